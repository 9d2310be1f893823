/*
 * Binds the dialog_live_more_setting_bitrate layout: a LinearLayout root and five TextViews,
 * tvCancel, tvHd, tvLd, tvSd and tvUd. inflate builds the layout without letting the inflater
 * attach it, adds it to the parent only on request, then hands the root to bind. bind resolves
 * each TextView by id and either returns a fully populated binding or throws naming the missing
 * id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class DialogLiveMoreSettingBitrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvUd;

  private DialogLiveMoreSettingBitrateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvHd, @NonNull TextView tvLd,
      @NonNull TextView tvSd, @NonNull TextView tvUd) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHd = tvHd;
    this.tvLd = tvLd;
    this.tvSd = tvSd;
    this.tvUd = tvUd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreSettingBitrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreSettingBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment, when asked for, happens
    // through addView below.
    View root = inflater.inflate(R.layout.dialog_live_more_setting_bitrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreSettingBitrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several ids are missing
    // only the earliest one is reported, tvCancel before tvHd and so on.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.tvSd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tvUd;
      TextView tvUd = ViewBindings.findChildViewById(rootView, id);
      if (tvUd == null) {
        break missingId;
      }

      // The unchecked cast requires the root view to be a LinearLayout.
      return new DialogLiveMoreSettingBitrateBinding((LinearLayout) rootView, tvCancel, tvHd, tvLd,
          tvSd, tvUd);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
