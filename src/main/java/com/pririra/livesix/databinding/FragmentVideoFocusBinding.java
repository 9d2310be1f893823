/*
 * Binds the video-focus layout, whose ConstraintLayout root needs only one child, a retry view.
 * inflate creates the tree, and bind either finds the retry view by ID and wraps it together with
 * the root, or throws an exception naming the missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.pririra.livesix.R;

public final class FragmentVideoFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RetryView retryView;

  private FragmentVideoFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while passing false keeps the returned view as the root.
    // A true attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_video_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break can only mean that retry_view is missing, so the message
    // always names it.
    missingId: {
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentVideoFocusBinding((ConstraintLayout) rootView, retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
