/*
 * Inflates or binds the item_live_banner layout and exposes its inner banner container, banner
 * image and countdown text as typed fields. Callers get a holder from either inflate overload, or
 * from bind on a view they already inflated. Every path runs the same ID lookups in bind, so a
 * returned holder always has all three views set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemLiveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBanner is a ConstraintLayout found below the root, separate from the root ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final AppCompatImageView ivBannerHome;

  @NonNull
  public final AppCompatTextView tvBannerCountDown;

  private ItemLiveBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull AppCompatImageView ivBannerHome,
      @NonNull AppCompatTextView tvBannerCountDown) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.ivBannerHome = ivBannerHome;
    this.tvBannerCountDown = tvBannerCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run in field order, clBanner, then ivBannerHome, then tvBannerCountDown, and stop
    // at the first null. When several views are absent, only the earliest one is named in the
    // exception.
    missingId: {
      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.ivBannerHome;
      AppCompatImageView ivBannerHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerHome == null) {
        break missingId;
      }

      id = R.id.tvBannerCountDown;
      AppCompatTextView tvBannerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCountDown == null) {
        break missingId;
      }

      return new ItemLiveBannerBinding((ConstraintLayout) rootView, clBanner, ivBannerHome,
          tvBannerCountDown);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the view
    // instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
