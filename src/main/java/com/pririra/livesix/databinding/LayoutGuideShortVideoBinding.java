/*
 * Binds the layout_guide_short_video layout, inflated into a caller's parent, to its publish-video
 * image and its final close text. The parent is both the search scope and the root, and bind
 * throws naming the first of the two views it cannot find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutGuideShortVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivGuidePublishVideo;

  @NonNull
  public final TextView tvGuideCloseFinal;

  private LayoutGuideShortVideoBinding(@NonNull View rootView, @NonNull AppCompatImageView ivGuidePublishVideo, @NonNull TextView tvGuideCloseFinal) {
    this.rootView = rootView;
    this.ivGuidePublishVideo = ivGuidePublishVideo;
    this.tvGuideCloseFinal = tvGuideCloseFinal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideShortVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached into it and bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_guide_short_video, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // ivGuidePublishVideo is checked first, so when both views are absent only its name appears in
    // the error.
    missingId: {
      id = R.id.ivGuidePublishVideo;
      AppCompatImageView ivGuidePublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePublishVideo == null) {
        break missingId;
      }

      id = R.id.tvGuideCloseFinal;
      TextView tvGuideCloseFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCloseFinal == null) {
        break missingId;
      }

      // rootView is the view bind received, which is the parent when called from inflate.
      return new LayoutGuideShortVideoBinding(rootView, ivGuidePublishVideo, tvGuideCloseFinal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
