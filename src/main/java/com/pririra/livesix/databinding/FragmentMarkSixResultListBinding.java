/*
 * Inflates the fragment_mark_six_result_list layout and keeps typed references to its FrameLayout
 * root and four required descendant views. Callers either use inflate, which hands the new view
 * tree to bind, or call bind directly on a view inflated elsewhere. bind looks up each id under
 * the root and either builds the binding or throws if any view is absent. The references are set
 * once in the private constructor, so one binding always stays tied to a single inflated tree.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentMarkSixResultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final NestedScrollView retryViewContainer;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMarkSixResultListBinding(@NonNull FrameLayout rootView,
      @NonNull RetryView retryView, @NonNull NestedScrollView retryViewContainer,
      @NonNull RecyclerView rvResult, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.retryView = retryView;
    this.retryViewContainer = retryViewContainer;
    this.rvResult = rvResult;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkSixResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkSixResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params. Attaching is done by addView below, which throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_mark_six_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkSixResultListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. When a break leaves this block, id still names the
    // first view that was not found, and later ids are never searched.
    missingId: {
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retry_view_container;
      NestedScrollView retryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryViewContainer == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMarkSixResultListBinding((FrameLayout) rootView, retryView,
          retryViewContainer, rvResult, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
