/*
 * Typed holder for the activity_animal_number layout: a back image, a loading view, a zoomable
 * PhotoView and a RetryView, each required. The inflate overloads inflate the layout without
 * attaching and hand its root to bind. Bind resolves each child by id in declaration order. Bind
 * throws NullPointerException naming the first absent id, so any layout change to these ids must
 * keep all four present.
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

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.luck.picture.lib.photoview.PhotoView;
import com.pririra.livesix.R;

public final class ActivityAnimalNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  /**
   * PhotoView comes from the picture library, so the layout's view with this id must be of that
   * class.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RetryView retryView;

  /**
   * Private; bind calls it once all four lookups have succeeded.
   */
  private ActivityAnimalNumberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull PhotoView photoView, @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.photoView = photoView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater; attachment, when requested, is done by addView on the
    // caller's parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_animal_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, skipping the constructor and falling through to
    // the throw.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityAnimalNumberBinding((ConstraintLayout) rootView, ivBack, loading, photoView, retryView);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
