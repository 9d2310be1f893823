/*
 * Holds a MaterialCardView root and the single TextView tvName found inside it, built from the
 * item_gallery_series layout. The inflate overloads create the views and pass the root to bind.
 * bind performs the one lookup and either returns the binding or throws a NullPointerException
 * naming the absent id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class ItemGallerySeriesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvName;

  private ItemGallerySeriesBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallerySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallerySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, so both attach modes end in the
    // same bind call; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallerySeriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after tvName is found, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ItemGallerySeriesBinding((MaterialCardView) rootView, tvName);
    }
    // tvName is the only id looked up, so this message can only ever name R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
