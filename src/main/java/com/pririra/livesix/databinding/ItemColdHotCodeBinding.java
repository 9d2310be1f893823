/*
 * Binds R.layout.item_cold_hot_code, whose root is a ConstraintLayout, exposing a FrameLayout
 * flBall, an image ivBall and four text views. inflate produces the tree, and bind resolves the
 * six children in declaration order before calling the private constructor, so each public field
 * is non-null. The ids mix two styles: fl_ball, iv_ball and tv_ball use underscores, while
 * tvCount, tvTitle and tvUnit do not. The field names are camel-case in both cases.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemColdHotCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBall;

  @NonNull
  public final AppCompatImageView ivBall;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemColdHotCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBall,
      @NonNull AppCompatImageView ivBall, @NonNull TextView tvBall, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flBall = flBall;
    this.ivBall = ivBall;
    this.tvBall = tvBall;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColdHotCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColdHotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cold_hot_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColdHotCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order fl_ball, iv_ball, tv_ball, tvCount, tvTitle, tvUnit. A break leaves
    // id on the first one not found, and the code after the block turns that id into the exception
    // message.
    missingId: {
      id = R.id.fl_ball;
      FrameLayout flBall = ViewBindings.findChildViewById(rootView, id);
      if (flBall == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      AppCompatImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.tv_ball;
      TextView tvBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children are found; a root of another
      // type throws a ClassCastException here.
      return new ItemColdHotCodeBinding((ConstraintLayout) rootView, flBall, ivBall, tvBall, tvCount,
          tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
