/*
 * Binds the item_group_chat_info_member row: a LinearLayout root with an avatar image and three
 * TextViews for name, role and role count. inflate creates the view tree and passes its root to
 * bind. bind searches the children for each required id in turn and throws on the first one
 * absent. When all are present it returns a binding that holds every view for the caller to fill
 * in.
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
 * View binding class for layout={@link R.layout.item_group_chat_info_member}.
 */
public final class ItemGroupChatInfoMemberBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleCount;

  private ItemGroupChatInfoMemberBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView ivAvatar, @NonNull final TextView tvName,
      @NonNull final TextView tvRole, @NonNull final TextView tvRoleCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvRoleCount = tvRoleCount;
  }

  @NonNull
  public static ItemGroupChatInfoMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatInfoMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so that the addView below is the
    // only place it gets attached.
    final View root = inflater.inflate(R.layout.item_group_chat_info_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatInfoMemberBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order of checks: ivAvatar, tvName, tvRole, tvRoleCount. For example, a layout lacking only
    // tvRole passes the first two checks, then exits here with id set to R.id.tvRole, and
    // tvRoleCount is not looked up.
    missingId: {
      id = R.id.ivAvatar;
      final AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Only a fully resolved layout reaches this line, and a root that is not a LinearLayout
      // fails the cast.
      return new ItemGroupChatInfoMemberBinding((LinearLayout) rootView, ivAvatar, tvName, tvRole,
          tvRoleCount);
    }
    // The failing id becomes a readable resource name in the NullPointerException message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }
}
