/*
 * Binds the item_picture_comment_root layout, whose root is a ConstraintLayout, to 20 typed child
 * views: three Groups, an avatar, nine images ivImage0 to ivImage8, a thumb-up icon, its
 * LinearLayout and count text, and nickname, content, content container and time views. The child
 * set is the same as ItemPictureCommentReplyBinding's minus tvAtNickname, and binding follows the
 * same path: inflate builds the tree, bind looks up each id in order, and the private constructor
 * runs only once every lookup has returned a view. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView;

public final class ItemPictureCommentRootBinding implements ViewBinding {
  /**
   * Stored privately and handed out only by getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageLine0 to imageLine2 are looked up before any other child, so a layout missing one of them
   * fails on that id first.
   */
  @NonNull
  public final Group imageLine0;

  @NonNull
  public final Group imageLine1;

  @NonNull
  public final Group imageLine2;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Nine image fields, ivImage0 to ivImage8, each resolved by its own id; none is optional, so a
   * layout with fewer image slots cannot be bound.
   */
  @NonNull
  public final AppCompatImageView ivImage0;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivImage4;

  @NonNull
  public final AppCompatImageView ivImage5;

  @NonNull
  public final AppCompatImageView ivImage6;

  @NonNull
  public final AppCompatImageView ivImage7;

  @NonNull
  public final AppCompatImageView ivImage8;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final SelectableTextView tvContent;

  /**
   * Holds a FrameLayout even though the name starts with tv.
   */
  @NonNull
  public final FrameLayout tvContentContainer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvThumbUpCount;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument list in bind must stay in this order; with eleven AppCompatImageView and three
   * TextView parameters, a swap between same-typed views compiles and binds the wrong view.
   */
  private ItemPictureCommentRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group imageLine0, @NonNull Group imageLine1, @NonNull Group imageLine2,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivImage0,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2,
      @NonNull AppCompatImageView ivImage3, @NonNull AppCompatImageView ivImage4,
      @NonNull AppCompatImageView ivImage5, @NonNull AppCompatImageView ivImage6,
      @NonNull AppCompatImageView ivImage7, @NonNull AppCompatImageView ivImage8,
      @NonNull AppCompatImageView ivThumbUp, @NonNull LinearLayout llThumbUp,
      @NonNull SelectableTextView tvContent, @NonNull FrameLayout tvContentContainer,
      @NonNull TextView tvNickname, @NonNull TextView tvThumbUpCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageLine0 = imageLine0;
    this.imageLine1 = imageLine1;
    this.imageLine2 = imageLine2;
    this.ivAvatar = ivAvatar;
    this.ivImage0 = ivImage0;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivThumbUp = ivThumbUp;
    this.llThumbUp = llThumbUp;
    this.tvContent = tvContent;
    this.tvContentContainer = tvContentContainer;
    this.tvNickname = tvNickname;
    this.tvThumbUpCount = tvThumbUpCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent to derive layout params from.
   */
  @NonNull
  public static ItemPictureCommentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachment happens afterwards through
    // addView, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_picture_comment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureCommentRootBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With several views absent, e.g. tvContent and tvTime, the exception names tvContent, since
      // the lookups stop at the first failure in this order.
      id = R.id.imageLine0;
      Group imageLine0 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine0 == null) {
        break missingId;
      }

      id = R.id.imageLine1;
      Group imageLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine1 == null) {
        break missingId;
      }

      id = R.id.imageLine2;
      Group imageLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage0;
      AppCompatImageView ivImage0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage0 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      AppCompatImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      AppCompatImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivImage6;
      AppCompatImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.ivImage7;
      AppCompatImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage7 == null) {
        break missingId;
      }

      id = R.id.ivImage8;
      AppCompatImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbUp == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The generic result is checked when assigned to SelectableTextView, so a view of another
      // class under this id throws ClassCastException here instead of yielding null and reaching
      // the break.
      SelectableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentContainer;
      FrameLayout tvContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContainer == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvThumbUpCount;
      TextView tvThumbUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUpCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all 20 children were found; the cast requires rootView to be the
      // ConstraintLayout root of this layout.
      return new ItemPictureCommentRootBinding((ConstraintLayout) rootView, imageLine0, imageLine1,
          imageLine2, ivAvatar, ivImage0, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6,
          ivImage7, ivImage8, ivThumbUp, llThumbUp, tvContent, tvContentContainer, tvNickname,
          tvThumbUpCount, tvTime);
    }
    // The message carries the resource name of the id, not its int value, so it identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; callers handling a
    // missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
