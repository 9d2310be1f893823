/*
 * Binds the item_chat_service_image_right layout to a LinearLayout-rooted holder of nine children.
 * It has the same avatar, two images and three texts as the left variant, plus a send-state
 * FrameLayout, a ProgressBar and a retry image. Data moves one way: inflate produces the tree,
 * bind resolves every child by ID, and the private constructor stores the results in final fields
 * that callers read directly. Nothing here sets visibility or content; code holding the binding
 * does that.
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

/**
 * An instance exists only when all nine child lookups in bind succeeded.
 */
public final class ItemChatServiceImageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Frame for the send-state views. loading and retry are looked up from the root on their own, so
   * bind does not require them to sit inside this frame.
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
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView retry;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  private ItemChatServiceImageRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSendState, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivHorizontal, @NonNull AppCompatImageView ivVertical,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView retry, @NonNull TextView tvNickname,
      @NonNull TextView tvRole, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flSendState = flSendState;
    this.ivAvatar = ivAvatar;
    this.ivHorizontal = ivHorizontal;
    this.ivVertical = ivVertical;
    this.loading = loading;
    this.retry = retry;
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
  public static ItemChatServiceImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServiceImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. Any attachment
    // follows, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_chat_service_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServiceImageRightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the absent view's ID.
    // flSendState is checked first, so it is reported ahead of any later missing view.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChatServiceImageRightBinding((LinearLayout) rootView, flSendState, ivAvatar,
          ivHorizontal, ivVertical, loading, retry, tvNickname, tvRole, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
