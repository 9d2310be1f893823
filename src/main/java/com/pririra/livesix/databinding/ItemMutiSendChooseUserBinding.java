/*
 * Binds the item_muti_send_choose_user layout, a FrameLayout holding a single avatar image view.
 * inflate inflates the layout and passes the root to bind. bind returns a binding only if ivAvatar
 * is present; otherwise it throws a NullPointerException carrying the id's resource name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMutiSendChooseUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  private ItemMutiSendChooseUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutiSendChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutiSendChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand below when asked, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_muti_send_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutiSendChooseUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here can only mean ivAvatar was missing, and id still holds
    // its value for the message.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type throws ClassCastException even
      // though the avatar was found.
      return new ItemMutiSendChooseUserBinding((FrameLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
