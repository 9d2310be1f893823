/*
 * Binds the activity_forum_winner_rank layout and exposes seven required views: a back image, a
 * LoadingView, a FrameLayout named loadingFloat, a RetryView, a TabLayout, a year TextView and a
 * ViewPager2. inflate builds the layout and passes its root to bind, and bind can also be called
 * on an existing root. A missing view makes bind throw a NullPointerException with that view's
 * resource name, so a returned binding has no null field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityForumWinnerRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvYear;

  /**
   * Unlike the other screens' viewPager fields, this one is a ViewPager2, so code written for
   * ViewPager does not apply to it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private ActivityForumWinnerRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull FrameLayout loadingFloat, @NonNull RetryView retryView, @NonNull TabLayout tabLayout, @NonNull TextView tvYear, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.retryView = retryView;
    this.tabLayout = tabLayout;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityForumWinnerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumWinnerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent, when present, only decides its layout
    // params.
    View root = inflater.inflate(R.layout.activity_forum_winner_rank, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumWinnerRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out leaves id on the missing view; ivBack is
    // checked first and viewPager last.
    missingId: {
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

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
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

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view with this id must really be a ViewPager2, because the result is used with that
      // type.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the cast needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ActivityForumWinnerRankBinding((ConstraintLayout) rootView, ivBack, loading, loadingFloat, retryView, tabLayout, tvYear, viewPager);
    }
    // Turns the id into a name such as package:id/tvYear for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
