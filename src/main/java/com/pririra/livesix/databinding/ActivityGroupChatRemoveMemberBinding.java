/*
 * Holds typed references to the twenty-two views of the activity_group_chat_remove_member layout
 * and to its LinearLayout root. The fields match the member-list binding's set, plus tvSubmit.
 * Both inflate overloads inflate the layout without attaching it, add the root to the parent only
 * on request, and then delegate to bind. bind resolves every id in a fixed order, breaks at the
 * first one it cannot find, and throws a NullPointerException carrying that id's resource name. An
 * instance therefore exists only when every view is present, and its final fields are set once.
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

public final class ActivityGroupChatRemoveMemberBinding implements ViewBinding {
  /**
   * Returned by every getRoot call; bind casts the root view to LinearLayout, so a layout whose
   * root has another type fails with a ClassCastException.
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
  public final FrameLayout floaloading;

  @NonNull
  public final FrameLayout friendContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Friends-side and search-result-side fields form parallel sets (container, LoadingView,
   * RetryView, RecyclerView, SmartRefreshLayout), each bound from distinct ids.
   */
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
  public final TextView tvEditClear;

  @NonNull
  public final TextView tvSearchEmpty;

  /**
   * Required like every other field here; a layout variant without a tvSubmit id cannot be bound.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineEditClear;

  /**
   * Private, so the only path to an instance is a bind call in which every lookup returned
   * non-null.
   */
  private ActivityGroupChatRemoveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView edtClear,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout floaloading,
      @NonNull FrameLayout friendContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull LoadingView loadingFriends,
      @NonNull LoadingView loadingSearchResult, @NonNull RetryView retryViewFriends,
      @NonNull RetryView retryViewSearchResult, @NonNull RecyclerView rvFriends,
      @NonNull RecyclerView rvSearchResult, @NonNull FrameLayout searchResultContainer,
      @NonNull SmartRefreshLayout smartRefreshLayoutFriends,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult, @NonNull TextView tvEditClear,
      @NonNull TextView tvSearchEmpty, @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine1, @NonNull View viewLineEditClear) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.floaloading = floaloading;
    this.friendContainer = friendContainer;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.loadingFriends = loadingFriends;
    this.loadingSearchResult = loadingSearchResult;
    this.retryViewFriends = retryViewFriends;
    this.retryViewSearchResult = retryViewSearchResult;
    this.rvFriends = rvFriends;
    this.rvSearchResult = rvSearchResult;
    this.searchResultContainer = searchResultContainer;
    this.smartRefreshLayoutFriends = smartRefreshLayoutFriends;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvEditClear = tvEditClear;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLineEditClear = viewLineEditClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater drops the layout_* attributes on the layout's root
   * element.
   */
  @NonNull
  public static ActivityGroupChatRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityGroupChatRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not the parent; the
    // parent only supplies layout params, and attaching is handled by addView.
    View root = inflater.inflate(R.layout.activity_group_chat_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root added just above stays attached to parent.
    return bind(root);
  }

  /**
   * The ids are checked in field order, with tvSubmit between tvSearchEmpty and tvTitle; if
   * tvSubmit and viewLine1 were both absent, the message would name tvSubmit.
   */
  @NonNull
  public static ActivityGroupChatRemoveMemberBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message below.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the failing view.
      id = R.id.clToolbar;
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

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // These two ids are snake_case in R.id, unlike the camelCase ids elsewhere in this method.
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

      id = R.id.tvEditClear;
      TextView tvEditClear = ViewBindings.findChildViewById(rootView, id);
      if (tvEditClear == null) {
        break missingId;
      }

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLineEditClear;
      View viewLineEditClear = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEditClear == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded; the cast is the remaining point of
      // failure, for a root that is not a LinearLayout.
      return new ActivityGroupChatRemoveMemberBinding((LinearLayout) rootView, clToolbar, edtClear,
          edtSearch, floaloading, friendContainer, ivBack, ivSearch, loadingFriends,
          loadingSearchResult, retryViewFriends, retryViewSearchResult, rvFriends, rvSearchResult,
          searchResultContainer, smartRefreshLayoutFriends, smartRefreshLayoutSearchResult,
          tvEditClear, tvSearchEmpty, tvSubmit, tvTitle, viewLine1, viewLineEditClear);
    }
    // getResourceName gives the full package:type/entry name for the message; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view reaches callers as this NullPointerException; nothing partial is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
