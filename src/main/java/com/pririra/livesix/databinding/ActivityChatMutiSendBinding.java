/*
 * Holds typed references to the views of the activity_chat_muti_send layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind fetches eighteen required descendants by ID and hands them, with the root, to
 * the private constructor. Every field is final and set once there, so an instance exists only
 * when all of those views were found. Otherwise bind throws a NullPointerException that names the
 * first absent ID, and the root must be a LinearLayout because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatEditText;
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

public final class ActivityChatMutiSendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView edtClear;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout friendContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDropUp;

  @NonNull
  public final LoadingView loadingFriends;

  @NonNull
  public final LoadingView loadingSearchResult;

  @NonNull
  public final RetryView retryViewFriends;

  @NonNull
  public final RetryView retryViewSearchResult;

  @NonNull
  public final RecyclerView rvChooseUser;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final LinearLayout searchResultContainer;

  /**
   * Looked up under the resource ID smart_refresh_layout_friends rather than this field's
   * spelling, so a renamed ID in the layout must also be renamed in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutFriends;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvChooseDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores the references it is given and
   * checks nothing, relying on bind to have rejected every null.
   */
  private ActivityChatMutiSendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView edtClear,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout friendContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDropUp,
      @NonNull LoadingView loadingFriends, @NonNull LoadingView loadingSearchResult,
      @NonNull RetryView retryViewFriends, @NonNull RetryView retryViewSearchResult,
      @NonNull RecyclerView rvChooseUser, @NonNull RecyclerView rvFriends,
      @NonNull RecyclerView rvSearchResult, @NonNull LinearLayout searchResultContainer,
      @NonNull SmartRefreshLayout smartRefreshLayoutFriends,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult, @NonNull TextView tvChooseDone,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.friendContainer = friendContainer;
    this.ivBack = ivBack;
    this.ivDropUp = ivDropUp;
    this.loadingFriends = loadingFriends;
    this.loadingSearchResult = loadingSearchResult;
    this.retryViewFriends = retryViewFriends;
    this.retryViewSearchResult = retryViewSearchResult;
    this.rvChooseUser = rvChooseUser;
    this.rvFriends = rvFriends;
    this.rvSearchResult = rvSearchResult;
    this.searchResultContainer = searchResultContainer;
    this.smartRefreshLayoutFriends = smartRefreshLayoutFriends;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvChooseDone = tvChooseDone;
    this.tvTitle = tvTitle;
  }

  /**
   * Meets ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout without
   * casting; it is the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMutiSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams and
    // the root is attached nowhere; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMutiSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become LayoutParams of
    // the parent's type; attaching is left false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_chat_muti_send, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException, so a caller that asks for attachment must supply a parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityChatMutiSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so a break leaves id on the view that failed.
      // The lookups run in this fixed order, so when several views are missing only the first one
      // here is reported.
      id = R.id.clToolbar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; a found view of another class fails the typed assignment with a ClassCastException
      // instead.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.edtClear;
      AppCompatImageView edtClear = ViewBindings.findChildViewById(rootView, id);
      if (edtClear == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.ivDropUp;
      AppCompatImageView ivDropUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDropUp == null) {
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

      id = R.id.rvChooseUser;
      RecyclerView rvChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseUser == null) {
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
      LinearLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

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

      id = R.id.tvChooseDone;
      TextView tvChooseDone = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityChatMutiSendBinding((LinearLayout) rootView, clToolbar, edtClear,
          edtSearch, friendContainer, ivBack, ivDropUp, loadingFriends, loadingSearchResult,
          retryViewFriends, retryViewSearchResult, rvChooseUser, rvFriends, rvSearchResult,
          searchResultContainer, smartRefreshLayoutFriends, smartRefreshLayoutSearchResult,
          tvChooseDone, tvTitle);
    }
    // getResourceName gives the full package:id/name form. For example, if only edtSearch is
    // absent, the clToolbar and edtClear lookups pass, the break leaves id equal to
    // R.id.edtSearch, and the message ends in id/edtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
