/*
 * Binds the item_my_fans layout, a FrameLayout root with an avatar image and three text views for
 * name, category and cancel. inflate inflates the layout and forwards the root to bind. bind must
 * find all four ids before it builds the binding, and the first one missing raises a
 * NullPointerException that names it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMyFansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id name ivAvatar also appears in the choose-user binding, but lookups search only inside
   * this root, so the two layouts do not clash.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  private ItemMyFansBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull TextView tvCancel, @NonNull TextView tvCategory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      // addView uses the params built from parent during inflation; calling with attachToParent
      // true and no parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks ivAvatar, tvCancel, tvCategory and tvName in that order; a break keeps the id of the
    // first one that is absent.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemMyFansBinding((FrameLayout) rootView, ivAvatar, tvCancel, tvCategory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
