/*
 * Binds the item_home_banner layout, which has a ConstraintLayout root and three required views: a
 * ConstraintLayout, an image view and a text view. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves the three ids in order and either builds the binding or
 * throws for the first missing one.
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

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final AppCompatImageView ivBannerHome;

  @NonNull
  public final AppCompatTextView tvBannerCountDown;

  private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching uses addView after inflation, so parent must be non-null when attachToParent is
   * true, and the returned binding's root is the banner view rather than parent.
   */
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clBanner, ivBannerHome, then tvBannerCountDown; if ivBannerHome is absent, id is
    // left as R.id.ivBannerHome and tvBannerCountDown is never searched.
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

      return new ItemHomeBannerBinding((ConstraintLayout) rootView, clBanner, ivBannerHome,
          tvBannerCountDown);
    }
    // Only the first absent id reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
