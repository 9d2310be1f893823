/*
 * Holds the views of item_gallery_profile_picture: a MaterialCardView root with an image view and
 * two text views, one for a name and one for a review. Every instance comes from bind, which finds
 * ivImage, tvName and tvReview in that order. It throws NullPointerException with the resource
 * name of the first one it cannot find.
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

public final class ItemGalleryProfilePictureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  private ItemGalleryProfilePictureBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout params. addView attaches the view
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryProfilePictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If ivImage is absent, tvName and tvReview are never
    // searched, and id still holds R.id.ivImage for the message.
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

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a MaterialCardView.
      return new ItemGalleryProfilePictureBinding((MaterialCardView) rootView, ivImage, tvName,
          tvReview);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
