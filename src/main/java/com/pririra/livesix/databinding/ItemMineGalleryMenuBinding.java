/*
 * Binds the item_mine_gallery_menu layout, a LinearLayout root, also exposed as llGallery, with
 * child LinearLayouts llCollection and llThumbUp. inflate builds the tree and calls bind. bind
 * finds llCollection, assigns the root to llGallery, then finds llThumbUp. If either child is
 * absent, it throws a NullPointerException naming that child's id.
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

public final class ItemMineGalleryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Points at the root LinearLayout, not a child, because bind assigns rootView here.
   */
  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llThumbUp;

  private ItemMineGalleryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llThumbUp) {
    this.rootView = rootView;
    this.llCollection = llCollection;
    this.llGallery = llGallery;
    this.llThumbUp = llThumbUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGalleryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGalleryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only shapes its layout params. attachToParent
    // true needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_mine_gallery_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGalleryMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      // There is no lookup for llGallery, so only llCollection or llThumbUp can be named in the
      // error. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llGallery = (LinearLayout) rootView;

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbUp == null) {
        break missingId;
      }

      return new ItemMineGalleryMenuBinding((LinearLayout) rootView, llCollection, llGallery,
          llThumbUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
