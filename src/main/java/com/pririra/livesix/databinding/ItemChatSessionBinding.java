/*
 * Holds typed references to the views of the R.layout.item_chat_session layout, whose root is a
 * SwipeRevealLayout. The inflate overloads inflate that layout and pass the result to bind. bind
 * looks up eleven child views by id and only then calls the private constructor, so every public
 * field is set and non-null once an instance exists. A view missing from the tree ends bind with a
 * NullPointerException naming its resource id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.pririra.livesix.R;

public final class ItemChatSessionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete
   * SwipeRevealLayout type.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vReadDot;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemChatSessionBinding(@NonNull SwipeRevealLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMute, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvReadCount, @NonNull TextView tvTime,
      @NonNull TextView tvTop, @NonNull View vReadDot) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivMute = ivMute;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.vReadDot = vReadDot;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so parent only supplies layout params
    // for the root; the addView below does the attaching. Callers passing attachToParent as true
    // must also pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSessionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null result breaks out of this labelled block with
    // id still holding that view's id; the lines after the block turn it into a resource name. For
    // example, if barrier through ivMute are found but tvContent is not, the break happens at
    // tvContent. The message then ends with tvContent in the package:type/entry form that
    // getResourceName returns.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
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

      id = R.id.vReadDot;
      View vReadDot = ViewBindings.findChildViewById(rootView, id);
      if (vReadDot == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass. A tree that has every id but a root that
      // is not a SwipeRevealLayout therefore fails here with a ClassCastException rather than the
      // NullPointerException below.
      return new ItemChatSessionBinding((SwipeRevealLayout) rootView, barrier, content, ivAvatar,
          ivMute, tvContent, tvDelete, tvName, tvReadCount, tvTime, tvTop, vReadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
