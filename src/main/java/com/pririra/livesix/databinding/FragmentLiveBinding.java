/*
 * Exposes the fragment_live layout's loading view, refresh layout, retry view and RecyclerView as
 * typed fields over a FrameLayout root. inflate builds the view and passes it to bind. bind
 * searches for each required ID in turn and either returns the holder or reports the first missing
 * one.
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

/**
 * Every field is final and set once in the private constructor, which bind reaches only when all
 * four lookups succeed.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvLive;

  private FragmentLiveBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RetryView retryView,
      @NonNull RecyclerView rvLive) {
    this.rootView = rootView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always happens detached. When attachToParent is true, the method adds the root to
   * parent itself, so a null parent is not allowed in that case.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // The check order here is loading, refreshLayout, retry_view, rvLive. That order decides which
    // ID is reported when more than one is absent.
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

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new FragmentLiveBinding((FrameLayout) rootView, loading, refreshLayout, retryView,
          rvLive);
    }
    // For instance, if both refreshLayout and rvLive are missing, the break happens at
    // refreshLayout, and only that ID's resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
