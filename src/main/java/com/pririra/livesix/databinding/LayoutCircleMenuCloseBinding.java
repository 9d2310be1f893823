/*
 * Binds the views of a circle-menu layout with five action slots, each an image paired with a text
 * view, plus a container, a view named empty and ivCircularMenuAdd. inflate adds the layout's
 * views straight into a parent that the caller must supply, then delegates to bind on that same
 * parent. bind looks up the thirteen required children in a fixed order and hands them to the
 * private constructor, so every field of a returned instance is non-null. The first child not
 * found aborts the whole bind with an exception that carries that child's resource name.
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

public final class LayoutCircleMenuCloseBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was given to bind, not a view created by
   * this layout.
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
   * Only bind calls this, and only after all thirteen lookups succeeded, which is why every field
   * can be declared NonNull.
   */
  private LayoutCircleMenuCloseBinding(@NonNull View rootView,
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

  /**
   * The parent cannot be null here: the layout's children are attached to it, and it then serves
   * as the search root and as getRoot().
   */
  @NonNull
  public static LayoutCircleMenuCloseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does nothing at run time; this explicit check gives an immediate
    // failure naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it. Its
    // return value is ignored because bind works from parent directly.
    inflater.inflate(R.layout.layout_circle_menu_close, parent);
    return bind(parent);
  }

  /**
   * Works on any view that already holds children with these ids, so it can also bind a container
   * that was populated earlier.
   */
  @NonNull
  public static LayoutCircleMenuCloseBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; on the error path it is the one that returned null.
    int id;
    // A null from any lookup breaks to the error path below, skipping the return. Lookups run in
    // the written order, so when several views are absent the message names the earliest. For
    // example, with both ivAction5 and tvAction2 missing, the message names ivAction5.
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

      // The fifth slot is required just like the others; a layout variant without ivAction5 fails
      // here rather than yielding a binding with a null field.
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

      // Reached only when all thirteen lookups have returned non-null views.
      return new LayoutCircleMenuCloseBinding(rootView, constraintLayout, empty, ivAction1,
          ivAction2, ivAction3, ivAction4, ivAction5, ivCircularMenuAdd, tvAction1, tvAction2,
          tvAction3, tvAction4, tvAction5);
    }
    // getResourceName expands the int id into package:type/entry form, which is readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
