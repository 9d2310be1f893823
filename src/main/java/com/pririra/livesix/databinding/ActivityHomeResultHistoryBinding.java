/*
 * Gives typed access to the five views of the activity_home_result_history layout under a
 * ConstraintLayout root. Callers use either inflate overload, which inflates the layout and then
 * calls bind, or call bind on a root they already hold. bind checks the views in a fixed order and
 * throws on the first missing one, naming it; otherwise it builds the binding, and getRoot returns
 * the ConstraintLayout.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityHomeResultHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeResultHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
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
  public static ActivityHomeResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the add, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeResultHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a break skips the return, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The resource id tab_layout maps to the tabLayout field; the two names differ in form, so
      // search by both when renaming.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // tvTitle is looked up after tabLayout, so if both are missing the error names tab_layout.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id view_pager fills the viewPager field.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityHomeResultHistoryBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          tabLayout, tvTitle, viewPager);
    }
    // Converts the failed id into its resource name so the message names the view, for example one
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
