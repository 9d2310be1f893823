/*
 * Wraps the fragment_gallery_two_column_region layout, whose root is a FrameLayout, so callers
 * reach its nine required child views through typed fields. inflate expands the layout resource
 * and passes the root to bind. bind looks up each child by id in turn and either returns a binding
 * holding all nine or throws a NullPointerException naming the first id it could not find. Since
 * only bind calls the private constructor, no field of a built instance is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentGalleryTwoColumnRegionBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout for this field, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewSeries;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores what bind found; nothing here checks for null because bind returns early through the
   * exception when any view is absent.
   */
  private FragmentGalleryTwoColumnRegionBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView content, @NonNull LinearLayout llSeries,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerViewHeader,
      @NonNull RecyclerView recyclerViewImage, @NonNull RecyclerView recyclerViewSeries,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.content = content;
    this.llSeries = llSeries;
    this.loading = loading;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewSeries = recyclerViewSeries;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryTwoColumnRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryTwoColumnRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attaching is left to the code below, so bind always
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gallery_two_column_region, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing the message reports only the
   * earliest, for example content before llSeries.
   */
  @NonNull
  public static FragmentGalleryTwoColumnRegionBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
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

      // The id is underscored while the field is camel case, as with recycler_view_image,
      // recycler_view_series, retry_view and smart_refresh_layout below; content, llSeries,
      // loading and tvMore keep the same spelling in both.
      id = R.id.recycler_view_header;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_series;
      RecyclerView recyclerViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeries == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The return leaves the labeled block before the exception lines, which run only after a
      // break.
      return new FragmentGalleryTwoColumnRegionBinding((FrameLayout) rootView, content, llSeries,
          loading, recyclerViewHeader, recyclerViewImage, recyclerViewSeries, retryView,
          smartRefreshLayout, tvMore);
    }
    // The resource name is looked up only on failure, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
