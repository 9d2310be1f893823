/*
 * Holds typed references to six views of the activity_user_info_intro layout under a LinearLayout
 * root. Both inflate overloads end in bind. bind checks the ids in a fixed order, from clToolbar
 * to tvTitle, and stops at the first one absent, throwing a NullPointerException that names it;
 * otherwise it passes all six to the private constructor. The fields are final, so the binding is
 * fixed once built.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

/**
 * ViewBinding wrapper for activity_user_info_intro.xml: inflates the view.
 */
public final class ActivityUserInfoIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * An AppCompatEditText, so the view with this id must be that class or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etGroupNotice;

  /**
   * The field name matches its id, R.id.floaloading, as written.
   */
  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private ActivityUserInfoIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatEditText etGroupNotice,
      @NonNull FrameLayout floaloading, @NonNull AppCompatImageView ivBack, @NonNull TextView tvDone,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etGroupNotice = etGroupNotice;
    this.floaloading = floaloading;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately, so that bind receives
    // the new root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoIntroBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if etGroupNotice is missing, clToolbar is found first, id is left as
    // R.id.etGroupNotice, and the four later lookups never run.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etGroupNotice;
      AppCompatEditText etGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (etGroupNotice == null) {
        break missingId;
      }

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds; a root of another class
      // throws a ClassCastException here.
      return new ActivityUserInfoIntroBinding((LinearLayout) rootView, clToolbar, etGroupNotice,
          floaloading, ivBack, tvDone, tvTitle);
    }
    // The id is turned into its resource name, so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
