/*
 * Binds item_medal_task: an ImageProgressBar, an AppCompatTextView title and four plain TextViews
 * for action, description, progress and target. Both inflate overloads end in bind, which finds
 * the six children in order and hands them to the private constructor, so a returned binding has
 * every field set. A missing child stops bind with a NullPointerException that carries that
 * child's resource name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.view.imageprogressbar.ImageProgressBar;

public final class ItemMedalTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind returns whatever type the assignment asks for, so the view with ID
   * pgTaskProgress must be an ImageProgressBar or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageProgressBar pgTaskProgress;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTarget;

  /**
   * This is the only text field typed as AppCompatTextView, so the view with ID tvTitle must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMedalTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageProgressBar pgTaskProgress, @NonNull TextView tvAction, @NonNull TextView tvDes, @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskTarget, @NonNull AppCompatTextView tvTitle) {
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

  @NonNull
  public static ItemMedalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only, with attaching refused at the inflater. The root joins
   * parent through addView only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemMedalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups, and a break leaves it at the failing one. For
    // example, if tvTaskProgress is missing, the message names tvTaskProgress even though
    // pgTaskProgress, tvAction and tvDes were found.
    missingId: {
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
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMedalTaskBinding((ConstraintLayout) rootView, pgTaskProgress, tvAction, tvDes, tvTaskProgress, tvTaskTarget, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
