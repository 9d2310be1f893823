/*
 * Binds the LinearLayout inflated from R.layout.item_chat_rick_right_1 to typed fields for eleven
 * required descendants. This layout also requires a FrameLayout flSendState, a ProgressBar loading
 * and an image view retry, alongside the avatar, the ivHorizontal and ivVertical images and the
 * text views. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * every child and constructs the binding only if all are present, so no public field is ever null.
 * bind can also be used alone on an already inflated view.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView;

public final class ItemChatRickRight1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flSendState, loading and retry are required like the rest: a layout without any of them fails
   * in bind rather than leaving a null field.
   */
  @NonNull
  public final FrameLayout flSendState;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHorizontal;

  @NonNull
  public final AppCompatImageView ivVertical;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView retry;

  @NonNull
  public final SelectableTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  private ItemChatRickRight1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSendState, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivHorizontal, @NonNull AppCompatImageView ivVertical,
      @NonNull LinearLayout llContent, @NonNull ProgressBar loading,
      @NonNull AppCompatImageView retry, @NonNull SelectableTextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvRole, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flSendState = flSendState;
    this.ivAvatar = ivAvatar;
    this.ivHorizontal = ivHorizontal;
    this.ivVertical = ivVertical;
    this.llContent = llContent;
    this.loading = loading;
    this.retry = retry;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind cast and searched, so attaching it attaches the
    // views the fields refer to.
    return rootView;
  }

  @NonNull
  public static ItemChatRickRight1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRickRight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout root
    // rather than the parent. The parent only lends LayoutParams, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_chat_rick_right_1, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so attaching needs
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRickRight1Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out to the throw with id set to the last ID tried. Only when all
    // eleven are found does control reach the return.
    missingId: {
      // Lookups run in field order: if both loading and tvNickname are absent, loading is found
      // missing first and is the one named.
      id = R.id.flSendState;
      FrameLayout flSendState = ViewBindings.findChildViewById(rootView, id);
      if (flSendState == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHorizontal;
      AppCompatImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.ivVertical;
      AppCompatImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SelectableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookups, so a root of another type yields
      // ClassCastException rather than the missing-view message.
      return new ItemChatRickRight1Binding((LinearLayout) rootView, flSendState, ivAvatar,
          ivHorizontal, ivVertical, llContent, loading, retry, tvContent, tvNickname, tvRole,
          tvTime);
    }
    // getResourceName turns the integer ID into "package:id/name", so an absent retry view is
    // reported by a message ending in "id/retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
