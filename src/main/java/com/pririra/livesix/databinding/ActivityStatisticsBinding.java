/*
 * Binds the activity_statistics layout: two image views, the LinearLayout llRegionType, a
 * TabLayout, three AppCompatTextViews and a ViewPager, all held in final fields. The inflate
 * overloads create the layout and pass the root to bind. bind resolves the eight children in
 * declaration order and fails with a NullPointerException naming the first missing one. A returned
 * instance therefore always has every reference set, and getRoot gives back the ConstraintLayout
 * root.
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

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llRegionType;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvHkType and tvMoType are separate AppCompatTextView fields, each found by its own id.
   */
  @NonNull
  public final AppCompatTextView tvHkType;

  @NonNull
  public final AppCompatTextView tvMoType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; it does not change any of the views.
   */
  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llRegionType, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvHkType, @NonNull AppCompatTextView tvMoType, @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llRegionType = llRegionType;
    this.tabLayout = tabLayout;
    this.tvHkType = tvHkType;
    this.tvMoType = tvMoType;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the caller-visible addView rather than by inflate, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ivArrow to viewPager, and the id kept on exit tells which one failed.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRegionType;
      LinearLayout llRegionType = ViewBindings.findChildViewById(rootView, id);
      if (llRegionType == null) {
        break missingId;
      }

      // The TabLayout and viewPager are resolved independently. This holder does not link them
      // together.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHkType;
      AppCompatTextView tvHkType = ViewBindings.findChildViewById(rootView, id);
      if (tvHkType == null) {
        break missingId;
      }

      id = R.id.tvMoType;
      AppCompatTextView tvMoType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoType == null) {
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

      // All eight views are non-null here; only the cast to ConstraintLayout can still fail.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, ivArrow, ivBack, llRegionType, tabLayout, tvHkType, tvMoType, tvTitle, viewPager);
    }
    // Example: if tvMoType is missing, the first five lookups pass, the sixth breaks, and the
    // message names tvMoType's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
