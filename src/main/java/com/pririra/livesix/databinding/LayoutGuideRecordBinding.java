/*
 * Binds the layout_guide_record layout to a HollowView, two guide images and the close and next
 * texts, with the layout inflated into a given parent. inflate attaches the views to that parent
 * and hands the parent to bind, which finds the five views in a fixed order and throws at the
 * first gap.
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
import com.pririra.livesix.view.guide.HollowView;

public final class LayoutGuideRecordBinding implements ViewBinding {
  /**
   * Holds the parent from inflate, so getRoot returns the caller's own view group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HollowView hollowView;

  @NonNull
  public final AppCompatImageView ivGuideLive;

  @NonNull
  public final AppCompatImageView ivGuideVideo;

  @NonNull
  public final TextView tvGuideClose;

  @NonNull
  public final TextView tvGuideNext;

  private LayoutGuideRecordBinding(@NonNull View rootView, @NonNull HollowView hollowView, @NonNull AppCompatImageView ivGuideLive, @NonNull AppCompatImageView ivGuideVideo, @NonNull TextView tvGuideClose, @NonNull TextView tvGuideNext) {
    this.rootView = rootView;
    this.hollowView = hollowView;
    this.ivGuideLive = ivGuideLive;
    this.ivGuideVideo = ivGuideVideo;
    this.tvGuideClose = tvGuideClose;
    this.tvGuideNext = tvGuideNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails at once rather than inflating views with nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_guide_record, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the exception below names only the first view
    // not found. For example, it names tvGuideClose when hollowView and both images are present.
    missingId: {
      id = R.id.hollowView;
      HollowView hollowView = ViewBindings.findChildViewById(rootView, id);
      if (hollowView == null) {
        break missingId;
      }

      id = R.id.ivGuideLive;
      AppCompatImageView ivGuideLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLive == null) {
        break missingId;
      }

      id = R.id.ivGuideVideo;
      AppCompatImageView ivGuideVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideVideo == null) {
        break missingId;
      }

      id = R.id.tvGuideClose;
      TextView tvGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideClose == null) {
        break missingId;
      }

      id = R.id.tvGuideNext;
      TextView tvGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNext == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new LayoutGuideRecordBinding(rootView, hollowView, ivGuideLive, ivGuideVideo, tvGuideClose, tvGuideNext);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
