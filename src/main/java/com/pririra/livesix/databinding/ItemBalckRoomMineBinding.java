/*
 * Binds the item_balck_room_mine layout: one FrameLayout, one image view and six text views under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the eight children in a fixed order, flDetail first and tvTime last, and builds
 * the holder only if all are present, otherwise throwing with the resource name of the first one
 * missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemBalckRoomMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eight public views are non-null in any instance, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance can come only from bind after every argument was found; argument order
   * must match the order bind passes them.
   */
  private ItemBalckRoomMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDetail, @NonNull AppCompatImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvNickname, @NonNull TextView tvReason, @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDetail = flDetail;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNickname = tvNickname;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root and give it layout
   * parameters.
   */
  @NonNull
  public static ItemBalckRoomMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called.
   */
  @NonNull
  public static ItemBalckRoomMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, so bind
    // receives the view it must cast and search.
    View root = inflater.inflate(R.layout.item_balck_room_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalckRoomMineBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so it identifies the failing view once control breaks out.
    int id;
    // Any null lookup breaks to the throw and skips construction; for example, if flDetail,
    // ivAvatar and tvContent are found but tvCount is not, the message names tvCount and the
    // remaining four ids are never checked.
    missingId: {
      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBalckRoomMineBinding((ConstraintLayout) rootView, flDetail, ivAvatar, tvContent, tvCount, tvNickname, tvReason, tvResult, tvTime);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
