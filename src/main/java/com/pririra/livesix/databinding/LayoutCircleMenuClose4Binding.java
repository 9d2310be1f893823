/*
 * Binds the views of a circle-menu layout with four action slots by inflating that layout directly
 * into a caller-supplied parent and then finding each required child by id. Both inflate and bind
 * finish in the private constructor, so every instance holds eleven non-null child views plus the
 * root. The root is the parent itself, not a separate view, so getRoot returns whatever container
 * the caller passed in. If a required child is absent, bind stops at the first missing id and
 * throws rather than returning a half-filled binding.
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

public final class LayoutCircleMenuClose4Binding implements ViewBinding {
  /**
   * Holds the container that was handed to bind; no separate top-level view of this layout is
   * kept.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View empty;

  @NonNull
  public final ShapeableImageView ivAction1;

  @NonNull
  public final ShapeableImageView ivAction2;

  @NonNull
  public final ShapeableImageView ivAction3;

  @NonNull
  public final ShapeableImageView ivAction4;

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

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private LayoutCircleMenuClose4Binding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View empty,
      @NonNull ShapeableImageView ivAction1, @NonNull ShapeableImageView ivAction2,
      @NonNull ShapeableImageView ivAction3, @NonNull ShapeableImageView ivAction4,
      @NonNull AppCompatImageView ivCircularMenuAdd, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull TextView tvAction4) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.empty = empty;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.ivAction4 = ivAction4;
    this.ivCircularMenuAdd = ivCircularMenuAdd;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the two-argument inflate attaches the layout's views into it.
   * bind then searches that same parent, so the binding's root is the caller's container.
   */
  @NonNull
  public static LayoutCircleMenuClose4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check fails early with the
    // message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_circle_menu_close_4, parent);
    return bind(parent);
  }

  /**
   * rootView must already contain every required child. Calling bind on a container that never
   * received this layout ends in the exception below.
   */
  @NonNull
  public static LayoutCircleMenuClose4Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still names the view
    // that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path; the block
    // returns only when all eleven views are found. Example: if ivAction3 is absent, the first
    // four lookups succeed, id becomes R.id.ivAction3, that lookup yields null, and control jumps
    // past the return.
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

      return new LayoutCircleMenuClose4Binding(rootView, constraintLayout, empty, ivAction1,
          ivAction2, ivAction3, ivAction4, ivCircularMenuAdd, tvAction1, tvAction2, tvAction3,
          tvAction4);
    }
    // Turns the numeric id into its full resource name (package, type and entry, ending in
    // something like id/ivAction3) so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
