/*
 * Binds the item_recommend_picture layout: a LinearLayout root with an AppCompatImageView image
 * and a TextView tvName. inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind resolves the two ids in order and returns the holder once both are
 * found. The first missing one is reported as a NullPointerException carrying its resource name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemRecommendPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvName;

  private ItemRecommendPictureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is attached, when asked, by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // image is looked up first, so if both image and tvName are absent the error names image.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children exist here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemRecommendPictureBinding((LinearLayout) rootView, image, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
