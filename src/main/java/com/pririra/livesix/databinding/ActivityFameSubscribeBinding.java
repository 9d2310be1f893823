/*
 * Binds the views of the activity_fame_subscribe layout, whose root is a LinearLayout, to public
 * final fields. The inflate overloads inflate that layout and pass the result to bind, and bind
 * can also be called directly on an already inflated root. bind finds the twelve required children
 * by ID in declaration order and builds an instance only when none is missing. Otherwise it throws
 * with the name of the first absent ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityFameSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llGoStatistics;

  @NonNull
  public final LinearLayout llRegionType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGoStatistics;

  @NonNull
  public final AppCompatTextView tvHkType;

  @NonNull
  public final AppCompatTextView tvMoType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, after each argument has passed its null check, so every
   * field ends up non-null.
   */
  private ActivityFameSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull Group groupTitle,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llGoStatistics, @NonNull LinearLayout llRegionType,
      @NonNull TabLayout tabLayout, @NonNull TextView tvGoStatistics,
      @NonNull AppCompatTextView tvHkType, @NonNull AppCompatTextView tvMoType,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.groupTitle = groupTitle;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llGoStatistics = llGoStatistics;
    this.llRegionType = llRegionType;
    this.tabLayout = tabLayout;
    this.tvGoStatistics = tvGoStatistics;
    this.tvHkType = tvHkType;
    this.tvMoType = tvMoType;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityFameSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFameSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true; adding the view by hand afterwards keeps
    // the returned binding tied to the inflated root. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fame_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFameSubscribeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // A ConstraintLayout Group is looked up like any other view, so a layout without it fails
      // bind just as a missing visible child would.
      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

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

      id = R.id.llGoStatistics;
      LinearLayout llGoStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llGoStatistics == null) {
        break missingId;
      }

      id = R.id.llRegionType;
      LinearLayout llRegionType = ViewBindings.findChildViewById(rootView, id);
      if (llRegionType == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvGoStatistics;
      TextView tvGoStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStatistics == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; otherwise a ClassCastException
      // is thrown here, after all lookups have succeeded.
      return new ActivityFameSubscribeBinding((LinearLayout) rootView, clToolbar, groupTitle,
          ivArrow, ivBack, llGoStatistics, llRegionType, tabLayout, tvGoStatistics, tvHkType,
          tvMoType, tvTitle, viewPager);
    }
    // Reached only through a break. For example, if tab_layout is missing, id equals
    // R.id.tab_layout and that resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
