/*
 * Binds the LinearLayout inflated from R.layout.item_chat_rick_right_2 to typed fields for eleven
 * required descendants. Besides image1, image2, the avatar and the text views, it requires
 * flSendState, loading and retry. Inflating through either overload ends in bind, which searches
 * the root for each ID in a fixed order. It constructs the binding only when every child exists
 * and throws otherwise, so the public fields are never null. bind also accepts a view that was
 * inflated by other means.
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

public final class ItemChatRickRight2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flSendState, loading and retry must all be present; any one missing makes bind throw instead
   * of building a binding.
   */
  @NonNull
  public final FrameLayout flSendState;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView ivAvatar;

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

  private ItemChatRickRight2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSendState, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull ProgressBar loading,
      @NonNull AppCompatImageView retry, @NonNull SelectableTextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvRole, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flSendState = flSendState;
    this.image1 = image1;
    this.image2 = image2;
    this.ivAvatar = ivAvatar;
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
    // Returns the LinearLayout that bind cast and searched, so the caller attaches the very tree
    // the fields point into.
    return rootView;
  }

  @NonNull
  public static ItemChatRickRight2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the layout root's layout_ attributes, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRickRight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind requires. A
    // given parent only supplies LayoutParams, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_chat_rick_right_2, parent, false);
    // Asking to attach with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRickRight2Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Each missing child breaks to the throw with id still on the failed ID. Reaching the return
    // means all eleven were found.
    missingId: {
      // Order matters only for the report: if image2 and tvTime are both absent, image2 is checked
      // first, so the message names image2.
      id = R.id.flSendState;
      FrameLayout flSendState = ViewBindings.findChildViewById(rootView, id);
      if (flSendState == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // The cast is applied after the lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ItemChatRickRight2Binding((LinearLayout) rootView, flSendState, image1, image2,
          ivAvatar, llContent, loading, retry, tvContent, tvNickname, tvRole, tvTime);
    }
    // The message carries the resource name, e.g. a missing flSendState is reported as
    // "package:id/flSendState", not as its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
