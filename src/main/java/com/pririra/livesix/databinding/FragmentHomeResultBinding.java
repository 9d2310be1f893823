/*
 * Gives typed access to the views of the fragment_home_result layout under a LinearLayout root.
 * These are three FrameLayouts, a HistoryOptionView, a SmartRefreshLayout, loading and retry
 * views, and two TextViews. Both inflate overloads produce a tree and hand its root to bind, which
 * resolves the nine children by id and then calls the private constructor. A binding is either
 * complete or not created at all, since bind throws instead of returning one with gaps.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.HistoryOptionView;

public final class FragmentHomeResultBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * content, flOption and frameList are all FrameLayouts and differ only by id, so the layout's
   * ids decide which container each field refers to.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final HistoryOptionView historyOptionView;

  @NonNull
  public final LoadingView loading;

  /**
   * Looked up under the id refreshLayout, unlike the smart_refresh_layout id the other home
   * bindings use.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvFilter;

  /**
   * Parameters follow field order. Called only from bind once every lookup succeeded.
   */
  private FragmentHomeResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout flOption, @NonNull FrameLayout frameList,
      @NonNull HistoryOptionView historyOptionView, @NonNull LoadingView loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RetryView retryView,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.content = content;
    this.flOption = flOption;
    this.frameList = frameList;
    this.historyOptionView = historyOptionView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root stays detached until the caller adds
   * it.
   */
  @NonNull
  public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the root itself for bind. When attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_home_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under one of these ids throws ClassCastException at its assignment,
   * while an absent one throws NullPointerException naming it.
   */
  @NonNull
  public static FragmentHomeResultBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flOption;
      FrameLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.historyOptionView;
      HistoryOptionView historyOptionView = ViewBindings.findChildViewById(rootView, id);
      if (historyOptionView == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FragmentHomeResultBinding((LinearLayout) rootView, content, flOption, frameList,
          historyOptionView, loading, refreshLayout, retryView, tvCurrentDate, tvFilter);
    }
    // For example, a missing tvFilter gives "Missing required view with ID:
    // com.pririra.livesix:id/tvFilter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
