/*
 * Gives typed access to the views of the fragment_home_beauty_tab layout, whose root is a
 * ConstraintLayout rather than a FrameLayout. inflate builds the tree and optionally attaches it.
 * bind then resolves seven children by id before the private constructor stores them. Because
 * every lookup must succeed first, callers can use each public field without null checks for the
 * life of the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentHomeBeautyTabBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, matching the cast in bind. A layout whose root
   * changed type therefore fails in bind, not later.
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
  public final TabLayout tabLayout;

  /**
   * Resolved from the id view_pager, while the history tab binding uses viewpager, so the two
   * layouts do not share this id.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBeautyTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadingTop, @NonNull LoadingView loading,
      @NonNull AppCompatImageView loadingTop, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flLoadingTop = flLoadingTop;
    this.loading = loading;
    this.loadingTop = loadingTop;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: passes a null parent and false, so the caller owns attaching getRoot.
   */
  @NonNull
  public static FragmentHomeBeautyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBeautyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false even when requested, so the inflater returns the inflated root itself
    // for bind; with true it would return the parent instead. addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_beauty_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, and NullPointerException
   * naming the id if a child is absent. It never returns null.
   */
  @NonNull
  public static FragmentHomeBeautyTabBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one leaves the block with its id.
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBeautyTabBinding((ConstraintLayout) rootView, flLoadingTop, loading,
          loadingTop, retryView, smartRefreshLayout, tabLayout, viewPager);
    }
    // For example, a missing tab_layout yields "Missing required view with ID:
    // com.pririra.livesix:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
