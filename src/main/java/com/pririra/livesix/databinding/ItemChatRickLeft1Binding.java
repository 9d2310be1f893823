/*
 * Wraps the LinearLayout inflated from R.layout.item_chat_rick_left_1 and holds typed references
 * to eight of its descendants, so callers avoid repeated view lookups. Both inflate overloads
 * inflate the layout and hand the new root to bind, which finds each required child and only then
 * calls the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere. Because construction happens only after every lookup succeeds, no public field of a
 * built binding is ever null.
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
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView;

public final class ItemChatRickLeft1Binding implements ViewBinding {
  /**
   * getRoot hands back this same LinearLayout, so the view a caller attaches is the one whose
   * descendants the public fields point to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHorizontal;

  @NonNull
  public final AppCompatImageView ivVertical;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SelectableTextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  private ItemChatRickLeft1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivHorizontal,
      @NonNull AppCompatImageView ivVertical, @NonNull LinearLayout llContent,
      @NonNull SelectableTextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvRole,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHorizontal = ivHorizontal;
    this.ivVertical = ivVertical;
    this.llContent = llContent;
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
  public static ItemChatRickLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the result unattached, and the layout root's own layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRickLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root itself, which bind needs. The parent, when given, only supplies
    // LayoutParams; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_rick_left_1, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRickLeft1Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that failed. Reaching the return means all eight children were found.
    missingId: {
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

      // The cast runs only after all lookups succeed, so binding a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemChatRickLeft1Binding((LinearLayout) rootView, ivAvatar, ivHorizontal,
          ivVertical, llContent, tvContent, tvNickname, tvRole, tvTime);
    }
    // getResourceName yields the "package:id/name" form, so when ivAvatar is absent the message
    // ends in "id/ivAvatar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
