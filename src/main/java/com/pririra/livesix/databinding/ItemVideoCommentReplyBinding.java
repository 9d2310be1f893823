/*
 * Gives typed access to the item_video_comment_reply layout, a ConstraintLayout holding fourteen
 * named children, including a Barrier, a FlexboxLayout, four image views, a SelectableTextView
 * inside a FrameLayout, and several TextViews. Either inflate overload inflates the layout and
 * delegates to bind, and bind can also wrap a view inflated elsewhere. bind looks up every id in a
 * fixed order and passes all results to the private constructor. If any lookup returns null, it
 * throws instead, so each public field of a built instance refers to a view that was found under
 * the root.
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

public final class ItemVideoCommentReplyBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is resolved by id like any other child and is required, so its absence from the
   * layout fails binding.
   */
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
  public final TextView tvAtNickname;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed as SelectableTextView, so bind requires the view under R.id.tvContent to be of that
   * class. The assignment from findChildViewById is unchecked and only fails when the field is
   * used as that type.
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
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null.
   */
  private ItemVideoCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FlexboxLayout flNickname,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivHorizontal,
      @NonNull AppCompatImageView ivThumbUp, @NonNull AppCompatImageView ivVertical,
      @NonNull LinearLayout llThumbUp, @NonNull TextView tvAtNickname, @NonNull TextView tvAuthor,
      @NonNull SelectableTextView tvContent, @NonNull FrameLayout tvContentContainer,
      @NonNull TextView tvNickname, @NonNull TextView tvThumbUpCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flNickname = flNickname;
    this.ivAvatar = ivAvatar;
    this.ivHorizontal = ivHorizontal;
    this.ivThumbUp = ivThumbUp;
    this.ivVertical = ivVertical;
    this.llThumbUp = llThumbUp;
    this.tvAtNickname = tvAtNickname;
    this.tvAuthor = tvAuthor;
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

  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // params for the root, and addView below does the attaching. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block. Because id is set just before each
    // lookup, it holds the first missing id on exit. For example, if barrier through llThumbUp are
    // found but tvAtNickname is not, the error names tvAtNickname and the later ids are never
    // checked.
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

      id = R.id.tvAtNickname;
      TextView tvAtNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAtNickname == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemVideoCommentReplyBinding((ConstraintLayout) rootView, barrier, flNickname,
          ivAvatar, ivHorizontal, ivThumbUp, ivVertical, llThumbUp, tvAtNickname, tvAuthor,
          tvContent, tvContentContainer, tvNickname, tvThumbUpCount, tvTime);
    }
    // Turns the integer id into its package:type/entry name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
