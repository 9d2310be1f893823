/*
 * Gives typed access to the item_video_comment_root layout, a ConstraintLayout holding fourteen
 * required children. It binds the same ids as ItemVideoCommentReplyBinding except that tvTop
 * replaces tvAtNickname. Inflation through either overload ends in bind, which checks each id in
 * order and either builds an instance with every reference set or throws a NullPointerException
 * naming the first id not found. Instances are immutable, since every field is final and the
 * constructor is private.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView;

public final class ItemVideoCommentRootBinding implements ViewBinding {
  /**
   * Returned only via getRoot, typed as ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayout flNickname;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHorizontal;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final AppCompatImageView ivVertical;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final TextView tvAuthor;

  /**
   * The lookup for R.id.tvContent is assigned to SelectableTextView without a check. A view of
   * another class there fails only when this field is used as that type.
   */
  @NonNull
  public final SelectableTextView tvContent;

  @NonNull
  public final FrameLayout tvContentContainer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvThumbUpCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Only this binding requires tvTop, so a layout lacking it cannot bind here even if it satisfies
   * the reply binding.
   */
  @NonNull
  public final TextView tvTop;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * fourteen lookups succeed.
   */
  private ItemVideoCommentRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FlexboxLayout flNickname,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivHorizontal,
      @NonNull AppCompatImageView ivThumbUp, @NonNull AppCompatImageView ivVertical,
      @NonNull LinearLayout llThumbUp, @NonNull TextView tvAuthor,
      @NonNull SelectableTextView tvContent, @NonNull FrameLayout tvContentContainer,
      @NonNull TextView tvNickname, @NonNull TextView tvThumbUpCount, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flNickname = flNickname;
    this.ivAvatar = ivAvatar;
    this.ivHorizontal = ivHorizontal;
    this.ivThumbUp = ivThumbUp;
    this.ivVertical = ivVertical;
    this.llThumbUp = llThumbUp;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvContentContainer = tvContentContainer;
    this.tvNickname = tvNickname;
    this.tvThumbUpCount = tvThumbUpCount;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. A non-null parent supplies the root's layout
    // params, and the attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_comment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentRootBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id still set to that step's id, so the error
    // reports the first missing view in this order. For example, if tvTime is found but tvTop is
    // not, the message names tvTop.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flNickname;
      FlexboxLayout flNickname = ViewBindings.findChildViewById(rootView, id);
      if (flNickname == null) {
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

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.ivVertical;
      AppCompatImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbUp == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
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

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id was found.
      return new ItemVideoCommentRootBinding((ConstraintLayout) rootView, barrier, flNickname,
          ivAvatar, ivHorizontal, ivThumbUp, ivVertical, llThumbUp, tvAuthor, tvContent,
          tvContentContainer, tvNickname, tvThumbUpCount, tvTime, tvTop);
    }
    // Converts the id to its package:type/entry name for a readable error instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
