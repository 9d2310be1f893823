/*
 * Inflates the fragment_mark_six_result_no_hover layout, whose root is itself a
 * SmartRefreshLayout, and exposes twenty-six descendant views plus that root as final fields. Both
 * inflate overloads end in bind, so every entry point enforces the same requirements. bind
 * searches the ids in a fixed order, stops at the first one that is absent and throws with its
 * resource name. Only when every lookup succeeds does bind pass all references to the private
 * constructor, which just stores them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;
import com.pririra.livesix.ui.marksix.view.HistoryOptionView;
import com.pririra.livesix.ui.marksix.view.TrendOptionView;

/**
 * Every public field is non-null whenever an instance exists. The only constructor is private, and
 * bind calls it only after every lookup has returned a view.
 */
public final class FragmentMarkSixResultNoHoverBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final FrameLayout frameTrend;

  @NonNull
  public final HistoryOptionView historyOptionView;

  @NonNull
  public final View lineBall;

  @NonNull
  public final View lineTotalMoneyTitle;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final View optionBackground;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by id, so getRoot() and
   * refreshLayout can be used interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TrendOptionView trendOptionView;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvNextTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTitle;

  private FragmentMarkSixResultNoHoverBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull Barrier barrier, @NonNull LinearLayout content, @NonNull FrameLayout frameContent,
      @NonNull FrameLayout frameList, @NonNull FrameLayout frameTrend,
      @NonNull HistoryOptionView historyOptionView, @NonNull View lineBall,
      @NonNull View lineTotalMoneyTitle, @NonNull LoadingView loading,
      @NonNull View optionBackground, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RetryView retryView, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topContent, @NonNull TrendOptionView trendOptionView,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvHistoryTitle, @NonNull AppCompatTextView tvNextTitle,
      @NonNull TextView tvResultTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyTitle) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.barrier = barrier;
    this.content = content;
    this.frameContent = frameContent;
    this.frameList = frameList;
    this.frameTrend = frameTrend;
    this.historyOptionView = historyOptionView;
    this.lineBall = lineBall;
    this.lineTotalMoneyTitle = lineTotalMoneyTitle;
    this.loading = loading;
    this.optionBackground = optionBackground;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.tabLayout = tabLayout;
    this.topContent = topContent;
    this.trendOptionView = trendOptionView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvNextTitle = tvNextTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to SmartRefreshLayout, so callers get that type
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout params are not
   * applied and the view stays detached for the caller to add.
   */
  @NonNull
  public static FragmentMarkSixResultNoHoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkSixResultNoHoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. Attaching is left to the
    // explicit addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_mark_six_result_no_hover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkSixResultNoHoverBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block acts as an early exit. For example, if frame_list is missing, the first
    // five lookups succeed and id holds R.id.frame_list when the break fires. The remaining
    // lookups never run, so the exception names frame_list and not any later missing id.
    missingId: {
      id = R.id.ballOptionRowView_sxwx;
      // findChildViewById returns null if the root is not a ViewGroup. Otherwise it searches each
      // child's subtree in child order, never the root itself, and returns the first match. A view
      // of the wrong class is not reported as missing: it fails at this assignment with
      // ClassCastException.
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.frame_trend;
      FrameLayout frameTrend = ViewBindings.findChildViewById(rootView, id);
      if (frameTrend == null) {
        break missingId;
      }

      id = R.id.historyOptionView;
      HistoryOptionView historyOptionView = ViewBindings.findChildViewById(rootView, id);
      if (historyOptionView == null) {
        break missingId;
      }

      id = R.id.line_ball;
      View lineBall = ViewBindings.findChildViewById(rootView, id);
      if (lineBall == null) {
        break missingId;
      }

      id = R.id.line_total_money_title;
      View lineTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTotalMoneyTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.option_background;
      View optionBackground = ViewBindings.findChildViewById(rootView, id);
      if (optionBackground == null) {
        break missingId;
      }

      // The root cannot be reached through findChildViewById, which skips it, so it is cast
      // directly. This throws ClassCastException at this point if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.trendOptionView;
      TrendOptionView trendOptionView = ViewBindings.findChildViewById(rootView, id);
      if (trendOptionView == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_title;
      // The field type is AppCompatTextView, not TextView, so the layout must declare that class
      // or a subclass for this id.
      AppCompatTextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_title;
      TextView tvTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyTitle == null) {
        break missingId;
      }

      // rootView and refreshLayout are passed as the same object.
      return new FragmentMarkSixResultNoHoverBinding((SmartRefreshLayout) rootView,
          ballOptionRowViewSxwx, ballRowView, barrier, content, frameContent, frameList, frameTrend,
          historyOptionView, lineBall, lineTotalMoneyTitle, loading, optionBackground, refreshLayout,
          retryView, tabLayout, topContent, trendOptionView, tvCurrentDate, tvDate, tvDateTitle,
          tvHistoryTitle, tvNextTitle, tvResultTitle, tvTime, tvTimeTitle, tvTotalMoney,
          tvTotalMoneyTitle);
    }
    // getResourceName returns the full name, for example com.pririra.livesix:id/frame_list, so the
    // message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown whenever the inflated layout, including any resource-qualified variant of it,
    // lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
