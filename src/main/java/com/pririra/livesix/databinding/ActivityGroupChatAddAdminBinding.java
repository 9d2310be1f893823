/*
 * Holds typed references to the views of the activity_group_chat_add_admin layout, whose root is a
 * LinearLayout. An instance is only created through the two inflate overloads or bind. Inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. Bind finds each required child by ID and passes them all to the private
 * constructor. The public final fields cover a toolbar, a search box and two parallel groups for a
 * friends list and a search-result list, each group with a container, loading view, retry view,
 * refresh layout and RecyclerView. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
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

/**
 * Every public field is assigned exactly once, in the private constructor, from a value bind has
 * already checked for null, so no field of a finished instance is null and none can be reassigned.
 */
public final class ActivityGroupChatAddAdminBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout llCreate;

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

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineEditClear;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order of the single call in bind, because neighbouring parameters share types
   * (edtClear, ivBack and ivSearch are all AppCompatImageView, and four slots are FrameLayout),
   * and a swap would still compile.
   */
  private ActivityGroupChatAddAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView edtClear,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout floaloading,
      @NonNull FrameLayout friendContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull FrameLayout llCreate,
      @NonNull LoadingView loadingFriends, @NonNull LoadingView loadingSearchResult,
      @NonNull RetryView retryViewFriends, @NonNull RetryView retryViewSearchResult,
      @NonNull RecyclerView rvFriends, @NonNull RecyclerView rvSearchResult,
      @NonNull FrameLayout searchResultContainer,
      @NonNull SmartRefreshLayout smartRefreshLayoutFriends,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult, @NonNull TextView tvEditClear,
      @NonNull TextView tvSearchEmpty, @NonNull TextView tvSubmit,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine1, @NonNull View viewLineEditClear) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.floaloading = floaloading;
    this.friendContainer = friendContainer;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llCreate = llCreate;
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

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and attachToParent false, so the
   * returned root sits in no ViewGroup.
   */
  @NonNull
  public static ActivityGroupChatAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGroupChatAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that LayoutInflater returns the layout's own root rather than
    // the parent; a given parent is still used to build the root's LayoutParams. Attaching is done
    // by hand below, so bind receives the LinearLayout root in both cases.
    View root = inflater.inflate(R.layout.activity_group_chat_add_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so if a child is missing and bind throws, parent already holds the
    // new root; the exception also leaves both inflate overloads unchanged.
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. Each step stores its resource ID in id before
   * searching, so when a break leaves the labelled block, id still names the view that was not
   * found.
   */
  @NonNull
  public static ActivityGroupChatAddAdminBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing breaks out and is reported by ID.
    int id;
    // A break from this labelled block skips the return and lands on the error path after it, so
    // that code runs only when some lookup failed.
    missingId: {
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

      id = R.id.llCreate;
      FrameLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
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

      // The resource name is snake_case while the field is camelCase, so a failure at this step
      // reports smart_refresh_layout_friends, not the field name; the next lookup behaves the same
      // way.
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

      // Reached only when all 23 lookups returned non-null. The cast to LinearLayout happens only
      // here, so a root of another type that still has every child fails with ClassCastException
      // rather than the missing-view message.
      return new ActivityGroupChatAddAdminBinding((LinearLayout) rootView, clToolbar, edtClear,
          edtSearch, floaloading, friendContainer, ivBack, ivSearch, llCreate, loadingFriends,
          loadingSearchResult, retryViewFriends, retryViewSearchResult, rvFriends, rvSearchResult,
          searchResultContainer, smartRefreshLayoutFriends, smartRefreshLayoutSearchResult,
          tvEditClear, tvSearchEmpty, tvSubmit, tvTitle, viewLine1, viewLineEditClear);
    }
    // If several views are missing, only the first one in lookup order is named. getResourceName
    // gives "package:type/entry", for example "com.pririra.livesix:id/tvSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example "Missing
    // required view with ID: com.pririra.livesix:id/ivBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
