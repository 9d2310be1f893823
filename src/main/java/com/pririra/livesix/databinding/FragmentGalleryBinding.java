/*
 * Binds the fragment_gallery layout: a content ConstraintLayout, the LinearLayout llSeries, a more
 * text, header, image and series lists, a refresh wrapper, and loading and retry views. inflate
 * builds the tree and passes the root to bind, which looks up all nine children by ID before
 * creating the instance. The instance keeps them in final fields, so code using it reads these
 * references instead of searching the tree again. A missing child stops binding with an exception.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is a child ConstraintLayout found by its own ID. It is distinct from rootView, the
   * bound root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LoadingView loading;

  /**
   * Three separate RecyclerViews are bound here, each looked up by its own ID and stored in its
   * own field.
   */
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

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull LinearLayout llSeries, @NonNull LoadingView loading, @NonNull RecyclerView recyclerViewHeader, @NonNull RecyclerView recyclerViewImage, @NonNull RecyclerView recyclerViewSeries, @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvMore) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout params.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true, addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and each sets id first; the first null breaks out with id
    // left on that view. For example, a layout without recyclerViewImage passes content, llSeries,
    // loading and recyclerViewHeader, then fails on the fifth lookup. retryView and the views
    // after it are never searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyclerViewHeader;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeries;
      RecyclerView recyclerViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeries == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, content, llSeries, loading, recyclerViewHeader, recyclerViewImage, recyclerViewSeries, retryView, smartRefreshLayout, tvMore);
    }
    // This is reached only through a break; the failing id is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
