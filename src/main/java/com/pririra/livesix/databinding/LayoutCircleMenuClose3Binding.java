/*
 * Holds the ten views of a three-item menu layout: the container, the empty view, three numbered
 * image and label pairs, and the add button image. inflate attaches the layout to the caller's
 * parent and passes that parent to bind. bind resolves the ten ids one after another and either
 * returns a holder with every field set or throws, naming the first id that was missing.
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
 * Every field is final and non-null once the holder is built. The three image and label pairs line
 * up by their number suffix, and there is no fourth or fifth pair as in the full menu holder.
 */
public final class LayoutCircleMenuClose3Binding implements ViewBinding {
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
  public final AppCompatImageView ivCircularMenuAdd;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  /**
   * Parameters follow the field order. Because several share a type, changing the order here or at
   * the call in bind would compile but attach fields to the wrong views.
   */
  private LayoutCircleMenuClose3Binding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View empty,
      @NonNull ShapeableImageView ivAction1, @NonNull ShapeableImageView ivAction2,
      @NonNull ShapeableImageView ivAction3, @NonNull AppCompatImageView ivCircularMenuAdd,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.empty = empty;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.ivCircularMenuAdd = ivCircularMenuAdd;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleMenuClose3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check rejects a null parent with the message "parent", even though the parameter is
    // annotated non-null, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_circle_menu_close_3, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCircleMenuClose3Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // The ids are tried as constraintLayout, empty, ivAction1 to ivAction3, ivCircularMenuAdd,
    // then tvAction1 to tvAction3. For example, if only tvAction3 is absent, nine lookups succeed
    // and the tenth breaks out with id set to R.id.tvAction3.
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

      // The third image is checked before the add button, so if both are absent the message names
      // ivAction3.
      id = R.id.ivAction3;
      ShapeableImageView ivAction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction3 == null) {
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

      // This return is reached only when none of the ten lookups returned null.
      return new LayoutCircleMenuClose3Binding(rootView, constraintLayout, empty, ivAction1,
          ivAction2, ivAction3, ivCircularMenuAdd, tvAction1, tvAction2, tvAction3);
    }
    // This is reached only by a break, so id is the one whose lookup failed; its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
