/*
 * Binds the views of R.layout.fragment_gallery_single_column_region: a ConstraintLayout root with
 * six required children, namely a FrameLayout, a LoadingView, an image view, a RetryView, a
 * SmartRefreshLayout and a ViewPager2. Both inflate overloads build the tree and end in bind. bind
 * looks up those six ids in field order and throws naming the first absent one. Otherwise it wraps
 * the views in an instance whose public final fields stay fixed for its lifetime.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentGallerySingleColumnRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoadingTop;

  @NonNull
  public final LoadingView loading;

  /**
   * An AppCompatImageView, unlike the LoadingView held in loading.
   */
  @NonNull
  public final AppCompatImageView loadingTop;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, after each of the six lookups returned non-null.
   */
  private FragmentGallerySingleColumnRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadingTop, @NonNull LoadingView loading,
      @NonNull AppCompatImageView loadingTop, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flLoadingTop = flLoadingTop;
    this.loading = loading;
    this.loadingTop = loadingTop;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySingleColumnRegionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for LayoutParams. Attaching is done by addView when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentGallerySingleColumnRegionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_single_column_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout containing all six ids. Checks run in field order, so
   * the first absent id is the one reported.
   */
  @NonNull
  public static FragmentGallerySingleColumnRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flLoadingTop;
      FrameLayout flLoadingTop = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingTop == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingTop;
      AppCompatImageView loadingTop = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The resource id is named smart_refresh_layout while the field is smartRefreshLayout, so a
      // search for the field name in the layout XML will not find this id.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This is ViewPager2 from androidx.viewpager2, unlike the older ViewPager held by the
      // type-region container binding.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentGallerySingleColumnRegionBinding((ConstraintLayout) rootView, flLoadingTop,
          loading, loadingTop, retryView, smartRefreshLayout, viewPager2);
    }
    // Only reached by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
