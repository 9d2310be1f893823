/*
 * Binds the item_group_chat_remove_member row, the largest of these item layouts: a LinearLayout
 * root with avatar and check images, a content LinearLayout and TextViews for name, role and role
 * count. inflate creates the tree and calls bind. bind resolves all six children by id, one after
 * another, and throws on the first absence. The returned binding keeps every view as a public
 * final field, so a caller can show role information and a check state without any further
 * lookups.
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

/**
 * View binding class for layout={@link R.layout.item_group_chat_remove_member}.
 */
public final class ItemGroupChatRemoveMemberBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleCount;

  private ItemGroupChatRemoveMemberBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView ivAvatar, @NonNull final AppCompatImageView ivCheck,
      @NonNull final LinearLayout llContent, @NonNull final TextView tvName,
      @NonNull final TextView tvRole, @NonNull final TextView tvRoleCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvRoleCount = tvRoleCount;
  }

  @NonNull
  public static ItemGroupChatRemoveMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatRemoveMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Handing over parent gives the root correct layout params, while false defers attaching to
    // the addView below, which runs only when asked.
    final View root = inflater.inflate(R.layout.item_group_chat_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatRemoveMemberBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups in order: ivAvatar, ivCheck, llContent, tvName, tvRole, tvRoleCount. The first
    // null exits with id still on that view. For example, a layout missing only tvRoleCount passes
    // five checks before failing, and the message names tvRoleCount.
    missingId: {
      id = R.id.ivAvatar;
      final AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      final AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llContent;
      final LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      final TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      final TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvRoleCount;
      final TextView tvRoleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleCount == null) {
        break missingId;
      }

      // Reached only after all six children were found. The root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new ItemGroupChatRemoveMemberBinding((LinearLayout) rootView, ivAvatar, ivCheck,
          llContent, tvName, tvRole, tvRoleCount);
    }
    // Resolves the failing numeric id to its resource name, so the thrown message points at the
    // exact view absent from the layout.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not the nested llContent.
    return rootView;
  }
}
