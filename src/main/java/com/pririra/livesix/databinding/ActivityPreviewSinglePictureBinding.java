/*
 * Binds the views of the activity_preview_single_picture layout. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the toolbar container, the back image and
 * the PhotoView by id and returns them in one holder of final references. Callers either inflate
 * or pass an already inflated root to bind; either way a binding exists only when every looked-up
 * view was found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.pririra.livesix.R;

public final class ActivityPreviewSinglePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PhotoView photoView;

  private ActivityPreviewSinglePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewSinglePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent supplies layout params for the layout's root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewSinglePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (false), so bind always receives the layout's own root. parent only
    // supplies layout params, and attachToParent true requires a non-null parent because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_preview_single_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewSinglePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so the root must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new ActivityPreviewSinglePictureBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
