/*
 * Holds the two images and the circular progress indicator of the video record button layout.
 * inflate attaches the layout to a caller-given parent and binds that parent, so getRoot returns
 * the parent. bind resolves the three views in declaration order and builds the holder only when
 * all are present. Otherwise it throws naming the missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pririra.livesix.R;

public final class ViewVideoRecordButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivAnimating;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final CircularProgressIndicator progress;

  private ViewVideoRecordButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivAnimating, @NonNull AppCompatImageView ivStart,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.ivAnimating = ivAnimating;
    this.ivStart = ivStart;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise reach the inflater and bind, so it is stopped here with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_record_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoRecordButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only rootView's children and their subtrees. A rootView that is not a
      // ViewGroup makes this first step fail and report ivAnimating.
      id = R.id.ivAnimating;
      AppCompatImageView ivAnimating = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimating == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The progress id is resolved against this layout's own root, and the view must be a
      // CircularProgressIndicator or the assignment throws ClassCastException.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ViewVideoRecordButtonBinding(rootView, ivAnimating, ivStart, progress);
    }
    // The resource name comes from the same resources as rootView, so the message shows the entry
    // name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
