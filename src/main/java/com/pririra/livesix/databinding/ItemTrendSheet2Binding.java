/*
 * Binds the item_trend_sheet_2 layout: its ConstraintLayout root, exposed both through getRoot and
 * as clSheet, plus an image view, a text view and a plain View found by ID. inflate hands the
 * inflated root to bind, which finds the three children in order and throws at the first missing
 * one, so a returned binding never carries a null field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class ItemTrendSheet2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the root view instead of finding it among the children, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSheet;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View vDividerRight;

  private ItemTrendSheet2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSheet, @NonNull ShapeableImageView ivBg,
      @NonNull AppCompatTextView tvValue, @NonNull View vDividerRight) {
    this.rootView = rootView;
    this.clSheet = clSheet;
    this.ivBg = ivBg;
    this.tvValue = tvValue;
    this.vDividerRight = vDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView is called on null.
   */
  @NonNull
  public static ItemTrendSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_sheet_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendSheet2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before id is first assigned, so a root of another type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clSheet = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Last of the three lookups; if ivBg and tvValue were found but this view was not, the error
      // names vDividerRight.
      id = R.id.vDividerRight;
      View vDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRight == null) {
        break missingId;
      }

      return new ItemTrendSheet2Binding((ConstraintLayout) rootView, clSheet, ivBg, tvValue,
          vDividerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
