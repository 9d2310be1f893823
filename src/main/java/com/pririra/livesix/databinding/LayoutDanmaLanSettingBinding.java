/*
 * Binds a settings layout whose top-level view is a ConstraintLayout. inflate creates the views
 * detached, optionally adds them to a parent, and bind collects eighteen child views by id plus
 * the root. The root is stored twice, as rootView and as clDanmaLanSettingContent, so both names
 * refer to one view. bind checks the children in a fixed order and throws for the first one
 * missing, so a returned binding has every field non-null.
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

public final class LayoutDanmaLanSettingBinding implements ViewBinding {
  /**
   * Same object as clDanmaLanSettingContent. It is typed as ConstraintLayout so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDanmaLanSetting;

  /**
   * Not looked up by id. bind assigns the root view itself here, so any change made through this
   * field is a change to getRoot().
   */
  @NonNull
  public final ConstraintLayout clDanmaLanSettingContent;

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
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDanmaLanSettingOutSide;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null and that the first two refer to the same view.
   */
  private LayoutDanmaLanSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDanmaLanSetting,
      @NonNull ConstraintLayout clDanmaLanSettingContent,
      @NonNull AppCompatImageView ivDanmaPositionBottom,
      @NonNull AppCompatImageView ivDanmaPositionFull,
      @NonNull AppCompatImageView ivDanmaPositionTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFull, @NonNull LinearLayout llTop, @NonNull Slider slideSize,
      @NonNull Slider slideSpeed, @NonNull AppCompatTextView tvDanmaPositionBottom,
      @NonNull AppCompatTextView tvDanmaPositionFull, @NonNull AppCompatTextView tvDanmaPositionKey,
      @NonNull AppCompatTextView tvDanmaPositionTop, @NonNull AppCompatTextView tvDanmaSizeValue,
      @NonNull AppCompatTextView tvDanmaSpeedKey, @NonNull AppCompatTextView tvDanmaSpeedValue,
      @NonNull AppCompatTextView tvDanmaTextSizeKey, @NonNull View vDanmaLanSettingOutSide) {
    this.rootView = rootView;
    this.clDanmaLanSetting = clDanmaLanSetting;
    this.clDanmaLanSettingContent = clDanmaLanSettingContent;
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
    this.vDanmaLanSettingOutSide = vDanmaLanSettingOutSide;
  }

  /**
   * Returns the narrower ConstraintLayout type, which ViewBinding permits because it only requires
   * a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the views without a parent and without attaching them. The caller must add getRoot()
   * to a container itself, and the root gets no layout parameters from a parent.
   */
  @NonNull
  public static LayoutDanmaLanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmaLanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Passing true would make inflate return the parent instead of the layout
    // root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.layout_danma_lan_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new layout root, not the parent, so getRoot() is the ConstraintLayout from the
    // layout even when it has been attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all eighteen children looked up below.
   */
  @NonNull
  public static LayoutDanmaLanSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; if the block is exited early it identifies the
    // missing view for the message.
    int id;
    missingId: {
      id = R.id.clDanmaLanSetting;
      ConstraintLayout clDanmaLanSetting = ViewBindings.findChildViewById(rootView, id);
      if (clDanmaLanSetting == null) {
        break missingId;
      }

      // The root is the content container itself, so it is cast rather than searched for. The cast
      // runs only after clDanmaLanSetting was found, so on a wrong root a missing
      // clDanmaLanSetting is reported before any ClassCastException.
      ConstraintLayout clDanmaLanSettingContent = (ConstraintLayout) rootView;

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

      // Lookups run in the written order, and the first null wins. For example, if both llTop and
      // tvDanmaSpeedKey are missing, the exception names llTop and tvDanmaSpeedKey is never
      // searched for.
      id = R.id.slideSize;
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

      id = R.id.vDanmaLanSettingOutSide;
      View vDanmaLanSettingOutSide = ViewBindings.findChildViewById(rootView, id);
      if (vDanmaLanSettingOutSide == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding holds two references to the same
      // ConstraintLayout: rootView and clDanmaLanSettingContent.
      return new LayoutDanmaLanSettingBinding((ConstraintLayout) rootView, clDanmaLanSetting,
          clDanmaLanSettingContent, ivDanmaPositionBottom, ivDanmaPositionFull, ivDanmaPositionTop,
          llBottom, llFull, llTop, slideSize, slideSpeed, tvDanmaPositionBottom, tvDanmaPositionFull,
          tvDanmaPositionKey, tvDanmaPositionTop, tvDanmaSizeValue, tvDanmaSpeedKey,
          tvDanmaSpeedValue, tvDanmaTextSizeKey, vDanmaLanSettingOutSide);
    }
    // Converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
