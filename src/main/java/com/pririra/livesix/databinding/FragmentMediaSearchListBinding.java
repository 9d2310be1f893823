/*
 * Gives typed access to the four required views of the fragment_media_search_list layout, whose
 * root is a FrameLayout. Inflation goes through bind, which looks each child up by ID and builds
 * the binding only when none is missing. Otherwise it throws a NullPointerException carrying the
 * missing ID's resource name.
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

public final class FragmentMediaSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loading;

  /**
   * Found under the resource ID recycler_view; the field name differs, so the error message uses
   * the resource spelling.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMediaSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, not the parent. The parent only
    // provides layout params, and attachment follows below when requested.
    View root = inflater.inflate(R.layout.fragment_media_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSearchListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves the first missing child's ID.
    // With loading and recycler_view present but retry_view absent, the message names retry_view.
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentMediaSearchListBinding((FrameLayout) rootView, loading, recyclerView,
          retryView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
