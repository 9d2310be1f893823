/*
 * Collects thirteen views of a menu layout: a container, a view with id empty, five numbered image
 * and label pairs, and an add button image. inflate attaches the layout to the given parent and
 * then calls bind on that parent. bind looks up every id in declaration order. It either returns a
 * fully populated holder or throws an exception naming the first id it could not find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

/**
 * Every public field is final and is set once by the private constructor. An instance exists only
 * when all thirteen lookups in bind succeeded, so callers need no null checks on these fields.
 */
public final class LayoutCircleMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View empty;

  /**
   * ivAction1 to ivAction5 pair by number with tvAction1 to tvAction5. The close-1, close-2 and
   * close-3 holders keep only the first one, two or three of these pairs.
   */
  @NonNull
  public final ShapeableImageView ivAction1;

  @NonNull
  public final ShapeableImageView ivAction2;

  @NonNull
  public final ShapeableImageView ivAction3;

  @NonNull
  public final ShapeableImageView ivAction4;

  @NonNull
  public final ShapeableImageView ivAction5;

  @NonNull
  public final AppCompatImageView ivCircularMenuAdd;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final TextView tvAction5;

  /**
   * Arguments must stay in the order bind passes them. Swapping two parameters of the same type
   * would still compile but would attach each field to the wrong view.
   */
  private LayoutCircleMenuBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View empty,
      @NonNull ShapeableImageView ivAction1, @NonNull ShapeableImageView ivAction2,
      @NonNull ShapeableImageView ivAction3, @NonNull ShapeableImageView ivAction4,
      @NonNull ShapeableImageView ivAction5, @NonNull AppCompatImageView ivCircularMenuAdd,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3,
      @NonNull TextView tvAction4, @NonNull TextView tvAction5) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.empty = empty;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.ivAction4 = ivAction4;
    this.ivAction5 = ivAction5;
    this.ivCircularMenuAdd = ivCircularMenuAdd;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
    this.tvAction5 = tvAction5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before the inflater is called, even
    // though the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the layout to parent makes parent itself the binding's root, so bind must search
    // from parent to reach the newly added views.
    inflater.inflate(R.layout.layout_circle_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCircleMenuBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // The lookup order decides which id is reported. For example, with both ivAction3 and
    // tvAction5 absent, the block is left at ivAction3 and tvAction5 is never checked.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The five image lookups run before the add button and the five labels, so a missing image
      // is reported ahead of any missing label.
      id = R.id.ivAction1;
      ShapeableImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.ivAction2;
      ShapeableImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.ivAction3;
      ShapeableImageView ivAction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction3 == null) {
        break missingId;
      }

      id = R.id.ivAction4;
      ShapeableImageView ivAction4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction4 == null) {
        break missingId;
      }

      id = R.id.ivAction5;
      ShapeableImageView ivAction5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction5 == null) {
        break missingId;
      }

      id = R.id.ivCircularMenuAdd;
      AppCompatImageView ivCircularMenuAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCircularMenuAdd == null) {
        break missingId;
      }

      id = R.id.tvAction1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tvAction3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tvAction4;
      TextView tvAction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction4 == null) {
        break missingId;
      }

      id = R.id.tvAction5;
      TextView tvAction5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction5 == null) {
        break missingId;
      }

      // Only the success path returns from inside the labeled block. Every break skips this return
      // and falls through to the exception below.
      return new LayoutCircleMenuBinding(rootView, constraintLayout, empty, ivAction1, ivAction2,
          ivAction3, ivAction4, ivAction5, ivCircularMenuAdd, tvAction1, tvAction2, tvAction3,
          tvAction4, tvAction5);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
