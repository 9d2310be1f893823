/*
 * Binds the three child views of the fragment_comment layout, a LoadingView, a RecyclerView and a
 * RetryView, under a FrameLayout root. inflate creates the layout and calls bind. bind returns a
 * binding only when all three ids resolve and otherwise throws, naming the first absent one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  private FragmentCommentBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent below, after inflation with
    // attachToRoot false, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is loading, recycler_view, retry_view; if the last two are both absent, only
    // recycler_view is named, since the first break ends the block.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the three lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new FragmentCommentBinding((FrameLayout) rootView, loading, recyclerView, retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
