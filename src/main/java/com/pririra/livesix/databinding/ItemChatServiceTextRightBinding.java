/*
 * Binds the item_chat_service_text_right layout to a LinearLayout-rooted holder of eight children.
 * It has the avatar, SelectableTextView content and three labels of the text-left holder, plus a
 * send-state FrameLayout, a ProgressBar and a retry image. inflate builds the tree and passes it
 * to bind, which resolves each child by ID in a fixed order and feeds them to the private
 * constructor. The resulting final fields never change, so one holder serves one inflated item.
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

public final class ItemChatServiceTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSendState;

  @NonNull
  public final AppCompatImageView ivAvatar;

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

  /**
   * Parameter order must match the argument list in bind. ivAvatar and retry share a type, as do
   * the three TextViews, so a swap would still compile.
   */
  private ItemChatServiceTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSendState, @NonNull AppCompatImageView ivAvatar,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView retry,
      @NonNull SelectableTextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvRole,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flSendState = flSendState;
    this.ivAvatar = ivAvatar;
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
    return rootView;
  }

  @NonNull
  public static ItemChatServiceTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServiceTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the item root. With attachToParent true and a
    // null parent, addView then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_service_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServiceTextRightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks with id still set to that view's ID, so the exception names the
    // first absent view of the eight. flSendState is checked first and tvTime last.
    missingId: {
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

      // Requires the layout root to be a LinearLayout; otherwise it throws ClassCastException.
      return new ItemChatServiceTextRightBinding((LinearLayout) rootView, flSendState, ivAvatar,
          loading, retry, tvContent, tvNickname, tvRole, tvTime);
    }
    // The missing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
