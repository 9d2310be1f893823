/*
 * Binds fragment_forum_advice, a FrameLayout holding a loading view, a retry view and a WebView.
 * inflate builds the layout and calls bind, which finds the three children by ID in that order and
 * returns the binding only when all are present. Otherwise it throws, naming the first missing ID.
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

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentForumAdviceBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final WebView webView;

  private FragmentForumAdviceBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.retryView = retryView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent right
    // after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_forum_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both loading and web_view reports loading.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException instead
      // of the missing-ID error.
      return new FragmentForumAdviceBinding((FrameLayout) rootView, loading, retryView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
