/*
 * Holds the seven views of a two-item menu layout: the container, the empty view, two numbered
 * image and label pairs, and the add button image. inflate adds the layout into the caller's
 * parent and then binds from that same parent. bind checks each id in declaration order and either
 * returns a complete holder or throws, naming the first id it could not find.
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

public final class LayoutCircleMenuClose2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View empty;

  @NonNull
  public final ShapeableImageView ivAction1;

  /**
   * The two image views pair with tvAction1 and tvAction2 by number. Unlike the close-3 holder,
   * this one has no third pair.
   */
  @NonNull
  public final ShapeableImageView ivAction2;

  @NonNull
  public final AppCompatImageView ivCircularMenuAdd;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  /**
   * The constructor is private, so bind is the only route to an instance, and it runs only after
   * every argument was found to be non-null.
   */
  private LayoutCircleMenuClose2Binding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View empty,
      @NonNull ShapeableImageView ivAction1, @NonNull ShapeableImageView ivAction2,
      @NonNull AppCompatImageView ivCircularMenuAdd, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.empty = empty;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivCircularMenuAdd = ivCircularMenuAdd;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleMenuClose2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated, even though
    // the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_circle_menu_close_2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCircleMenuClose2Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // Lookup order fixes which id is reported. For example, with ivAction2 and tvAction1 both
    // absent, the block is left at ivAction2, because the images are checked before the add button
    // and the labels.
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

      // Only the path where all seven lookups succeeded returns from inside the block. Any break
      // skips this return.
      return new LayoutCircleMenuClose2Binding(rootView, constraintLayout, empty, ivAction1,
          ivAction2, ivCircularMenuAdd, tvAction1, tvAction2);
    }
    // Here id holds the id whose lookup came back null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
