/*
 * Gives typed access to the sixteen required child views of the dialog_fragment_danma_por_setting
 * layout under a ConstraintLayout root: three image views, three LinearLayouts, two Material
 * Slider controls and eight AppCompatTextViews. inflate creates the tree and forwards it to bind,
 * and bind may also be called directly on a view inflated elsewhere. bind resolves all sixteen IDs
 * in a fixed order before the private constructor stores them, so a caller gets either a binding
 * with every field set or an exception. Nothing here reads slider values or attaches listeners;
 * the class only looks up and holds views.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.pririra.livesix.R;

public final class DialogFragmentDanmaPorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDanmaPositionBottom;

  @NonNull
  public final AppCompatImageView ivDanmaPositionFull;

  @NonNull
  public final AppCompatImageView ivDanmaPositionTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFull;

  @NonNull
  public final LinearLayout llTop;

  /**
   * slideSize and slideSpeed are stored as Slider, so callers get its value and listener API
   * without casting.
   */
  @NonNull
  public final Slider slideSize;

  @NonNull
  public final Slider slideSpeed;

  @NonNull
  public final AppCompatTextView tvDanmaPositionBottom;

  @NonNull
  public final AppCompatTextView tvDanmaPositionFull;

  @NonNull
  public final AppCompatTextView tvDanmaPositionKey;

  @NonNull
  public final AppCompatTextView tvDanmaPositionTop;

  @NonNull
  public final AppCompatTextView tvDanmaSizeValue;

  @NonNull
  public final AppCompatTextView tvDanmaSpeedKey;

  @NonNull
  public final AppCompatTextView tvDanmaSpeedValue;

  @NonNull
  public final AppCompatTextView tvDanmaTextSizeKey;

  /**
   * Sixteen views plus the root arrive by position, and eight of them share the AppCompatTextView
   * type. A reordering between this signature and the call in bind would still compile and would
   * wire labels to the wrong fields.
   */
  private DialogFragmentDanmaPorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDanmaPositionBottom,
      @NonNull AppCompatImageView ivDanmaPositionFull,
      @NonNull AppCompatImageView ivDanmaPositionTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFull, @NonNull LinearLayout llTop, @NonNull Slider slideSize,
      @NonNull Slider slideSpeed, @NonNull AppCompatTextView tvDanmaPositionBottom,
      @NonNull AppCompatTextView tvDanmaPositionFull, @NonNull AppCompatTextView tvDanmaPositionKey,
      @NonNull AppCompatTextView tvDanmaPositionTop, @NonNull AppCompatTextView tvDanmaSizeValue,
      @NonNull AppCompatTextView tvDanmaSpeedKey, @NonNull AppCompatTextView tvDanmaSpeedValue,
      @NonNull AppCompatTextView tvDanmaTextSizeKey) {
    this.rootView = rootView;
    this.ivDanmaPositionBottom = ivDanmaPositionBottom;
    this.ivDanmaPositionFull = ivDanmaPositionFull;
    this.ivDanmaPositionTop = ivDanmaPositionTop;
    this.llBottom = llBottom;
    this.llFull = llFull;
    this.llTop = llTop;
    this.slideSize = slideSize;
    this.slideSpeed = slideSpeed;
    this.tvDanmaPositionBottom = tvDanmaPositionBottom;
    this.tvDanmaPositionFull = tvDanmaPositionFull;
    this.tvDanmaPositionKey = tvDanmaPositionKey;
    this.tvDanmaPositionTop = tvDanmaPositionTop;
    this.tvDanmaSizeValue = tvDanmaSizeValue;
    this.tvDanmaSpeedKey = tvDanmaSpeedKey;
    this.tvDanmaSpeedValue = tvDanmaSpeedValue;
    this.tvDanmaTextSizeKey = tvDanmaTextSizeKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the covariant ConstraintLayout type, so callers need no cast to use layout-specific
    // API on the root.
    return rootView;
  }

  @NonNull
  public static DialogFragmentDanmaPorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, so the returned root is detached and has no
    // parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDanmaPorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the ConstraintLayout root rather than
    // parent; a non-null parent is used only to generate layout params. The addView afterwards
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_danma_por_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDanmaPorSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // If a layout drops both llTop and slideSpeed, llTop is checked sixth and slideSpeed eighth.
    // The break therefore happens at llTop, and the later lookups never run.
    missingId: {
      id = R.id.ivDanmaPositionBottom;
      AppCompatImageView ivDanmaPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaPositionBottom == null) {
        break missingId;
      }

      id = R.id.ivDanmaPositionFull;
      AppCompatImageView ivDanmaPositionFull = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaPositionFull == null) {
        break missingId;
      }

      id = R.id.ivDanmaPositionTop;
      AppCompatImageView ivDanmaPositionTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaPositionTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFull;
      LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.slideSize;
      // The generic lookup casts to Slider at this assignment, so a different view class under
      // R.id.slideSize throws ClassCastException instead of being reported as missing.
      Slider slideSize = ViewBindings.findChildViewById(rootView, id);
      if (slideSize == null) {
        break missingId;
      }

      id = R.id.slideSpeed;
      Slider slideSpeed = ViewBindings.findChildViewById(rootView, id);
      if (slideSpeed == null) {
        break missingId;
      }

      id = R.id.tvDanmaPositionBottom;
      AppCompatTextView tvDanmaPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaPositionBottom == null) {
        break missingId;
      }

      id = R.id.tvDanmaPositionFull;
      AppCompatTextView tvDanmaPositionFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaPositionFull == null) {
        break missingId;
      }

      id = R.id.tvDanmaPositionKey;
      AppCompatTextView tvDanmaPositionKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaPositionKey == null) {
        break missingId;
      }

      id = R.id.tvDanmaPositionTop;
      AppCompatTextView tvDanmaPositionTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaPositionTop == null) {
        break missingId;
      }

      id = R.id.tvDanmaSizeValue;
      AppCompatTextView tvDanmaSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaSizeValue == null) {
        break missingId;
      }

      id = R.id.tvDanmaSpeedKey;
      AppCompatTextView tvDanmaSpeedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaSpeedKey == null) {
        break missingId;
      }

      id = R.id.tvDanmaSpeedValue;
      AppCompatTextView tvDanmaSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvDanmaTextSizeKey;
      AppCompatTextView tvDanmaTextSizeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmaTextSizeKey == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above. The ConstraintLayout cast is the only
      // check left on rootView itself, and it throws ClassCastException for any other root type.
      return new DialogFragmentDanmaPorSettingBinding((ConstraintLayout) rootView,
          ivDanmaPositionBottom, ivDanmaPositionFull, ivDanmaPositionTop, llBottom, llFull, llTop,
          slideSize, slideSpeed, tvDanmaPositionBottom, tvDanmaPositionFull, tvDanmaPositionKey,
          tvDanmaPositionTop, tvDanmaSizeValue, tvDanmaSpeedKey, tvDanmaSpeedValue,
          tvDanmaTextSizeKey);
    }
    // getResourceName returns package:type/entry, so a missing speed slider is reported as
    // "Missing required view with ID: com.pririra.livesix:id/slideSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle a
    // missing view; unless caught, it crashes the app.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
