/*
 * Binds layout_setting_volume, a RoundConstraintLayout root with an image view and a
 * ContentLoadingProgressBar, to fields. The one-argument inflate delegates to the three-argument
 * form with no parent. That form inflates the layout detached and adds it only when asked, then
 * calls bind. bind checks both ids in order before building the binding.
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

public final class LayoutSettingVolumeBinding implements ViewBinding {
  /**
   * Narrowed to RoundConstraintLayout by the cast in bind, and getRoot exposes that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ContentLoadingProgressBar pgVolume;

  private LayoutSettingVolumeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivVolume, @NonNull ContentLoadingProgressBar pgVolume) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
    this.pgVolume = pgVolume;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_setting_volume, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingVolumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // Reached only if ivVolume was found, so a layout missing both views reports ivVolume.
      id = R.id.pgVolume;
      ContentLoadingProgressBar pgVolume = ViewBindings.findChildViewById(rootView, id);
      if (pgVolume == null) {
        break missingId;
      }

      // Casts only once both lookups succeed; a root of another class throws ClassCastException
      // instead.
      return new LayoutSettingVolumeBinding((RoundConstraintLayout) rootView, ivVolume, pgVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
