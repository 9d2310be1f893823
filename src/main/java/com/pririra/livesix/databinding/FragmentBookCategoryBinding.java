/*
 * Binds the fragment_book_category layout: a ConstraintLayout root holding two FrameLayouts, an
 * expand LinearLayout, loading and retry views, four RecyclerViews and a SmartRefreshLayout.
 * Callers get an instance from an inflate overload, which builds the tree and forwards it, or from
 * bind directly with an existing tree. bind walks ten child ids in a fixed order and returns a
 * holder only when every one is found. The first miss ends the walk and is reported by resource
 * name in an exception, so fields are never null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentBookCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClickCollapse;

  @NonNull
  public final FrameLayout flSubCategory;

  @NonNull
  public final LinearLayout llClickExpand;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  /**
   * Four RecyclerView fields share one type, so which list is which depends only on the id each
   * was found by.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final RecyclerView rvTopSubCategory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes eleven parameters, four of them RecyclerViews in a row. The call in bind must keep
   * rvList, rvSort, rvSubCategory and rvTopSubCategory in this order, since a swap would still
   * compile.
   */
  private FragmentBookCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClickCollapse, @NonNull FrameLayout flSubCategory,
      @NonNull LinearLayout llClickExpand, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull RecyclerView rvList, @NonNull RecyclerView rvSort,
      @NonNull RecyclerView rvSubCategory, @NonNull RecyclerView rvTopSubCategory,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.flClickCollapse = flClickCollapse;
    this.flSubCategory = flSubCategory;
    this.llClickExpand = llClickExpand;
    this.loading = loading;
    this.retryView = retryView;
    this.rvList = rvList;
    this.rvSort = rvSort;
    this.rvSubCategory = rvSubCategory;
    this.rvTopSubCategory = rvTopSubCategory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root instead of the parent; bind needs that root
    // for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_book_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ten lookups run in field order. For example, with the first five found and rvList missing,
    // id is R.id.rvList and the lookups from rvSort through smart_refresh_layout are skipped.
    missingId: {
      id = R.id.flClickCollapse;
      FrameLayout flClickCollapse = ViewBindings.findChildViewById(rootView, id);
      if (flClickCollapse == null) {
        break missingId;
      }

      id = R.id.flSubCategory;
      FrameLayout flSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (flSubCategory == null) {
        break missingId;
      }

      id = R.id.llClickExpand;
      LinearLayout llClickExpand = ViewBindings.findChildViewById(rootView, id);
      if (llClickExpand == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Uses the retry_view id shared with other layouts; the lookup searches only under this
      // root, so the same id in another layout does not interfere.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.rvTopSubCategory;
      RecyclerView rvTopSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSubCategory == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does the constructor run.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBookCategoryBinding((ConstraintLayout) rootView, flClickCollapse,
          flSubCategory, llClickExpand, loading, retryView, rvList, rvSort, rvSubCategory,
          rvTopSubCategory, smartRefreshLayout);
    }
    // The int id is turned into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
