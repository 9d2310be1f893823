/*
 * Gives typed access to the five required children of the dialog_task layout under a FrameLayout
 * root. Inflation hands the new tree to bind, which checks each child by ID before building the
 * holder. A missing child therefore ends in a NullPointerException naming its ID instead of a
 * half-filled binding.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingView loading;

  /**
   * Filled from the ID recycler_view, not recyclerView, so renaming that layout ID means updating
   * the lookup in bind too.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DialogTaskBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the parent, if any, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent then fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each, so if both loading and retryView
    // are absent, only loading is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // Reached once all five children are found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DialogTaskBinding((FrameLayout) rootView, ivClose, loading, recyclerView,
          retryView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
