/*
 * Binds the captcha dialog layout, which has a ConstraintLayout root holding a LoadingView and a
 * WebView. inflate builds the tree and passes it to bind. bind finds loading, then webView, and
 * only then builds the binding, so both fields are always set on a returned object.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final WebView webView;

  private DialogCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params while leaving the attach
    // decision to the branch below.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // If loading is missing, webView is never looked up and the error names loading.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCaptchaBinding((ConstraintLayout) rootView, loading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
