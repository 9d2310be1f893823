/*
 * Wraps the views of the group chat admin screen layout in one object, so callers get typed,
 * non-null references instead of repeated id lookups. Callers either call an inflate overload,
 * which inflates R.layout.activity_group_chat_admin and hands the root to bind, or call bind
 * directly on a view that already holds that layout. bind looks up each required child by id in a
 * fixed order and throws as soon as one is absent. The result is a finished binding or an
 * exception, never a partial binding. Afterwards getRoot returns the root to pass to
 * setContentView or a parent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class ActivityGroupChatAdminBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the passed view to that
   * type; getRoot returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final FrameLayout friendContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LoadingView loadingFriends;

  @NonNull
  public final LoadingView loadingSearchResult;

  @NonNull
  public final RetryView retryViewFriends;

  @NonNull
  public final RetryView retryViewSearchResult;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final FrameLayout searchResultContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutFriends;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvAddAdmin;

  @NonNull
  public final TextView tvAdminDes;

  @NonNull
  public final TextView tvAdminTitle;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityGroupChatAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout floaloading,
      @NonNull FrameLayout friendContainer, @NonNull AppCompatImageView ivBack,
      @NonNull View line1, @NonNull View line2, @NonNull LoadingView loadingFriends,
      @NonNull LoadingView loadingSearchResult, @NonNull RetryView retryViewFriends,
      @NonNull RetryView retryViewSearchResult, @NonNull RecyclerView rvFriends,
      @NonNull RecyclerView rvSearchResult, @NonNull FrameLayout searchResultContainer,
      @NonNull SmartRefreshLayout smartRefreshLayoutFriends,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult, @NonNull TextView tvAddAdmin,
      @NonNull TextView tvAdminDes, @NonNull TextView tvAdminTitle, @NonNull TextView tvSearchEmpty,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.floaloading = floaloading;
    this.friendContainer = friendContainer;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.loadingFriends = loadingFriends;
    this.loadingSearchResult = loadingSearchResult;
    this.retryViewFriends = retryViewFriends;
    this.retryViewSearchResult = retryViewSearchResult;
    this.rvFriends = rvFriends;
    this.rvSearchResult = rvSearchResult;
    this.searchResultContainer = searchResultContainer;
    this.smartRefreshLayoutFriends = smartRefreshLayoutFriends;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvAddAdmin = tvAddAdmin;
    this.tvAdminDes = tvAdminDes;
    this.tvAdminTitle = tvAdminTitle;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the root's layout params are computed
    // against the parent. Because the inflater does not attach, the returned view is the layout
    // root itself and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_group_chat_admin, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true; otherwise
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id, so the code after the block can name it. Only a full pass through every lookup
    // reaches the return inside the block.
    missingId: {
      id = R.id.clToolbar;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so an id
      // placed on the root would not be found here.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.friendContainer;
      FrameLayout friendContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loadingFriends;
      LoadingView loadingFriends = ViewBindings.findChildViewById(rootView, id);
      if (loadingFriends == null) {
        break missingId;
      }

      id = R.id.loadingSearchResult;
      LoadingView loadingSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearchResult == null) {
        break missingId;
      }

      id = R.id.retryViewFriends;
      RetryView retryViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (retryViewFriends == null) {
        break missingId;
      }

      id = R.id.retryViewSearchResult;
      RetryView retryViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (retryViewSearchResult == null) {
        break missingId;
      }

      id = R.id.rvFriends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      FrameLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      // Unlike most fields, the layout id is snake_case while the field is camelCase. Renaming the
      // id in the layout XML means changing this constant, and the next one, as well.
      id = R.id.smart_refresh_layout_friends;
      SmartRefreshLayout smartRefreshLayoutFriends = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutFriends == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout_search_result;
      SmartRefreshLayout smartRefreshLayoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.tvAddAdmin;
      TextView tvAddAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdminDes;
      TextView tvAdminDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminDes == null) {
        break missingId;
      }

      id = R.id.tvAdminTitle;
      TextView tvAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // every child lookup succeeded.
      return new ActivityGroupChatAdminBinding((LinearLayout) rootView, clToolbar, floaloading,
          friendContainer, ivBack, line1, line2, loadingFriends, loadingSearchResult,
          retryViewFriends, retryViewSearchResult, rvFriends, rvSearchResult, searchResultContainer,
          smartRefreshLayoutFriends, smartRefreshLayoutSearchResult, tvAddAdmin, tvAdminDes,
          tvAdminTitle, tvSearchEmpty, tvTitle);
    }
    // getResourceName returns the full form such as package:id/tvTitle. Because the lookups run in
    // field order, only the first missing view is reported: if tvAddAdmin and tvTitle were both
    // absent, the message names tvAddAdmin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
