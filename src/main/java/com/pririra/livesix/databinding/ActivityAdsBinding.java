/*
 * Binds the activity_ads layout's root to its two children, an image and a time text, both
 * required. Inflating passes the root to bind, which finds each child by id or throws naming the
 * first one missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once both children have been found.
   */
  private ActivityAdsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's; addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was absent.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class fails here.
      return new ActivityAdsBinding((ConstraintLayout) rootView, image, tvTime);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
