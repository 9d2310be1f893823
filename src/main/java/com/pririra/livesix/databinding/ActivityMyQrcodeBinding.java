/*
 * Binds the activity_my_qrcode layout to typed, final fields so callers can reach its fourteen
 * child views without repeated id lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up every required child by id in a fixed order and builds the binding
 * only once all of them are found. If any child is missing, bind stops at the first gap and throws
 * a NullPointerException naming that id, so a caller gets either a fully populated binding or
 * none.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind,
 * directly or through inflate.
 */
public final class ActivityMyQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clToolbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ConstraintLayout qrcodeContainer;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityMyQrcodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clToolbar,
      @NonNull ConstraintLayout content, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQRCode,
      @NonNull LoadingView loading, @NonNull ConstraintLayout qrcodeContainer,
      @NonNull RetryView retryView, @NonNull TextView tvLink, @NonNull TextView tvNickname,
      @NonNull TextView tvNote, @NonNull TextView tvSave, @NonNull TextView tvScan,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivQRCode = ivQRCode;
    this.loading = loading;
    this.qrcodeContainer = qrcodeContainer;
    this.retryView = retryView;
    this.tvLink = tvLink;
    this.tvNickname = tvNickname;
    this.tvNote = tvNote;
    this.tvSave = tvSave;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still shapes the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clToolbar;
      // findChildViewById searches only the root's descendants, so the root itself never matches;
      // a root that is not a ViewGroup finds nothing and fails on this first lookup.
      FrameLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.qrcodeContainer;
      ConstraintLayout qrcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeContainer == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMyQrcodeBinding((LinearLayout) rootView, clToolbar, content, ivAvatar,
          ivBack, ivQRCode, loading, qrcodeContainer, retryView, tvLink, tvNickname, tvNote, tvSave,
          tvScan, tvTitle);
    }
    // id still holds the value set just before the failing break. Example: if only tvNote is
    // absent, the first ten lookups succeed, id is R.id.tvNote, and the message ends with its full
    // resource name in package:type/entry form, ending in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
