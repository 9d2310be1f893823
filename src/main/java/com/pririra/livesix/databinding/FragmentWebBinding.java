/*
 * Binds the fragment_web layout, whose FrameLayout root contains a TopCropImageView, a LoadingView
 * and a WebView, to final typed fields. inflate passes its result to bind, which looks the three
 * views up by id in order and throws, naming the first one absent. The private constructor runs
 * only after all three are found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.TopCropImageView;
import com.pririra.livesix.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopCropImageView ivWebSkeleton;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull FrameLayout rootView,
      @NonNull TopCropImageView ivWebSkeleton, @NonNull LoadingView loading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivWebSkeleton = ivWebSkeleton;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; when attachToParent
    // is true the root is added to parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id tried last, so after a break it names the missing view; with both
    // ivWebSkeleton and web_view absent, ivWebSkeleton is reported.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which fails with ClassCastException for any other root
      // type.
      return new FragmentWebBinding((FrameLayout) rootView, ivWebSkeleton, loading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
