/*
 * Binds the item_mine_media_menu layout, where llCollectionMedia is a child looked up by id and
 * llGallery is the root LinearLayout itself. Inflate passes the tree to bind, which throws a
 * NullPointerException naming llCollectionMedia if that child is absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMineMediaMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollectionMedia;

  @NonNull
  public final LinearLayout llGallery;

  private ItemMineMediaMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCollectionMedia, @NonNull LinearLayout llGallery) {
    this.rootView = rootView;
    this.llCollectionMedia = llCollectionMedia;
    this.llGallery = llGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMediaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMediaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's LayoutParams; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_media_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMediaMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCollectionMedia;
      LinearLayout llCollectionMedia = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionMedia == null) {
        break missingId;
      }

      // llGallery, rootView and getRoot() are one object. A root that is not a LinearLayout throws
      // ClassCastException here, after the id lookup has already passed.
      LinearLayout llGallery = (LinearLayout) rootView;

      return new ItemMineMediaMenuBinding((LinearLayout) rootView, llCollectionMedia, llGallery);
    }
    // Reachable only by the break above, with id still set to llCollectionMedia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
