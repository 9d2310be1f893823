/*
 * Binds the activity_my_challenges layout and exposes nine required views: arrow and back images,
 * the llRegionType group with two AppCompatTextViews for the two region types, a TabLayout, a
 * title, a tutorial TextView and a ViewPager. inflate builds the layout and calls bind, or bind is
 * used on its own for an existing root. bind throws a NullPointerException naming the first view
 * it cannot find, so every field of a returned binding is non-null. The root must be a
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityMyChallengesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView found by id; the binding only holds it and attaches no behavior to it.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llRegionType;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvHkType and tvMoType are separate required views; both must exist in the layout, or bind
   * fails.
   */
  @NonNull
  public final AppCompatTextView tvHkType;

  @NonNull
  public final AppCompatTextView tvMoType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain TextView, unlike the AppCompatTextView fields, so a view of either class satisfies
   * this lookup.
   */
  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, with all nine views already checked for null.
   */
  private ActivityMyChallengesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llRegionType, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvHkType, @NonNull AppCompatTextView tvMoType, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTutorial, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llRegionType = llRegionType;
    this.tabLayout = tabLayout;
    this.tvHkType = tvHkType;
    this.tvMoType = tvMoType;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root is returned; a passed parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_my_challenges, parent, false);
    // When attaching is requested, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChallengesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the missing view;
    // lookups run in alphabetical order of id, so if tvTitle and viewPager are both absent,
    // tvTitle is reported.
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

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMyChallengesBinding((ConstraintLayout) rootView, ivArrow, ivBack, llRegionType, tabLayout, tvHkType, tvMoType, tvTitle, tvTutorial, viewPager);
    }
    // getResourceName gives a readable name such as package:id/llRegionType, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
