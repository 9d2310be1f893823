/*
 * Binds the LinearLayout inflated from R.layout.item_chat_rick_left_3 to typed fields for twelve
 * required descendants, six of them image views named image1 through image6. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the children in a fixed
 * order and builds the binding only when none is missing; otherwise it throws with the missing
 * view's resource name. bind can also be applied to a view inflated elsewhere. After construction,
 * every public field is non-null.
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

public final class ItemChatRickLeft3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image1 through image6 are all required: a layout that defines only some of them fails in bind
   * at the first absent one.
   */
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final AppCompatImageView image6;

  @NonNull
  public final AppCompatImageView ivAvatar;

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

  private ItemChatRickLeft3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull AppCompatImageView image5, @NonNull AppCompatImageView image6,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull SelectableTextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvRole,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the caller attaches exactly the tree
    // these fields point into.
    return rootView;
  }

  @NonNull
  public static ItemChatRickLeft3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and the layout root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRickLeft3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. When a parent is
    // given, it only supplies LayoutParams here, and the view is attached by the explicit addView
    // that follows.
    View root = inflater.inflate(R.layout.item_chat_rick_left_3, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRickLeft3Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block, where id still names the view that was
    // not found. Falling through to the return means all twelve lookups succeeded.
    missingId: {
      // Lookups follow the field order. With both image3 and tvTime absent, the loop stops at
      // image3, and only image3 is reported.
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

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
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

      // The cast to LinearLayout comes after the lookups, so a root of another type passes every
      // find but then throws ClassCastException.
      return new ItemChatRickLeft3Binding((LinearLayout) rootView, image1, image2, image3, image4,
          image5, image6, ivAvatar, llContent, tvContent, tvNickname, tvRole, tvTime);
    }
    // The numeric ID becomes a "package:id/name" string, so a missing tvRole is reported as ending
    // in "id/tvRole".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
