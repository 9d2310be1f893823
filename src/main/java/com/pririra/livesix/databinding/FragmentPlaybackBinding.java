/*
 * Gives typed, non-null access to the four required children of the fragment_playback layout,
 * whose root is a FrameLayout. Both inflate overloads load the layout and pass the root to bind.
 * bind looks up loading, refreshLayout, retry_view and rvPlaybackVideo in that order. It then
 * either builds the holder through the private constructor or throws, naming the first id not
 * found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvPlaybackVideo;

  private FragmentPlaybackBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RetryView retryView,
      @NonNull RecyclerView rvPlaybackVideo) {
    this.rootView = rootView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.rvPlaybackVideo = rvPlaybackVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the root layout params. A true attachToParent
    // then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. If both loading and rvPlaybackVideo were absent, id
    // stays R.id.loading and only that view is reported.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvPlaybackVideo;
      RecyclerView rvPlaybackVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentPlaybackBinding((FrameLayout) rootView, loading, refreshLayout, retryView,
          rvPlaybackVideo);
    }
    // Throwing rather than returning null keeps bind's @NonNull contract. The message carries the
    // resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
