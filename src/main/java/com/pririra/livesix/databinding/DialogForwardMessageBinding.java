/*
 * Gives typed access to the twelve required child views of the dialog_forward_message layout,
 * whose root is a MaterialCardView: two LinearLayouts, an image view, two shapeable image views, a
 * plain View, a RecyclerView and five text views. Callers reach it through inflate, which inflates
 * the layout and calls bind, or they call bind on an already inflated view. bind resolves every ID
 * before the private constructor runs. The fields are public and final, so a binding's view
 * references never change after construction, though the views themselves stay mutable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class DialogForwardMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout flMessage;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivHorizontal;

  @NonNull
  public final ShapeableImageView ivVertical;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them. Arguments of equal type, such as the two
   * ShapeableImageViews or the five TextViews, would be swapped without any compile error if this
   * order and the call in bind drifted apart.
   */
  private DialogForwardMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout flMessage, @NonNull AppCompatImageView ivAvatar,
      @NonNull ShapeableImageView ivHorizontal, @NonNull ShapeableImageView ivVertical,
      @NonNull View line, @NonNull LinearLayout llUser, @NonNull RecyclerView rvImages,
      @NonNull TextView tvCancel, @NonNull TextView tvMessageText, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.ivHorizontal = ivHorizontal;
    this.ivVertical = ivVertical;
    this.line = line;
    this.llUser = llUser;
    this.rvImages = rvImages;
    this.tvCancel = tvCancel;
    this.tvMessageText = tvMessageText;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the MaterialCardView root itself. When
    // attachToParent is true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_forward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // With twelve lookups, the first absent ID wins. If ivVertical and tvSend are both missing, id
    // still holds R.id.ivVertical when the break fires, so only that name reaches the message.
    missingId: {
      id = R.id.flMessage;
      LinearLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHorizontal;
      ShapeableImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.ivVertical;
      ShapeableImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rvImages;
      // findChildViewById is generic, so the declared local type fixes the cast. A view of another
      // class at rvImages fails here with ClassCastException rather than coming back null.
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, which is what lets each constructor
      // parameter be @NonNull.
      return new DialogForwardMessageBinding((MaterialCardView) rootView, flMessage, ivAvatar,
          ivHorizontal, ivVertical, line, llUser, rvImages, tvCancel, tvMessageText, tvName, tvSend,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
