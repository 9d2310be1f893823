/*
 * Wraps the fragment_fans_list layout in an object whose public fields point at its loading view,
 * RecyclerView, retry view and SmartRefreshLayout. inflate builds the view tree without attaching
 * it, optionally adds it to the given parent, and then calls bind. bind looks each child up by ID
 * under the FrameLayout root and either returns a fully populated binding or throws
 * NullPointerException naming the missing ID. A holder of an instance therefore never sees a null
 * field.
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

public final class FragmentFansListBinding implements ViewBinding {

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

  private FragmentFansListBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loading,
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
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the explicit addView below is the
    // single place the root joins the parent; passing true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.fragment_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the code after this block can report
    // exactly which view was missing.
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

      return new FragmentFansListBinding((FrameLayout) rootView, loading, recyclerView, retryView,
          smartRefreshLayout);
    }
    // getResourceName returns the full resource name rather than the number, so the message ends
    // with something like id/retry_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
