/*
 * Binds the item_group_chat_search_user row: a LinearLayout root with an avatar image, a check
 * image, a content LinearLayout and a name TextView. The inflate overloads build the views and
 * route the root into bind. bind confirms each required child exists, in a fixed sequence, and
 * either returns a binding holding all of them or throws naming the first one absent.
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
 * View binding class for layout={@link R.layout.item_group_chat_search_user}.
 */
public final class ItemGroupChatSearchUserBinding implements ViewBinding{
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

  private ItemGroupChatSearchUserBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView ivAvatar, @NonNull final AppCompatImageView ivCheck,
      @NonNull final LinearLayout llContent, @NonNull final TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGroupChatSearchUserBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatSearchUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater only borrows parent for layout params here. Attaching is left to addView,
    // guarded by attachToParent.
    final View root = inflater.inflate(R.layout.item_group_chat_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatSearchUserBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked ivAvatar, then ivCheck, llContent and tvName. For example, a missing llContent makes
    // the block exit on the third lookup with id equal to R.id.llContent, before tvName is
    // searched.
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

      // All four children exist at this point. A non-LinearLayout root makes the cast throw
      // ClassCastException.
      return new ItemGroupChatSearchUserBinding((LinearLayout) rootView, ivAvatar, ivCheck,
          llContent, tvName);
    }
    // The id kept from the failed lookup is turned into its resource name for the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
