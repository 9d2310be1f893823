/*
 * Holds typed references to the views of the dialog_screenshot_tip layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass the new
 * view to bind. bind finds each of nine child views by id, stops at the first one that is absent
 * and throws with its resource name. Otherwise it returns an instance whose fields never change
 * afterwards.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class DialogScreenshotTipBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; bind casts the view it receives to
   * FrameLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottomSave;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final ShapeableImageView ivScreenshot;

  @NonNull
  public final AppCompatImageView ivScreenshotSave;

  @NonNull
  public final LinearLayout llMoreShare;

  @NonNull
  public final LinearLayout llScreenshotSave;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Private so that instances come only from bind, after every argument has already been found
   * non-null.
   */
  private DialogScreenshotTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomSave, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQRCode,
      @NonNull ShapeableImageView ivScreenshot, @NonNull AppCompatImageView ivScreenshotSave,
      @NonNull LinearLayout llMoreShare, @NonNull LinearLayout llScreenshotSave,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.flBottomSave = flBottomSave;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivQRCode = ivQRCode;
    this.ivScreenshot = ivScreenshot;
    this.ivScreenshotSave = ivScreenshotSave;
    this.llMoreShare = llMoreShare;
    this.llScreenshotSave = llScreenshotSave;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenshotTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build LayoutParams for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenshotTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build LayoutParams that match parent
    // while leaving the add to the next step; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_screenshot_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenshotTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the return and falls through to the throw.
    missingId: {
      id = R.id.flBottomSave;
      FrameLayout flBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ShapeableImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ivScreenshotSave;
      AppCompatImageView ivScreenshotSave = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotSave == null) {
        break missingId;
      }

      id = R.id.llMoreShare;
      LinearLayout llMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (llMoreShare == null) {
        break missingId;
      }

      id = R.id.llScreenshotSave;
      LinearLayout llScreenshotSave = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshotSave == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogScreenshotTipBinding((FrameLayout) rootView, flBottomSave, ivClose, ivLogo,
          ivQRCode, ivScreenshot, ivScreenshotSave, llMoreShare, llScreenshotSave, llWechat);
    }
    // Only the first missing id in lookup order is reported, in package:type/entry form, e.g.
    // com.pririra.livesix:id/ivClose when flBottomSave exists but ivClose does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
