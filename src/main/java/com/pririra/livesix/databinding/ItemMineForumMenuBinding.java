/*
 * Binds the item_mine_forum_menu layout, a LinearLayout root with child LinearLayouts
 * llForumThumbUp and llMyForum; the root itself is also exposed as llGallery. inflate builds the
 * tree and calls bind. bind finds llForumThumbUp, assigns the root to llGallery, then finds
 * llMyForum, and throws a NullPointerException naming the first child id it cannot find.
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

public final class ItemMineForumMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForumThumbUp;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llMyForum;

  private ItemMineForumMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llForumThumbUp, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llMyForum) {
    this.rootView = rootView;
    this.llForumThumbUp = llForumThumbUp;
    this.llGallery = llGallery;
    this.llMyForum = llMyForum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineForumMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineForumMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. attachToParent true then attaches the
    // root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_forum_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineForumMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.llForumThumbUp;
      LinearLayout llForumThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llForumThumbUp == null) {
        break missingId;
      }

      // The root is assigned to llGallery without a lookup, so id still holds R.id.llForumThumbUp
      // here and is next set for llMyForum. The error can only name those two ids.
      LinearLayout llGallery = (LinearLayout) rootView;

      id = R.id.llMyForum;
      LinearLayout llMyForum = ViewBindings.findChildViewById(rootView, id);
      if (llMyForum == null) {
        break missingId;
      }

      return new ItemMineForumMenuBinding((LinearLayout) rootView, llForumThumbUp, llGallery,
          llMyForum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
