/*
 * Binds the item_live_task layout's ConstraintLayout root to a reward image, three text views and
 * a title AppCompatTextView. Inflation goes through bind, which resolves the five children in
 * order and throws naming the first missing one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemLiveTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReward;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView, so a tvTitle view of any
   * other class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, after all five lookups have succeeded.
   */
  private ItemLiveTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivReward, @NonNull TextView tvAction, @NonNull TextView tvDes, @NonNull TextView tvReward, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but attaches only when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can read the last ID tried.
    int id;
    missingId: {
      id = R.id.ivReward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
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

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a root of another type passed to bind throws
      // ClassCastException here.
      return new ItemLiveTaskBinding((ConstraintLayout) rootView, ivReward, tvAction, tvDes, tvReward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout missing any of these IDs fails at bind time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
