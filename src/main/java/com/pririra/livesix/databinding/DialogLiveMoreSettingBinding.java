/*
 * Binds the dialog_live_more_setting layout, a LinearLayout root holding three AppCompatImageViews
 * and four LinearLayouts, to typed final fields. inflate builds the layout and passes its root to
 * bind, and bind can also be called on an existing root. bind looks up the seven views in
 * declaration order. It either constructs the binding with all of them or throws naming the first
 * missing id, so no field is ever null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class DialogLiveMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoBitrate;

  @NonNull
  public final AppCompatImageView ivBitrate;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final LinearLayout llAutoBitrate;

  @NonNull
  public final LinearLayout llBitrate;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llPip;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogLiveMoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAutoBitrate, @NonNull AppCompatImageView ivBitrate,
      @NonNull AppCompatImageView ivEffect, @NonNull LinearLayout llAutoBitrate,
      @NonNull LinearLayout llBitrate, @NonNull LinearLayout llEffect,
      @NonNull LinearLayout llPip) {
    this.rootView = rootView;
    this.ivAutoBitrate = ivAutoBitrate;
    this.ivBitrate = ivBitrate;
    this.ivEffect = ivEffect;
    this.llAutoBitrate = llAutoBitrate;
    this.llBitrate = llBitrate;
    this.llEffect = llEffect;
    this.llPip = llPip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_more_setting, parent, false);
    // A true attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so the failure path after the block knows which view was
    // absent. For example, if only llPip is missing, the six earlier checks pass and id equals
    // R.id.llPip when the break occurs.
    missingId: {
      id = R.id.ivAutoBitrate;
      AppCompatImageView ivAutoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoBitrate == null) {
        break missingId;
      }

      id = R.id.ivBitrate;
      AppCompatImageView ivBitrate = ViewBindings.findChildViewById(rootView, id);
      if (ivBitrate == null) {
        break missingId;
      }

      id = R.id.ivEffect;
      AppCompatImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.llAutoBitrate;
      LinearLayout llAutoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llAutoBitrate == null) {
        break missingId;
      }

      id = R.id.llBitrate;
      LinearLayout llBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llBitrate == null) {
        break missingId;
      }

      id = R.id.llEffect;
      LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llPip;
      LinearLayout llPip = ViewBindings.findChildViewById(rootView, id);
      if (llPip == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that class.
      return new DialogLiveMoreSettingBinding((LinearLayout) rootView, ivAutoBitrate, ivBitrate,
          ivEffect, llAutoBitrate, llBitrate, llEffect, llPip);
    }
    // The resource name, not the raw integer, is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
