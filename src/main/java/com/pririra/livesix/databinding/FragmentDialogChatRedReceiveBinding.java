/*
 * Binds a ConstraintLayout-rooted layout that holds image views, text views, a Guideline and a
 * LottieAnimationView into public final fields. Either inflate overload builds the tree and hands
 * it to bind. bind takes the root itself as clContent, then finds the ten other views by id in a
 * fixed order and throws on the first one that is absent. Callers reach the views through the
 * fields, which never change after construction.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

/**
 * The constructor is private, so bind is the only source of instances, and every field is non-null
 * on one.
 */
public final class FragmentDialogChatRedReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind passes the root view here and also as rootView, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRedNoOpen;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCloseRed;

  @NonNull
  public final AppCompatImageView ivNoOpenBg;

  @NonNull
  public final AppCompatImageView ivOpenRed;

  @NonNull
  public final LottieAnimationView lottieOpenRed;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatTextView tvLiveUserName;

  @NonNull
  public final TextView tvState;

  private FragmentDialogChatRedReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRedNoOpen,
      @NonNull Guideline gl, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCloseRed, @NonNull AppCompatImageView ivNoOpenBg,
      @NonNull AppCompatImageView ivOpenRed, @NonNull LottieAnimationView lottieOpenRed,
      @NonNull TextView tvDetail, @NonNull AppCompatTextView tvLiveUserName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRedNoOpen = clRedNoOpen;
    this.gl = gl;
    this.ivAvatar = ivAvatar;
    this.ivCloseRed = ivCloseRed;
    this.ivNoOpenBg = ivNoOpenBg;
    this.ivOpenRed = ivOpenRed;
    this.lottieOpenRed = lottieOpenRed;
    this.tvDetail = tvDetail;
    this.tvLiveUserName = tvLiveUserName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChatRedReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChatRedReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false makes inflate return the inflated root rather than the parent, while parent,
    // when given, still shapes its layout parameters. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_chat_red_receive, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChatRedReceiveBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // clContent is the root itself, taken by a cast rather than a lookup, so it has no null
      // check. The cast runs before id is set, so a root of another type throws a
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // From here each view is found by searching below the root, and the first one missing breaks
      // to the error path, skipping every later lookup.
      id = R.id.clRedNoOpen;
      ConstraintLayout clRedNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (clRedNoOpen == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCloseRed;
      AppCompatImageView ivCloseRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRed == null) {
        break missingId;
      }

      id = R.id.ivNoOpenBg;
      AppCompatImageView ivNoOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenBg == null) {
        break missingId;
      }

      id = R.id.ivOpenRed;
      AppCompatImageView ivOpenRed = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRed == null) {
        break missingId;
      }

      id = R.id.lottieOpenRed;
      LottieAnimationView lottieOpenRed = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpenRed == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLiveUserName;
      AppCompatTextView tvLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is cast again here, which yields the same object already held in clContent.
      return new FragmentDialogChatRedReceiveBinding((ConstraintLayout) rootView, clContent,
          clRedNoOpen, gl, ivAvatar, ivCloseRed, ivNoOpenBg, ivOpenRed, lottieOpenRed, tvDetail,
          tvLiveUserName, tvState);
    }
    // The first assignment to id comes before the first break, so id always holds a real lookup id
    // here. For example, if only tvState is missing, every earlier check passes and the message
    // ends with id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
