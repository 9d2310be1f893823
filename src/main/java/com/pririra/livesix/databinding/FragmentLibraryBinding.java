/*
 * Binds the fragment_library layout, whose root is a LinearLayout, to typed fields. The layout has
 * parallel sets of views named for recommendations and for search results, each with a container,
 * list, loading view, retry view and refresh layout, plus a keyword list and search controls. bind
 * looks up every required child by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing id. The inflate overloads feed their freshly
 * inflated root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * Every public field is final and was checked non-null in bind, so callers can use them without
 * null checks.
 */
public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind gets it by casting rather than by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView emptyViewSearchResult;

  @NonNull
  public final RoundEditText etSearch;

  @NonNull
  public final FrameLayout flKeyword;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final FrameLayout flSearchResult;

  /**
   * Bound from the id layout_header; the underscore resource name maps to this camelCase field.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView listKeyword;

  @NonNull
  public final RecyclerView listRecommend;

  @NonNull
  public final RecyclerView listSearchResult;

  @NonNull
  public final LoadingView loadingRecommend;

  @NonNull
  public final LoadingView loadingSearchResult;

  @NonNull
  public final RetryView retryViewRecommend;

  @NonNull
  public final RetryView retryViewSearchResult;

  @NonNull
  public final RoundConstraintLayout rlSearch;

  /**
   * Neither SmartRefreshLayout here is the root, unlike in FragmentInformationBinding, so both are
   * found by id and null-checked like any other child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatImageView tvYearColor;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull TextView emptyViewSearchResult,
      @NonNull RoundEditText etSearch, @NonNull FrameLayout flKeyword,
      @NonNull FrameLayout flRecommend, @NonNull FrameLayout flSearchResult,
      @NonNull ConstraintLayout layoutHeader, @NonNull RecyclerView listKeyword,
      @NonNull RecyclerView listRecommend, @NonNull RecyclerView listSearchResult,
      @NonNull LoadingView loadingRecommend, @NonNull LoadingView loadingSearchResult,
      @NonNull RetryView retryViewRecommend, @NonNull RetryView retryViewSearchResult,
      @NonNull RoundConstraintLayout rlSearch,
      @NonNull SmartRefreshLayout smartRefreshLayoutRecommend,
      @NonNull SmartRefreshLayout smartRefreshLayoutSearchResult, @NonNull TextView tvSearch,
      @NonNull AppCompatImageView tvYearColor) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.emptyViewSearchResult = emptyViewSearchResult;
    this.etSearch = etSearch;
    this.flKeyword = flKeyword;
    this.flRecommend = flRecommend;
    this.flSearchResult = flSearchResult;
    this.layoutHeader = layoutHeader;
    this.listKeyword = listKeyword;
    this.listRecommend = listRecommend;
    this.listSearchResult = listSearchResult;
    this.loadingRecommend = loadingRecommend;
    this.loadingSearchResult = loadingSearchResult;
    this.retryViewRecommend = retryViewRecommend;
    this.retryViewSearchResult = retryViewSearchResult;
    this.rlSearch = rlSearch;
    this.smartRefreshLayoutRecommend = smartRefreshLayoutRecommend;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvSearch = tvSearch;
    this.tvYearColor = tvYearColor;
  }

  /**
   * Returns the LinearLayout type directly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id that failed.
    int id;
    // Each step assigns id, searches rootView's descendants and breaks on null, and reaching the
    // return skips the code after the block; if etSearch and tvSearch were both absent, etSearch
    // is reported because it is looked up first.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.emptyViewSearchResult;
      TextView emptyViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSearchResult == null) {
        break missingId;
      }

      id = R.id.etSearch;
      RoundEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flKeyword;
      FrameLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.flRecommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.flSearchResult;
      FrameLayout flSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.listKeyword;
      RecyclerView listKeyword = ViewBindings.findChildViewById(rootView, id);
      if (listKeyword == null) {
        break missingId;
      }

      id = R.id.listRecommend;
      RecyclerView listRecommend = ViewBindings.findChildViewById(rootView, id);
      if (listRecommend == null) {
        break missingId;
      }

      id = R.id.listSearchResult;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.loadingRecommend;
      LoadingView loadingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecommend == null) {
        break missingId;
      }

      id = R.id.loadingSearchResult;
      LoadingView loadingSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearchResult == null) {
        break missingId;
      }

      id = R.id.retryViewRecommend;
      RetryView retryViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRecommend == null) {
        break missingId;
      }

      id = R.id.retryViewSearchResult;
      RetryView retryViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (retryViewSearchResult == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RoundConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutRecommend;
      SmartRefreshLayout smartRefreshLayoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutRecommend == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutSearchResult;
      SmartRefreshLayout smartRefreshLayoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvYearColor;
      // findChildViewById is generic, so the found view is cast to the variable's type at this
      // assignment; a view of another type under this id throws ClassCastException rather than
      // yielding null.
      AppCompatImageView tvYearColor = ViewBindings.findChildViewById(rootView, id);
      if (tvYearColor == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, otherwise ClassCastException is thrown here after
      // all lookups pass.
      return new FragmentLibraryBinding((LinearLayout) rootView, clToolbar, emptyViewSearchResult,
          etSearch, flKeyword, flRecommend, flSearchResult, layoutHeader, listKeyword,
          listRecommend, listSearchResult, loadingRecommend, loadingSearchResult, retryViewRecommend,
          retryViewSearchResult, rlSearch, smartRefreshLayoutRecommend,
          smartRefreshLayoutSearchResult, tvSearch, tvYearColor);
    }
    // The full resource name, e.g. "com.pririra.livesix:id/tvSearch", identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first absent view instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
