/*
 * Binds the item_gallery_picture layout, a MaterialCardView root holding an image view and a name
 * text view. Both inflate overloads lead into bind, which looks up ivImage and then tvName by id.
 * It returns a binding only if both exist; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class ItemGalleryPictureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemGalleryPictureBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and addView does the attaching. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so breaking out leaves the missing id in it. If ivImage
    // is found but tvName is not, the message names tvName.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ItemGalleryPictureBinding((MaterialCardView) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
