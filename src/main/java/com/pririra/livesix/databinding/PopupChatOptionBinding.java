/*
 * Wraps the inflated popup_chat_option layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds every required child by id, stops at the first one missing, and otherwise hands
 * all of them to the private constructor. Each binding holds only final references set once, and
 * bind casts the root to LinearLayout, so the layout's top view must be one.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class PopupChatOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ConstraintLayout Flow helper; the lookup result is cast on assignment in bind, so
   * a view of another class under this id fails there.
   */
  @NonNull
  public final Flow flow;

  /**
   * The line fields are plain View, so bind accepts a view of any class under each of these ids;
   * it only has to exist.
   */
  @NonNull
  public final View lineAt;

  @NonNull
  public final View lineBlackRoom;

  @NonNull
  public final View lineCopy;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final View lineDeleteAll;

  @NonNull
  public final View lineForward;

  @NonNull
  public final View lineHighlight;

  @NonNull
  public final View lineKickOut;

  @NonNull
  public final View linePlacard;

  @NonNull
  public final View lineShield;

  @NonNull
  public final View lineTop;

  /**
   * The ll fields must be FrameLayout or a subclass: the generic lookup result is cast on
   * assignment in bind, so another class raises ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final FrameLayout llAt;

  @NonNull
  public final FrameLayout llBlackRoom;

  @NonNull
  public final FrameLayout llCopy;

  @NonNull
  public final FrameLayout llDelete;

  @NonNull
  public final FrameLayout llDeleteAll;

  @NonNull
  public final FrameLayout llForward;

  @NonNull
  public final FrameLayout llHighlight;

  @NonNull
  public final FrameLayout llKickOut;

  @NonNull
  public final FrameLayout llPlacard;

  @NonNull
  public final FrameLayout llShield;

  @NonNull
  public final FrameLayout llTop;

  /**
   * The only TextView the binding exposes; like every other field it is required, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupChatOptionBinding(@NonNull LinearLayout rootView, @NonNull Flow flow,
      @NonNull View lineAt, @NonNull View lineBlackRoom, @NonNull View lineCopy,
      @NonNull View lineDelete, @NonNull View lineDeleteAll, @NonNull View lineForward,
      @NonNull View lineHighlight, @NonNull View lineKickOut, @NonNull View linePlacard,
      @NonNull View lineShield, @NonNull View lineTop, @NonNull FrameLayout llAt,
      @NonNull FrameLayout llBlackRoom, @NonNull FrameLayout llCopy, @NonNull FrameLayout llDelete,
      @NonNull FrameLayout llDeleteAll, @NonNull FrameLayout llForward,
      @NonNull FrameLayout llHighlight, @NonNull FrameLayout llKickOut,
      @NonNull FrameLayout llPlacard, @NonNull FrameLayout llShield, @NonNull FrameLayout llTop,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.flow = flow;
    this.lineAt = lineAt;
    this.lineBlackRoom = lineBlackRoom;
    this.lineCopy = lineCopy;
    this.lineDelete = lineDelete;
    this.lineDeleteAll = lineDeleteAll;
    this.lineForward = lineForward;
    this.lineHighlight = lineHighlight;
    this.lineKickOut = lineKickOut;
    this.linePlacard = linePlacard;
    this.lineShield = lineShield;
    this.lineTop = lineTop;
    this.llAt = llAt;
    this.llBlackRoom = llBlackRoom;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llDeleteAll = llDeleteAll;
    this.llForward = llForward;
    this.llHighlight = llHighlight;
    this.llKickOut = llKickOut;
    this.llPlacard = llPlacard;
    this.llShield = llShield;
    this.llTop = llTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatOptionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error code below, without one
    // nested if per view; reaching the block's end is only possible through a break.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.lineAt;
      View lineAt = ViewBindings.findChildViewById(rootView, id);
      if (lineAt == null) {
        break missingId;
      }

      id = R.id.lineBlackRoom;
      View lineBlackRoom = ViewBindings.findChildViewById(rootView, id);
      if (lineBlackRoom == null) {
        break missingId;
      }

      id = R.id.lineCopy;
      View lineCopy = ViewBindings.findChildViewById(rootView, id);
      if (lineCopy == null) {
        break missingId;
      }

      id = R.id.lineDelete;
      View lineDelete = ViewBindings.findChildViewById(rootView, id);
      if (lineDelete == null) {
        break missingId;
      }

      id = R.id.lineDeleteAll;
      View lineDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteAll == null) {
        break missingId;
      }

      id = R.id.lineForward;
      View lineForward = ViewBindings.findChildViewById(rootView, id);
      if (lineForward == null) {
        break missingId;
      }

      id = R.id.lineHighlight;
      View lineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lineHighlight == null) {
        break missingId;
      }

      id = R.id.lineKickOut;
      View lineKickOut = ViewBindings.findChildViewById(rootView, id);
      if (lineKickOut == null) {
        break missingId;
      }

      id = R.id.linePlacard;
      View linePlacard = ViewBindings.findChildViewById(rootView, id);
      if (linePlacard == null) {
        break missingId;
      }

      id = R.id.lineShield;
      View lineShield = ViewBindings.findChildViewById(rootView, id);
      if (lineShield == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.llAt;
      FrameLayout llAt = ViewBindings.findChildViewById(rootView, id);
      if (llAt == null) {
        break missingId;
      }

      id = R.id.llBlackRoom;
      FrameLayout llBlackRoom = ViewBindings.findChildViewById(rootView, id);
      if (llBlackRoom == null) {
        break missingId;
      }

      id = R.id.llCopy;
      FrameLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDelete;
      FrameLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llDeleteAll;
      FrameLayout llDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAll == null) {
        break missingId;
      }

      id = R.id.llForward;
      FrameLayout llForward = ViewBindings.findChildViewById(rootView, id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.llHighlight;
      FrameLayout llHighlight = ViewBindings.findChildViewById(rootView, id);
      if (llHighlight == null) {
        break missingId;
      }

      id = R.id.llKickOut;
      FrameLayout llKickOut = ViewBindings.findChildViewById(rootView, id);
      if (llKickOut == null) {
        break missingId;
      }

      id = R.id.llPlacard;
      FrameLayout llPlacard = ViewBindings.findChildViewById(rootView, id);
      if (llPlacard == null) {
        break missingId;
      }

      id = R.id.llShield;
      FrameLayout llShield = ViewBindings.findChildViewById(rootView, id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.llTop;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Runs only after all 24 children were found; the cast makes a root that is not a
      // LinearLayout fail here with ClassCastException.
      return new PopupChatOptionBinding((LinearLayout) rootView, flow, lineAt, lineBlackRoom,
          lineCopy, lineDelete, lineDeleteAll, lineForward, lineHighlight, lineKickOut, linePlacard,
          lineShield, lineTop, llAt, llBlackRoom, llCopy, llDelete, llDeleteAll, llForward,
          llHighlight, llKickOut, llPlacard, llShield, llTop, tvTop);
    }
    // getResourceName gives the full name, such as "com.pririra.livesix:id/lineAt", so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with this exception instead of leaving a null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
