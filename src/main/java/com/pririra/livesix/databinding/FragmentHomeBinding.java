/*
 * Gives typed access to the eleven views of the fragment_home layout under a LinearLayout root.
 * Among them are a NestedScrollView content area, two RecyclerViews, a HomeMarkSixResultView, a
 * SmartRefreshLayout, and loading and retry views. inflate creates the tree and passes its root to
 * bind. bind finds each child by id in a fixed order, and only when all are present builds the
 * binding through the private constructor. The resulting fields are final and non-null, so one
 * binding always refers to the same views of one tree.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.home.HomeMarkSixResultView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout. bind casts the root to that type, so changing the
   * layout's root element means changing this type too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout flHeaderPlaceholder;

  /**
   * If the view under the homeMarkSixResultView id were of another class, the assignment in bind
   * would throw ClassCastException rather than report the view as missing.
   */
  @NonNull
  public final HomeMarkSixResultView homeMarkSixResultView;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  /**
   * rvDailyLuck and rvMenu are both RecyclerViews told apart only by their ids. Swapping those ids
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final RecyclerView rvDailyLuck;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDailyLuck;

  @NonNull
  public final TextView tvTools;

  /**
   * Takes the root and eleven children in field order. Only bind calls it, after every child was
   * found.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView content,
      @NonNull FrameLayout flHeaderPlaceholder,
      @NonNull HomeMarkSixResultView homeMarkSixResultView, @NonNull AppCompatImageView ivBottom,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull RecyclerView rvDailyLuck,
      @NonNull RecyclerView rvMenu, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDailyLuck, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.content = content;
    this.flHeaderPlaceholder = flHeaderPlaceholder;
    this.homeMarkSixResultView = homeMarkSixResultView;
    this.ivBottom = ivBottom;
    this.loading = loading;
    this.retryView = retryView;
    this.rvDailyLuck = rvDailyLuck;
    this.rvMenu = rvMenu;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDailyLuck = tvDailyLuck;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot into a container
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root itself. The addView below then attaches it, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child ends in NullPointerException and a non-LinearLayout root in
   * ClassCastException, so a returned binding is always complete.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flHeaderPlaceholder;
      FrameLayout flHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.homeMarkSixResultView;
      HomeMarkSixResultView homeMarkSixResultView = ViewBindings.findChildViewById(rootView, id);
      if (homeMarkSixResultView == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvDailyLuck;
      RecyclerView rvDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyLuck == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDailyLuck;
      TextView tvDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLuck == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, content, flHeaderPlaceholder,
          homeMarkSixResultView, ivBottom, loading, retryView, rvDailyLuck, rvMenu,
          smartRefreshLayout, tvDailyLuck, tvTools);
    }
    // Reports the full resource name, e.g. "com.pririra.livesix:id/rvMenu" when rvMenu is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
