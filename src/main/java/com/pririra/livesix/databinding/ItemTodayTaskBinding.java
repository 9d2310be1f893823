/*
 * Gives typed access to the item_today_task layout: a ConstraintLayout root holding a Material
 * LinearProgressIndicator and five TextViews. Callers reach it through inflate, which delegates to
 * bind, or they call bind on a view they inflated themselves. bind searches the six children by ID
 * in field order and throws at the first one that is absent, so every field of a returned object
 * is set and final.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pririra.livesix.R;

public final class ItemTodayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator pgTaskProgress;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTarget;

  @NonNull
  public final TextView tvTitle;

  private ItemTodayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator pgTaskProgress, @NonNull TextView tvAction,
      @NonNull TextView tvDes, @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskTarget,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pgTaskProgress = pgTaskProgress;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTarget = tvTaskTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the
   * three-argument overload takes a parent when one is known.
   */
  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so the break below reports the right view;
    // a layout without tvTaskTarget ends here with id equal to R.id.tvTaskTarget, and tvTitle is
    // never checked.
    missingId: {
      id = R.id.pgTaskProgress;
      LinearProgressIndicator pgTaskProgress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskTarget;
      TextView tvTaskTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast to ConstraintLayout assumes the root
      // type of the layout.
      return new ItemTodayTaskBinding((ConstraintLayout) rootView, pgTaskProgress, tvAction, tvDes,
          tvTaskProgress, tvTaskTarget, tvTitle);
    }
    // Runs after any break; the int ID is turned into its resource name so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
