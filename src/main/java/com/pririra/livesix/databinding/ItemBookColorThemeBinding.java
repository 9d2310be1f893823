/*
 * Binds the item_book_color_theme layout to typed fields: the root ConstraintLayout, the ivColor
 * ShapeableImageView from the Material library and the ivDark AppCompatImageView. The inflate
 * overloads produce a view tree and pass its root to bind. bind checks ivColor, then ivDark, and
 * throws naming the first one that is absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class ItemBookColorThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so callers can reach its shape and stroke setters without
   * casting.
   */
  @NonNull
  public final ShapeableImageView ivColor;

  @NonNull
  public final AppCompatImageView ivDark;

  private ItemBookColorThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivColor, @NonNull AppCompatImageView ivDark) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivDark = ivDark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookColorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add the root to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_color_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookColorThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivColor;
      ShapeableImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivDark;
      AppCompatImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      return new ItemBookColorThemeBinding((ConstraintLayout) rootView, ivColor, ivDark);
    }
    // id here is R.id.ivColor or R.id.ivDark, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
