/*
 * Holds the five views of a smaller menu layout: the container, the empty view, a single image and
 * label pair, and the add button image. inflate adds the layout into the caller's parent and binds
 * from that parent. bind checks the five ids in order and builds the holder only if all of them
 * are present; otherwise it throws with the missing id's name.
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

public final class LayoutCircleMenuClose1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View empty;

  @NonNull
  public final ShapeableImageView ivAction1;

  @NonNull
  public final AppCompatImageView ivCircularMenuAdd;

  @NonNull
  public final TextView tvAction1;

  /**
   * Only ivAction1 and tvAction1 exist here. Code written against the five-pair menu holder's
   * ivAction2 to ivAction5 fields therefore cannot use this holder.
   */
  private LayoutCircleMenuClose1Binding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View empty,
      @NonNull ShapeableImageView ivAction1, @NonNull AppCompatImageView ivCircularMenuAdd,
      @NonNull TextView tvAction1) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.empty = empty;
    this.ivAction1 = ivAction1;
    this.ivCircularMenuAdd = ivCircularMenuAdd;
    this.tvAction1 = tvAction1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleMenuClose1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the new views are children of parent, so bind(parent) can find them and
    // getRoot returns parent.
    inflater.inflate(R.layout.layout_circle_menu_close_1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCircleMenuClose1Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // The checks run constraintLayout, empty, ivAction1, ivCircularMenuAdd, then tvAction1. For
    // example, if only tvAction1 is missing, the first four succeed and id holds R.id.tvAction1
    // when the block is left.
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

      return new LayoutCircleMenuClose1Binding(rootView, constraintLayout, empty, ivAction1,
          ivCircularMenuAdd, tvAction1);
    }
    // This is reached only through a break, so id is the last id tried, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
