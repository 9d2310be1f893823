/*
 * Binds the views of the fragment_my_statistics_right_list layout to typed final fields, so
 * callers reach them without their own id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up all thirteen child views in a fixed order and calls
 * the private constructor only after every lookup has found a view, so a returned binding never
 * holds a null field. getRoot hands back the FrameLayout root of that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentMyStatisticsRightListBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts it to FrameLayout, so the layout must have
   * a FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivSortByCount;

  @NonNull
  public final AppCompatImageView ivSortByNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortByCount;

  @NonNull
  public final LinearLayout llSortByNum;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSortByCount;

  @NonNull
  public final AppCompatTextView tvSortByNum;

  /**
   * The constructor is private so that only bind creates instances, and only after each of the
   * thirteen lookups has succeeded.
   */
  private FragmentMyStatisticsRightListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull AppCompatImageView ivSortByCount,
      @NonNull AppCompatImageView ivSortByNum, @NonNull View line, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llSortByCount, @NonNull LinearLayout llSortByNum,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvSortByCount, @NonNull AppCompatTextView tvSortByNum) {
    this.rootView = rootView;
    this.content = content;
    this.ivSortByCount = ivSortByCount;
    this.ivSortByNum = ivSortByNum;
    this.line = line;
    this.llSort = llSort;
    this.llSortByCount = llSortByCount;
    this.llSortByNum = llSortByNum;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSortByCount = tvSortByCount;
    this.tvSortByNum = tvSortByNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStatisticsRightListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatisticsRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build the root's layout params from it.
    // Attaching is left to the next step, because inflating with attachToRoot true would return
    // the parent, while bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_my_statistics_right_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStatisticsRightListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search, so on a break id names the view that failed. For
    // example, if content is found but ivSortByCount is not, the message names ivSortByCount and
    // the later ids are never checked.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivSortByCount;
      AppCompatImageView ivSortByCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByCount == null) {
        break missingId;
      }

      id = R.id.ivSortByNum;
      AppCompatImageView ivSortByNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.llSortByCount;
      LinearLayout llSortByCount = ViewBindings.findChildViewById(rootView, id);
      if (llSortByCount == null) {
        break missingId;
      }

      id = R.id.llSortByNum;
      LinearLayout llSortByNum = ViewBindings.findChildViewById(rootView, id);
      if (llSortByNum == null) {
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

      id = R.id.tvSortByCount;
      AppCompatTextView tvSortByCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByCount == null) {
        break missingId;
      }

      id = R.id.tvSortByNum;
      AppCompatTextView tvSortByNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByNum == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned a view. The cast throws a
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMyStatisticsRightListBinding((FrameLayout) rootView, content,
          ivSortByCount, ivSortByNum, line, llSort, llSortByCount, llSortByNum, loading,
          recyclerView, retryView, smartRefreshLayout, tvSortByCount, tvSortByNum);
    }
    // This turns the numeric id into its full package:type/name resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
