/*
 * Binds the item_group_chat_remove_admin row: a LinearLayout root containing an avatar image, a
 * content LinearLayout, a name TextView and a remove TextView. Either inflate overload builds the
 * tree and delegates to bind. bind resolves the four children in a set order and fails fast on the
 * first missing one. On success the caller gets one object exposing each view.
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
 * View binding class for layout={@link R.layout.item_group_chat_remove_admin}.
 */
public final class ItemGroupChatRemoveAdminBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  private ItemGroupChatRemoveAdminBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView ivAvatar, @NonNull final LinearLayout llContent,
      @NonNull final TextView tvName, @NonNull final TextView tvRemove) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemGroupChatRemoveAdminBinding inflate(@NonNull final LayoutInflater inflater) {
    // Produces a standalone view: no parent is given, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatRemoveAdminBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach. This lets the caller choose attachment through
    // attachToParent without the view being added twice.
    final View root = inflater.inflate(R.layout.item_group_chat_remove_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatRemoveAdminBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Searched in order ivAvatar, llContent, tvName, tvRemove. If, say, tvName is missing, the
    // block exits with id equal to R.id.tvName after two successful lookups, and tvRemove is
    // skipped.
    missingId: {
      id = R.id.ivAvatar;
      final AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tvRemove;
      final TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast needs the layout root to be a LinearLayout.
      return new ItemGroupChatRemoveAdminBinding((LinearLayout) rootView, ivAvatar, llContent,
          tvName, tvRemove);
    }
    // Builds the message from the resource name of the id that was being searched when the block
    // exited.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // The root is the outer LinearLayout, distinct from the inner llContent.
    return rootView;
  }
}
