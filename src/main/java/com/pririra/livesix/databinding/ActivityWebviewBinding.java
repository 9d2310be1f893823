/*
 * Binds the web view screen layout: a root ConstraintLayout holding a skeleton container and
 * image, a LoadingView, a title text view and a WebView. inflate builds the tree from the layout
 * and hands it to bind. bind resolves the five children in a fixed order and either returns a
 * binding with all of them set or throws. The fields are final, so one binding keeps pointing at
 * the same views for its whole life.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSkeleton;

  @NonNull
  public final AppCompatImageView ivSkeleton;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSkeleton, @NonNull AppCompatImageView ivSkeleton, @NonNull LoadingView loading, @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clSkeleton = clSkeleton;
    this.ivSkeleton = ivSkeleton;
    this.loading = loading;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so bind always works on this
    // layout's own root rather than on parent. The parent is used here only for its layout params.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit. Each failed lookup breaks out with id still
    // holding the ID that was missing. For example, a layout without webView skips the constructor
    // and reports webView, not an earlier child.
    missingId: {
      id = R.id.clSkeleton;
      ConstraintLayout clSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (clSkeleton == null) {
        break missingId;
      }

      id = R.id.ivSkeleton;
      AppCompatImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeleton == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, clSkeleton, ivSkeleton, loading, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
