/*
 * Binds item_media_banner: an image plus label, description and title texts, with the title typed
 * as AppCompatTextView. Callers inflate through inflate or wrap an existing root through bind.
 * Both reach the same lookups, which require all four children and report the first missing one by
 * name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMediaBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only this text field is declared as AppCompatTextView, so bind's assignment needs the view
   * with ID tvTitle to be of that type.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMediaBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView tvDes, @NonNull TextView tvLabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but never attaches, so the root's layout params are resolved against
   * parent without adding it. The addView call then attaches the root on request, and a null
   * parent with attachToParent true throws there.
   */
  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, tvDes, tvLabel, tvTitle, and the exception names the first
    // absent one in that order. With image present and tvDes missing, the message ends with the
    // tvDes resource name.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMediaBannerBinding((ConstraintLayout) rootView, image, tvDes, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
