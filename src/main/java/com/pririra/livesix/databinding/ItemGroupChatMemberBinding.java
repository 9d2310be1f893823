/*
 * Binds the item_group_chat_member row, a LinearLayout root holding an avatar image and a name
 * TextView. inflate produces the views and hands the root to bind. bind requires both children,
 * and if either is absent it throws with that child's resource name.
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
 * View binding class for layout={@link R.layout.item_group_chat_member}.
 */
public final class ItemGroupChatMemberBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private ItemGroupChatMemberBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView ivAvatar, @NonNull final TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGroupChatMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience overload that leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Supplying parent yields proper layout params, but attachment is left to the addView call
    // below.
    final View root = inflater.inflate(R.layout.item_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatMemberBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ivAvatar is checked before tvName. If both are missing, the message names ivAvatar, because
    // the first null exits the block at once.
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

      // Both children were found. The root itself must be a LinearLayout for this cast to succeed.
      return new ItemGroupChatMemberBinding((LinearLayout) rootView, ivAvatar, tvName);
    }
    // getResourceName maps the id left in id to its package-qualified name for the error text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
