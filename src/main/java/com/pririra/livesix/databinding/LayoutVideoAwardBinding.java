/*
 * Binds the video award layout, which is inflated directly into a caller-supplied parent rather
 * than into a root of its own. inflate adds the layout's views to the parent and then binds the
 * parent itself, so getRoot returns that parent and the six child fields are found beneath it.
 * bind accepts any View as the root without a cast and throws if any of the six IDs is not found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pririra.livesix.R;

public final class LayoutVideoAwardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayout viewGuide;

  private LayoutVideoAwardBinding(@NonNull View rootView, @NonNull LottieAnimationView ivLottie,
      @NonNull CircularProgressIndicator progress, @NonNull TextView tvMoney,
      @NonNull TextView tvText, @NonNull View viewBg, @NonNull LinearLayout viewGuide) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.progress = progress;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
    this.viewBg = viewBg;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because the views are inflated into it and it becomes the
    // binding's root; null is rejected here with an exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the following bind
    // searches under parent for the six IDs.
    inflater.inflate(R.layout.layout_video_award, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the ID being checked, so the exception names
    // the first missing view; for example, ivLottie is named before viewGuide if both are absent.
    missingId: {
      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      LinearLayout viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      return new LayoutVideoAwardBinding(rootView, ivLottie, progress, tvMoney, tvText, viewBg,
          viewGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
