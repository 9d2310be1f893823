/*
 * Gives typed access to the views of R.layout.fragment_gallery_single_column_type_region, whose
 * root is a FrameLayout rather than the ConstraintLayout used by the region and picture-item
 * bindings. The inflate overloads create the tree and pass it to bind. bind requires seven child
 * ids in field order: a NestedScrollView, a LinearLayout, a LoadingView, two RecyclerViews, a
 * RetryView and a SmartRefreshLayout. It throws naming the first one absent. On success every
 * public field is final and non-null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentGallerySingleColumnTypeRegionBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot returns FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LoadingView loading;

  /**
   * Both RecyclerView fields share a type and are told apart only by their ids,
   * recycler_view_header and recycler_view_series.
   */
  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewSeries;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only source of instances, and each argument has already been checked
   * for null.
   */
  private FragmentGallerySingleColumnTypeRegionBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView content, @NonNull LinearLayout llSeries,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerViewHeader,
      @NonNull RecyclerView recyclerViewSeries, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.llSeries = llSeries;
    this.loading = loading;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerViewSeries = recyclerViewSeries;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySingleColumnTypeRegionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself only when attachToParent is true.
   * That case needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentGallerySingleColumnTypeRegionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_single_column_type_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. A root of another type can pass all seven lookups and still
   * fail at the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentGallerySingleColumnTypeRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llSeries;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view_header;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_series;
      RecyclerView recyclerViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeries == null) {
        break missingId;
      }

      // This layout's retry view id is retry_view, while the region binding looks up retryView.
      // The two bindings search for different ids behind fields of the same name.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The same id name the region binding uses. Each lookup is limited to the tree beneath its
      // own rootView, so the two layouts do not interfere.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentGallerySingleColumnTypeRegionBinding((FrameLayout) rootView, content,
          llSeries, loading, recyclerViewHeader, recyclerViewSeries, retryView, smartRefreshLayout);
    }
    // id holds the lookup that failed, so the message names exactly one missing view even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
