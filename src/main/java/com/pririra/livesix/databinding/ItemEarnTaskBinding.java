/*
 * Wraps the item_earn_task layout so callers reach its root ConstraintLayout and nine child views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order and builds the instance only when every one is present.
 * If one is absent, bind throws an exception naming the first absent ID. The fields never change
 * after construction, so a binding stays tied to the view tree it was bound from.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.view.imageprogressbar.ImageProgressBar;

public final class ItemEarnTaskBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type, and getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flvTitle;

  @NonNull
  public final ImageProgressBar pgTaskProgress;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvProgressDes;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskProgressMax;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemEarnTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flvTitle, @NonNull ImageProgressBar pgTaskProgress,
      @NonNull TextView tvAction, @NonNull TextView tvDes, @NonNull TextView tvProgressDes,
      @NonNull TextView tvReward, @NonNull TextView tvTaskProgress,
      @NonNull TextView tvTaskProgressMax, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flvTitle = flvTitle;
    this.pgTaskProgress = pgTaskProgress;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvProgressDes = tvProgressDes;
    this.tvReward = tvReward;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskProgressMax = tvTaskProgressMax;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching LayoutParams for the root. Passing false
    // keeps it from attaching, so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_earn_task, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // absent view. For example, if flvTitle and pgTaskProgress are found but tvAction is not, the
    // block exits with id == R.id.tvAction and the six later views are never searched.
    missingId: {
      id = R.id.flvTitle;
      FlexboxLayout flvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flvTitle == null) {
        break missingId;
      }

      id = R.id.pgTaskProgress;
      ImageProgressBar pgTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvProgressDes;
      TextView tvProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDes == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskProgressMax;
      TextView tvTaskProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgressMax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemEarnTaskBinding((ConstraintLayout) rootView, flvTitle, pgTaskProgress,
          tvAction, tvDes, tvProgressDes, tvReward, tvTaskProgress, tvTaskProgressMax, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
