/*
 * Wraps the single-column follow layout, whose root is a ConstraintLayout, and exposes six
 * required children as typed fields, among them a ViewPager2, a SmartRefreshLayout and the
 * flLoadingTop frame alongside the loadingTop image. inflate inflates without attaching,
 * optionally adds the root afterwards, then hands it to bind. bind resolves every child in a fixed
 * order and builds the object only when all six are found, so a layout missing any id fails at
 * once with that id's resource name.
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

public final class FragmentGallerySingleColumnFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoadingTop;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatImageView loadingTop;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentGallerySingleColumnFollowBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGallerySingleColumnFollowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallerySingleColumnFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // When attachToParent is true, the root is added by the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_gallery_single_column_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallerySingleColumnFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both flLoadingTop
      // and viewPager2 absent, only flLoadingTop appears in the message, because the first failure
      // breaks out.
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

      // Ids here mix camelCase (retryView, viewPager2) and snake_case (smart_refresh_layout). Each
      // must match the layout's id exactly, or this lookup returns null and bind throws.
      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentGallerySingleColumnFollowBinding((ConstraintLayout) rootView, flLoadingTop,
          loading, loadingTop, retryView, smartRefreshLayout, viewPager2);
    }
    // getResourceName turns the int held in id into a package:id/name string, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
