/*
 * Ties the activity_device layout, whose root is a LinearLayout, to typed references for its
 * toolbar, list, refresh container, loading and retry views. inflate always inflates the layout
 * detached and attaches it afterwards only on request, then passes the tree to bind. bind checks
 * the required children one by one in a fixed order and builds the binding only when all of them
 * exist. Otherwise it reports the first missing ID by resource name in a NullPointerException.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Two separate loading views exist: this one is a LoadingView, while loadingFloat below is a
   * plain FrameLayout with its own ID.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order must match the single call in bind; there is no root field here, only the
   * private rootView returned by getRoot().
   */
  private ActivityDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingView loading, @NonNull FrameLayout loadingFloat,
      @NonNull RecyclerView recyclerView, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block early with id set to that view's ID.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout IDs retry_view, recycler_view and smart_refresh_layout are snake case, while
      // their fields are camel case.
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout;
      // reached only after all eight lookups returned views.
      return new ActivityDeviceBinding((LinearLayout) rootView, clToolbar, ivBack, loading,
          loadingFloat, recyclerView, retryView, smartRefreshLayout, tvTitle);
    }
    // Only the first missing ID in lookup order is named, because checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
