/*
 * Binds the dialog_picture_setting layout and exposes its comment switch and delete text as
 * fields. Both inflate overloads end in bind, which must find both children under the root before
 * building the instance. Otherwise it throws with the missing view's resource name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pririra.livesix.R;

public final class DialogPictureSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch switchComment;

  @NonNull
  public final TextView tvDelete;

  private DialogPictureSettingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialSwitch switchComment, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.switchComment = switchComment;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params derived from
    // parent. Attaching happens only below, and only when requested.
    View root = inflater.inflate(R.layout.dialog_picture_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureSettingBinding bind(@NonNull View rootView) {
    int id;
    // switchComment is checked before tvDelete, so when both are missing the message names
    // switchComment. id always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.switchComment;
      MaterialSwitch switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws.
      return new DialogPictureSettingBinding((ConstraintLayout) rootView, switchComment, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
