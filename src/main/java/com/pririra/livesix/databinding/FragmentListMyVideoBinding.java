/*
 * Holds typed references to the views in fragment_list_my_video: a loading view, a RecyclerView, a
 * retry view and a refresh layout under a FrameLayout root. Callers create it through inflate,
 * which hands the new view to bind. bind looks up every required ID and fails fast with the first
 * one it cannot resolve.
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
 * Only bind calls the private constructor, and it does so only after every lookup has returned
 * non-null, so all fields are guaranteed present.
 */
public final class FragmentListMyVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentListMyVideoBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static FragmentListMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached by the inflater itself. Attachment happens only through the
   * explicit addView, so passing true with a null parent throws.
   */
  @NonNull
  public static FragmentListMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMyVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failed lookups. Because id is reassigned
    // before each search, the error path always knows which lookup failed.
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

      // A root that is not a FrameLayout makes this cast throw a ClassCastException.
      return new FragmentListMyVideoBinding((FrameLayout) rootView, loading, recyclerView,
          retryView, smartRefreshLayout);
    }
    // Example: if smart_refresh_layout is the only ID missing, the three earlier lookups succeed,
    // the break leaves id equal to R.id.smart_refresh_layout, and that name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
