/*
 * Gives typed access to the five views of the dialog_fame_follow layout, two image views and three
 * text views, under a MaterialCardView root. The inflate overloads inflate the layout and hand its
 * root to bind, which can also be used on a view inflated elsewhere. bind returns only when every
 * lookup succeeds.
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

public final class DialogFameFollowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private DialogFameFollowBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvDes, @NonNull TextView tvFollow, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFameFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFameFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the layout's root, not parent, reaches
    // bind; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_fame_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFameFollowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out of this block with id holding
    // that view's id, so the exception below names exactly one view even if several are absent.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new DialogFameFollowBinding((MaterialCardView) rootView, ivAvatar, ivClose, tvDes,
          tvFollow, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
