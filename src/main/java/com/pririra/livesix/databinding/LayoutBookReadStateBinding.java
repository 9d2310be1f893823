/*
 * Gives typed access to a loading view and a retry view found under one root. inflate adds the
 * layout into the caller's parent and passes that parent to bind, which looks up both ids in turn
 * and either builds the holder or throws, naming the first view it did not find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class LayoutBookReadStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  private LayoutBookReadStateBinding(@NonNull View rootView, @NonNull LoadingView loading,
      @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.loading = loading;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookReadStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the inflated views are attached to parent, bind searches from parent, and getRoot
    // later returns that same parent rather than a new child view.
    inflater.inflate(R.layout.layout_book_read_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookReadStateBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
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

      return new LayoutBookReadStateBinding(rootView, loading, retryView);
    }
    // Example: if loading is found but retry_view is not, id still holds R.id.retry_view here, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
