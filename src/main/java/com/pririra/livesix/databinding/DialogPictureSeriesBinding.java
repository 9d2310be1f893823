/*
 * Resolves the views of the dialog_picture_series layout into typed fields: the close icon, the
 * loading and retry views, the list and its refresh wrapper. inflate produces the tree and hands
 * it to bind. bind performs every lookup before constructing the instance, so an instance exists
 * only when all five views were found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogPictureSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DialogPictureSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull LoadingView loading, @NonNull RecyclerView recyclerView, @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogPictureSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true; the addView call below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.dialog_picture_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order ivClose, loading, recyclerView, retryView, smartRefreshLayout and
    // stop at the first null. Because id is assigned before each search, the exception below names
    // exactly that view. For example, when only retryView is absent, the message carries the
    // retryView ID.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new DialogPictureSeriesBinding((ConstraintLayout) rootView, ivClose, loading, recyclerView, retryView, smartRefreshLayout);
    }
    // This is reachable only through break missingId; the int id is turned into its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
