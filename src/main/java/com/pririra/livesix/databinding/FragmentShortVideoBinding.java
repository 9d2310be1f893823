/*
 * Binds the views of the fragment_short_video layout, among them a ViewPager2, a
 * SmartRefreshLayout, a LoadingView, a RetryView and a DraggableLayout, to final fields. Both
 * inflate overloads build the tree from the layout resource and delegate to bind. bind checks
 * eight ids in turn and either builds the object or throws NullPointerException naming the first
 * missing one. getRoot returns the ConstraintLayout root that bind was given.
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
import com.pririra.livesix.ui.main.view.VideoAwardView;
import com.pririra.livesix.view.DraggableLayout;

public final class FragmentShortVideoBinding implements ViewBinding {
  /**
   * Private root, exposed only via getRoot and cast to ConstraintLayout by bind.
   */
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
  public final DraggableLayout videoAward;

  @NonNull
  public final VideoAwardView videoAwardView;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadingTop, @NonNull LoadingView loading,
      @NonNull AppCompatImageView loadingTop, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull DraggableLayout videoAward,
      @NonNull VideoAwardView videoAwardView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flLoadingTop = flLoadingTop;
    this.loading = loading;
    this.loadingTop = loadingTop;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoAward = videoAward;
    this.videoAwardView = videoAwardView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attach false keeps the returned view as the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all eight ids below it; a view of the wrong class
   * under an id fails with ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a failed lookup leaves it on that view. For example, if
    // flLoading Top, loading and loadingTop are found but retryView is not, id equals
    // R.id.retryView at the break and the later views are never looked up.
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

      // The field is smartRefreshLayout but the id is smart_refresh_layout, so a missing view here
      // is reported as smart_refresh_layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoAward;
      DraggableLayout videoAward = ViewBindings.findChildViewById(rootView, id);
      if (videoAward == null) {
        break missingId;
      }

      id = R.id.videoAwardView;
      VideoAwardView videoAwardView = ViewBindings.findChildViewById(rootView, id);
      if (videoAwardView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentShortVideoBinding((ConstraintLayout) rootView, flLoadingTop, loading,
          loadingTop, retryView, smartRefreshLayout, videoAward, videoAwardView, viewPager2);
    }
    // Gives the message a readable name, e.g. "com.pririra.livesix:id/viewPager2", instead of the
    // raw id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
