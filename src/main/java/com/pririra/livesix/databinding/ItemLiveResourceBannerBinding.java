/*
 * Inflates or binds the item_live_resource_banner layout: a FrameLayout root with one image view,
 * exposed as ivResourceLocation. Both inflate overloads delegate to bind, so a returned holder
 * always has that image set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemLiveResourceBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivResourceLocation;

  private ItemLiveResourceBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivResourceLocation) {
    this.rootView = rootView;
    this.ivResourceLocation = ivResourceLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveResourceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveResourceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView below, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_live_resource_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveResourceBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivResourceLocation;
      // findChildViewById searches the root's descendants, so the image must sit below the
      // FrameLayout rather than be the root itself.
      AppCompatImageView ivResourceLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceLocation == null) {
        break missingId;
      }

      return new ItemLiveResourceBannerBinding((FrameLayout) rootView, ivResourceLocation);
    }
    // The message carries the resource name from getResourceName, so the missing ID reads as text
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
