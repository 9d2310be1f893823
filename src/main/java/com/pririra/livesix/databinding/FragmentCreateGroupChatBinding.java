/*
 * Binds twenty-four required child views of a ConstraintLayout-rooted layout into public final
 * fields. These are an edit text with image and text views around it, title and divider views, and
 * two parallel groups of FrameLayout, SmartRefreshLayout, RecyclerView, LoadingView and RetryView
 * whose names end in Friends and SearchResult. Either inflate overload builds the tree and hands
 * it to bind, which looks up each child by id in one fixed order and throws on the first missing
 * one. Callers then work through the fields and getRoot(), and no field changes after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * The constructor is private, so instances exist only through bind, and no field is null on a
 * constructed binding.
 */
public final class FragmentCreateGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView edtClear;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * This is a plain FrameLayout, separate from the two LoadingView fields; bind only checks that
   * it exists.
   */
  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final FrameLayout friendContainer;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llAllSelect;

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

  /**
   * The two SmartRefreshLayout fields are camelCase but their ids are snake_case, so tying a
   * layout view to a field goes by the id used in bind, not by the field name.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutFriends;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEditClear;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineEditClear;

  /**
   * Parameters follow the same order as the lookups in bind and the call at its end. Many
   * neighbours share a type: three AppCompatImageView, four TextView and three View in a row.
   * Swapping two such arguments would still compile but wire the wrong views.
   */
  private FragmentCreateGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView edtClear, @NonNull AppCompatEditText edtSearch,
      @NonNull FrameLayout floaloading, @NonNull FrameLayout friendContainer,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llAllSelect,
      @NonNull LoadingView loadingFriends, @NonNull LoadingView loadingSearchResult,
      @NonNull RetryView retryViewFriends, @NonNull RetryView retryViewSearchResult,
      @NonNull RecyclerView rvFriends, @NonNull RecyclerView rvSearchResult,
      @NonNull FrameLayout searchResultContainer,
      @NonNull SmartRefreshLayout smartRefreshLayoutFriends,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult, @NonNull TextView tvCreate,
      @NonNull TextView tvEditClear, @NonNull TextView tvSearchEmpty, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLineEditClear) {
    this.rootView = rootView;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.floaloading = floaloading;
    this.friendContainer = friendContainer;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llAllSelect = llAllSelect;
    this.loadingFriends = loadingFriends;
    this.loadingSearchResult = loadingSearchResult;
    this.retryViewFriends = retryViewFriends;
    this.retryViewSearchResult = retryViewSearchResult;
    this.rvFriends = rvFriends;
    this.rvSearchResult = rvSearchResult;
    this.searchResultContainer = searchResultContainer;
    this.smartRefreshLayoutFriends = smartRefreshLayoutFriends;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvCreate = tvCreate;
    this.tvEditClear = tvEditClear;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLineEditClear = viewLineEditClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false keeps inflate returning the inflated root rather than the parent, while
    // parent, when given, still supplies layout parameters. The addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_create_group_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupChatBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups run in the order below, and any break jumps past the return to the error path.
    // So only the first missing view in this order is reported, even if several are absent.
    missingId: {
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

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAllSelect;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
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

      // The id here is snake_case and differs from the field name.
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

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's root has
      // another type. That check happens only after every child has been found.
      return new FragmentCreateGroupChatBinding((ConstraintLayout) rootView, edtClear, edtSearch,
          floaloading, friendContainer, ivCheck, ivClose, ivSearch, llAllSelect, loadingFriends,
          loadingSearchResult, retryViewFriends, retryViewSearchResult, rvFriends, rvSearchResult,
          searchResultContainer, smartRefreshLayoutFriends, smartRefreshLayoutSearchResult, tvCreate,
          tvEditClear, tvSearchEmpty, tvTitle, viewLine, viewLine1, viewLineEditClear);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into
    // package:type/entry form. For example, if only tvTitle is missing, all earlier checks pass
    // and the message ends with id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
