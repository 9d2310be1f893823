/*
 * Gives typed access to the media library layout: a ConstraintLayout root with a toolbar holding a
 * back button and title, a LinearLayout named content, a TabLayout, a ViewPager, and loading and
 * retry views. Both inflate overloads inflate the layout detached and pass its root to bind, which
 * resolves the eight children in field-name order and constructs the binding only when none is
 * missing, so every public field is non-null afterwards.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityMediaLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Declared as LinearLayout, so the view under this ID must be a LinearLayout; the ID comes from
   * the app's own R class, not android.R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter set through this field must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMediaLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull LinearLayout content,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.content = content;
    this.ivBack = ivBack;
    this.loading = loading;
    this.retryView = retryView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_media_library, parent, false);
    // attachToParent true requires a non-null parent; a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaLibraryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // id always holds the last ID tried, so after a break the code below can name it; with both
    // tabLayout and viewPager absent, only tabLayout is reported because it is checked first.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ActivityMediaLibraryBinding((ConstraintLayout) rootView, clToolbar, content, ivBack,
          loading, retryView, tabLayout, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
