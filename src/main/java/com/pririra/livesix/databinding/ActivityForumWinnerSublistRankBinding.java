/*
 * Binds the activity_forum_winner_sublist_rank layout, exposing five required views: a back image,
 * a LoadingView, a RecyclerView, a RetryView and a SmartRefreshLayout. inflate builds the layout
 * and hands its root to bind, or bind is used alone on a root that already exists. bind throws a
 * NullPointerException naming the first view it cannot find, so a returned binding has all five
 * fields set.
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

public final class ActivityForumWinnerSublistRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so that only bind constructs instances, and only after checking all five views.
   */
  private ActivityForumWinnerSublistRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull RecyclerView recyclerView, @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to the constructor, typed narrower than
    // ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityForumWinnerSublistRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached to nothing and its layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumWinnerSublistRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back; a given parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_forum_winner_sublist_rank, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumWinnerSublistRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the missing view; the order runs
    // ivBack, loading, recyclerView, retryView, smartRefreshLayout.
    missingId: {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityForumWinnerSublistRankBinding((ConstraintLayout) rootView, ivBack, loading, recyclerView, retryView, smartRefreshLayout);
    }
    // Converts the id into a name such as package:id/recyclerView, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
