/*
 * Holds typed references to the five child views of the item_friend layout under its FrameLayout
 * root: two image views, a LinearLayout and two text views. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and builds the binding only when all five are
 * found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final LinearLayout llFollowButtons;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private ItemFriendBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivFollow, @NonNull LinearLayout llFollowButtons,
      @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.llFollowButtons = llFollowButtons;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. addView below then
    // attaches the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id holding the one that
    // was missing. For example, if ivAvatar and ivFollow are found but llFollowButtons is not, the
    // exception below names llFollowButtons and the later ids are never checked.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llFollowButtons;
      LinearLayout llFollowButtons = ViewBindings.findChildViewById(rootView, id);
      if (llFollowButtons == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemFriendBinding((FrameLayout) rootView, ivAvatar, ivFollow, llFollowButtons,
          tvFollow, tvName);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
