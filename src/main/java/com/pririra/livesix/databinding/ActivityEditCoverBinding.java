/*
 * Binds the views of the activity_edit_cover layout, rooted in a LinearLayout, to typed final
 * fields for the toolbar, the cover previews and pickers, the mask overlay and the loading
 * animation. Each inflate variant inflates the layout without attaching it, attaches it to the
 * parent only when asked, and then calls bind. bind looks up every required child by ID in a fixed
 * order and builds the binding only when all of them are found. The first failure becomes a
 * NullPointerException naming that view's resource ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.pririra.livesix.R;
import com.pririra.livesix.view.RectMaskView;

/**
 * Only bind can create an instance, because the constructor is private, and each view reference
 * stays fixed once assigned.
 */
public final class ActivityEditCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final FrameLayout flPlayContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivChooseCover and ivDefaultCover share the ShapeableImageView type, so a mix-up between them
   * is not caught by the compiler.
   */
  @NonNull
  public final ShapeableImageView ivChooseCover;

  @NonNull
  public final ShapeableImageView ivDefaultCover;

  @NonNull
  public final AppCompatImageView ivDefaultCoverPreview;

  @NonNull
  public final AppCompatImageView ivDeleteChooseCover;

  @NonNull
  public final PhotoView ivGalleryCoverPreview;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RectMaskView maskView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOpenGallery;

  /**
   * Parameter order must match the call at the end of bind; several neighbours share a type (two
   * ShapeableImageViews, three AppCompatImageViews, two FrameLayouts, two TextViews).
   */
  private ActivityEditCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flNext,
      @NonNull FrameLayout flPlayContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivChooseCover, @NonNull ShapeableImageView ivDefaultCover,
      @NonNull AppCompatImageView ivDefaultCoverPreview,
      @NonNull AppCompatImageView ivDeleteChooseCover, @NonNull PhotoView ivGalleryCoverPreview,
      @NonNull LottieAnimationView loading, @NonNull RectMaskView maskView,
      @NonNull TextView tvNext, @NonNull TextView tvOpenGallery) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flNext = flNext;
    this.flPlayContainer = flPlayContainer;
    this.ivBack = ivBack;
    this.ivChooseCover = ivChooseCover;
    this.ivDefaultCover = ivDefaultCover;
    this.ivDefaultCoverPreview = ivDefaultCoverPreview;
    this.ivDeleteChooseCover = ivDeleteChooseCover;
    this.ivGalleryCoverPreview = ivGalleryCoverPreview;
    this.loading = loading;
    this.maskView = maskView;
    this.tvNext = tvNext;
    this.tvOpenGallery = tvOpenGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error, with
    // id still naming the failed lookup.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.flPlayContainer;
      FrameLayout flPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChooseCover;
      ShapeableImageView ivChooseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCover == null) {
        break missingId;
      }

      id = R.id.ivDefaultCover;
      ShapeableImageView ivDefaultCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultCover == null) {
        break missingId;
      }

      id = R.id.ivDefaultCoverPreview;
      AppCompatImageView ivDefaultCoverPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultCoverPreview == null) {
        break missingId;
      }

      id = R.id.ivDeleteChooseCover;
      AppCompatImageView ivDeleteChooseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteChooseCover == null) {
        break missingId;
      }

      id = R.id.ivGalleryCoverPreview;
      // Declared as PhotoView, so a view with this ID of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      PhotoView ivGalleryCoverPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryCoverPreview == null) {
        break missingId;
      }

      id = R.id.loading;
      // The view with ID loading is a LottieAnimationView in this layout, so code that reaches it
      // through this field must treat it as that type.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.maskView;
      // maskView is typed as RectMaskView, which must match the class declared in the layout for
      // the assignment to succeed.
      RectMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOpenGallery;
      TextView tvOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGallery == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityEditCoverBinding((LinearLayout) rootView, clToolbar, flNext, flPlayContainer,
          ivBack, ivChooseCover, ivDefaultCover, ivDefaultCoverPreview, ivDeleteChooseCover,
          ivGalleryCoverPreview, loading, maskView, tvNext, tvOpenGallery);
    }
    // The message gives the full resource name of the first missing ID, because checking stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
