/*
 * Wraps the fragment_all_statistics_list layout: a FrameLayout root holding a content
 * LinearLayout, a fragment container, a loading view, a retry view and a left-hand RecyclerView.
 * Callers either inflate the layout through an inflate overload or pass an existing tree to bind.
 * Both paths end in bind, which resolves all five children in a fixed order and returns a holder
 * whose fields never change afterwards.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentAllStatisticsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView fcvAll;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvLeftList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAllStatisticsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull FragmentContainerView fcvAll,
      @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvLeftList) {
    this.rootView = rootView;
    this.content = content;
    this.fcvAll = fcvAll;
    this.loading = loading;
    this.retryView = retryView;
    this.rvLeftList = rvLeftList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_statistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStatisticsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first null. For example, if content is found but
    // fcvAll is not, the break leaves id at R.id.fcvAll and only that name is reported, even if
    // later views are missing too.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcvAll;
      FragmentContainerView fcvAll = ViewBindings.findChildViewById(rootView, id);
      if (fcvAll == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Uses the R.id.retryView id, not the retry_view id that the right-list layout uses, so this
      // layout must declare this spelling.
      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvLeftList;
      RecyclerView rvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftList == null) {
        break missingId;
      }

      return new FragmentAllStatisticsListBinding((FrameLayout) rootView, content, fcvAll, loading,
          retryView, rvLeftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field, so
    // every public field can be read without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
