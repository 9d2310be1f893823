/*
 * Holds typed references to the views of the chat forward layout, so an activity can reach them
 * without looking each one up again. Callers either use one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which finds every child by id and then
 * hands them all to the private constructor. Once built, the object does not change: each field is
 * final, and getRoot returns the FrameLayout that contains the rest. A missing child makes
 * construction fail, so a returned binding has every field set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * concrete layout it holds.
 */
public final class ActivityChatForwardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  /**
   * Three fields share the LoadingView type (loading, loadingFriends, loadingSearchResult), so
   * they can only be told apart by the id used for each in bind.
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
  public final LinearLayout searchResultContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutFriends;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every argument has been found. Several
   * parameters share a type, so the parameter order must match the argument list in bind; swapping
   * two of them would still compile.
   */
  private ActivityChatForwardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView edtClear,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout friendContainer,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingFloat, @NonNull LoadingView loadingFriends,
      @NonNull LoadingView loadingSearchResult, @NonNull RetryView retryViewFriends,
      @NonNull RetryView retryViewSearchResult, @NonNull RecyclerView rvFriends,
      @NonNull RecyclerView rvSearchResult, @NonNull LinearLayout searchResultContainer,
      @NonNull SmartRefreshLayout smartRefreshLayoutFriends,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.friendContainer = friendContainer;
    this.ivBack = ivBack;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.loadingFriends = loadingFriends;
    this.loadingSearchResult = loadingSearchResult;
    this.retryViewFriends = retryViewFriends;
    this.retryViewSearchResult = retryViewSearchResult;
    this.rvFriends = rvFriends;
    this.rvSearchResult = rvSearchResult;
    this.searchResultContainer = searchResultContainer;
    this.smartRefreshLayoutFriends = smartRefreshLayoutFriends;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Passing false stops the inflater from attaching the root, because attachment is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.activity_chat_forward, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw from bind if the inflated layout lacks one of the required children.
    return bind(root);
  }

  @NonNull
  public static ActivityChatForwardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id that
    // failed. The label lets every check jump to the single error path without nesting.
    missingId: {
      id = R.id.clToolbar;
      // The result is assigned to a typed local, so a view with this id but a different class
      // fails with ClassCastException rather than null.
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

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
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
      LinearLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      // Here the layout id is snake_case while the field is camelCase; the lookup must use the
      // layout's spelling.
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout root is a
      // FrameLayout; any other root class throws ClassCastException here.
      return new ActivityChatForwardBinding((FrameLayout) rootView, clToolbar, edtClear, edtSearch,
          friendContainer, ivBack, loading, loadingFloat, loadingFriends, loadingSearchResult,
          retryViewFriends, retryViewSearchResult, rvFriends, rvSearchResult, searchResultContainer,
          smartRefreshLayoutFriends, smartRefreshLayoutSearchResult, tvTitle);
    }
    // Reached only through a break. Lookups run in a fixed order, so when several views are
    // missing only the first is named. For example, if both edtClear and tvTitle are absent, id
    // holds R.id.edtClear and the message names edtClear. getResourceName turns the int id into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, because every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
