/*
 * Turns the activity_message_notify layout into an object with typed references to twelve child
 * views: a ConstraintLayout, an image view, three MaterialSwitch controls each paired with a plain
 * View whose ID ends in Click, and four text views. Both inflate overloads create the tree
 * detached, optionally attach it to a parent, then call bind. bind resolves every ID and calls the
 * private constructor. A missing view makes bind throw a NullPointerException naming its ID, and
 * the root must be a LinearLayout because bind casts it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pririra.livesix.R;

/**
 * Fields are final and set only by the private constructor that bind calls, so each instance keeps
 * the views found at bind time.
 */
public final class ActivityMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialSwitch switchAudio;

  /**
   * A bare View, as are switchPushClick and switchVibrateClick, so only View methods are available
   * on these without a cast.
   */
  @NonNull
  public final View switchAudioClick;

  @NonNull
  public final MaterialSwitch switchPush;

  @NonNull
  public final View switchPushClick;

  @NonNull
  public final MaterialSwitch switchVibrate;

  @NonNull
  public final View switchVibrateClick;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVibrate;

  private ActivityMessageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull MaterialSwitch switchAudio, @NonNull View switchAudioClick,
      @NonNull MaterialSwitch switchPush, @NonNull View switchPushClick,
      @NonNull MaterialSwitch switchVibrate, @NonNull View switchVibrateClick,
      @NonNull TextView tvAudio, @NonNull TextView tvPush, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvVibrate) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.switchAudio = switchAudio;
    this.switchAudioClick = switchAudioClick;
    this.switchPush = switchPush;
    this.switchPushClick = switchPushClick;
    this.switchVibrate = switchVibrate;
    this.switchVibrateClick = switchVibrateClick;
    this.tvAudio = tvAudio;
    this.tvPush = tvPush;
    this.tvTitle = tvTitle;
    this.tvVibrate = tvVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_message_notify, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true a missing view throws with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and its ID is reported.
    int id;
    // Lookups go in alphabetical field order, so if both ivBack and tvTitle are absent the message
    // names only ivBack.
    missingId: {
      id = R.id.clToolbar;
      // A view under this ID that is not a ConstraintLayout makes the assignment throw
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switchAudio;
      MaterialSwitch switchAudio = ViewBindings.findChildViewById(rootView, id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switchAudioClick;
      View switchAudioClick = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioClick == null) {
        break missingId;
      }

      id = R.id.switchPush;
      MaterialSwitch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switchPushClick;
      View switchPushClick = ViewBindings.findChildViewById(rootView, id);
      if (switchPushClick == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      MaterialSwitch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.switchVibrateClick;
      View switchVibrateClick = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrateClick == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityMessageNotifyBinding((LinearLayout) rootView, clToolbar, ivBack,
          switchAudio, switchAudioClick, switchPush, switchPushClick, switchVibrate,
          switchVibrateClick, tvAudio, tvPush, tvTitle, tvVibrate);
    }
    // getResourceName returns "package:type/entry", for example "com.pririra.livesix:id/tvVibrate"
    // when tvVibrate is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
