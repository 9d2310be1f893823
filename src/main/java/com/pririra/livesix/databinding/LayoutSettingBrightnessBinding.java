/*
 * Binds layout_setting_brightness, whose root is a RoundConstraintLayout holding an image view and
 * a ContentLoadingProgressBar. inflate creates the layout detached, optionally adds it to a
 * parent, and then passes the new root to bind. bind finds both children, or throws naming the
 * missing one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class LayoutSettingBrightnessBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout because bind casts the root to it, which lets getRoot return
   * that narrower type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrightness;

  @NonNull
  public final ContentLoadingProgressBar pgBrightness;

  private LayoutSettingBrightnessBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivBrightness,
      @NonNull ContentLoadingProgressBar pgBrightness) {
    this.rootView = rootView;
    this.ivBrightness = ivBrightness;
    this.pgBrightness = pgBrightness;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a non-null parent is used only to build layout params for
    // the root.
    View root = inflater.inflate(R.layout.layout_setting_brightness, parent, false);
    // attachToParent with a null parent throws a NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBrightnessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBrightness;
      AppCompatImageView ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.pgBrightness;
      ContentLoadingProgressBar pgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (pgBrightness == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a
      // RoundConstraintLayout fails with a ClassCastException rather than the missing-view
      // message.
      return new LayoutSettingBrightnessBinding((RoundConstraintLayout) rootView, ivBrightness,
          pgBrightness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
