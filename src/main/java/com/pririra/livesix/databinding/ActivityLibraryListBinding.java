/*
 * Wraps the activity_library_list layout: a LinearLayout root whose descendants include a
 * SmartRefreshLayout, a RecyclerView, a LoadingView, a RetryView, a title and a back image.
 * Callers either inflate through the inflate methods or bind an existing root. bind checks each id
 * in a fixed order and throws naming the first one missing, so every field is non-null once an
 * instance exists.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLibraryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  /**
   * The view under R.id.smart_refresh_layout must be a SmartRefreshLayout or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind, after its null checks, can build an instance; it stores the
   * references in parameter order.
   */
  private ActivityLibraryListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no parent-derived layout params
   * until someone adds it.
   */
  @NonNull
  public static ActivityLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout params come from parent, then calls addView itself; a
   * true attachToParent with a null parent fails at that call.
   */
  @NonNull
  public static ActivityLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // These three ids are snake_case in the layout, while clToolbar and ivBack are not; the
      // fields use camelCase, but error messages report the layout id.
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every lookup has succeeded; a root of another
      // class fails here with ClassCastException.
      return new ActivityLibraryListBinding((LinearLayout) rootView, clToolbar, ivBack, loading,
          recyclerView, retryView, smartRefreshLayout, tvTitle);
    }
    // Only a break leads here, so id holds the first missing view; for example, a missing
    // RetryView gives a message ending in "id/retry_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
