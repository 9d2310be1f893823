/*
 * Holds references to three children of the dialog_level_center layout, plus the MaterialCardView
 * root. The children are a TopCropImageView, a LoadingView and a WebView. bind finds them by ID in
 * that order and throws a NullPointerException naming the first missing one. Both inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.TopCropImageView;
import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class DialogLevelCenterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TopCropImageView ivWebSkeleton;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private DialogLevelCenterBinding(@NonNull MaterialCardView rootView,
      @NonNull TopCropImageView ivWebSkeleton, @NonNull LoadingView loading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivWebSkeleton = ivWebSkeleton;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it; attaching happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView for the cast at the end, and each ID must be found among
   * its descendants.
   */
  @NonNull
  public static DialogLevelCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The lookups run in order and stop at the first null, so if both ivWebSkeleton and web_view
    // were absent, only ivWebSkeleton is reported.
    missingId: {
      id = R.id.ivWebSkeleton;
      TopCropImageView ivWebSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivWebSkeleton == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Any WebView subclass with this ID passes the assignment cast; other view types throw
      // ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogLevelCenterBinding((MaterialCardView) rootView, ivWebSkeleton, loading,
          webView);
    }
    // Converts the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
