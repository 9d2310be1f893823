/*
 * Gives typed access to the eleven required views of the activity_create_bettypelist layout. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each ID in field
 * order, stops at the first one not found and throws a NullPointerException naming it. When all
 * eleven are found, it constructs the binding with the root cast to ConstraintLayout, and getRoot
 * returns that same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCreateBettypelistBinding implements ViewBinding {
  /**
   * Held privately; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A LinearLayout rather than a single view; the layout must declare this ID on a LinearLayout or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout llRegionType;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tvHkType, tvMoType and tvTitle are AppCompatTextView while tvTutorial is a plain TextView, so
   * each ID must be on a view of its own field's class.
   */
  @NonNull
  public final AppCompatTextView tvHkType;

  @NonNull
  public final AppCompatTextView tvMoType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Private, with bind as the sole caller; all twelve arguments are non-null when it runs.
   */
  private ActivityCreateBettypelistBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llRegionType, @NonNull LoadingView loading, @NonNull RecyclerView recyclerView, @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvHkType, @NonNull AppCompatTextView tvMoType, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llRegionType = llRegionType;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHkType = tvHkType;
    this.tvMoType = tvMoType;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBettypelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBettypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root that bind needs, since
    // passing true would return parent. The addView below throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_create_bettypelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBettypelistBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups, the failure can come from any of them. For example, if the first ten
    // succeed and tvTutorial is missing, id is R.id.tvTutorial at the break and the exception
    // names it.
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

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // Reached only when none of the eleven lookups broke out of the block.
      return new ActivityCreateBettypelistBinding((ConstraintLayout) rootView, ivArrow, ivBack, llRegionType, loading, recyclerView, retryView, smartRefreshLayout, tvHkType, tvMoType, tvTitle, tvTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time instead of as null fields
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
