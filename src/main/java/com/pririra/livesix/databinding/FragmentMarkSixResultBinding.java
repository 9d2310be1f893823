/*
 * Binds the fragment_mark_six_result layout, rooted in a SmartRefreshLayout, to final fields for
 * its app bar, tab layout, ball rows, option views, frames, divider views and text views. inflate
 * creates the tree without attaching it, adds it to the parent only on request and hands it to
 * bind, which can also wrap a tree inflated elsewhere. bind fetches each view by id in a fixed
 * order inside a labelled block and calls the private constructor only after all are found, so
 * every public field is non-null once an instance exists. A missing view ends the block early and
 * its id is reported by name in a NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;
import com.pririra.livesix.ui.marksix.view.HistoryOptionView;
import com.pririra.livesix.ui.marksix.view.TrendOptionView;

public final class FragmentMarkSixResultBinding implements ViewBinding {
    /**
     * Typed as SmartRefreshLayout and identical to refreshLayout, so getRoot needs no cast.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BallOptionRowView ballOptionRowViewSxwx;

    @NonNull
    public final BallRowView ballRowView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CoordinatorLayout content;

    /**
     * The three FrameLayouts are only stored; this class adds no children to them.
     */
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final FrameLayout frameList;

    @NonNull
    public final FrameLayout frameTrend;

    @NonNull
    public final HistoryOptionView historyOptionView;

    /**
     * lineBall, lineTotalMoneyTitle and optionBackground are typed as plain View, so bind accepts
     * any view class under those ids.
     */
    @NonNull
    public final View lineBall;

    @NonNull
    public final View lineTotalMoneyTitle;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final View optionBackground;

    /**
     * Not found by id: bind stores the root here, so this field, getRoot and the private rootView
     * are one object.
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

    /**
     * Private; bind is the only caller, after it has checked each argument for null.
     */
    private FragmentMarkSixResultBinding(@NonNull SmartRefreshLayout rootView,
                                         @NonNull AppBarLayout appBarLayout,
                                         @NonNull BallOptionRowView ballOptionRowViewSxwx,
                                         @NonNull BallRowView ballRowView,
                                         @NonNull Barrier barrier,
                                         @NonNull CoordinatorLayout content,
                                         @NonNull FrameLayout frameContent,
                                         @NonNull FrameLayout frameList,
                                         @NonNull FrameLayout frameTrend,
                                         @NonNull HistoryOptionView historyOptionView,
                                         @NonNull View lineBall,
                                         @NonNull View lineTotalMoneyTitle,
                                         @NonNull LoadingView loading,
                                         @NonNull View optionBackground,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull RetryView retryView,
                                         @NonNull TabLayout tabLayout,
                                         @NonNull LinearLayout topContent,
                                         @NonNull TrendOptionView trendOptionView,
                                         @NonNull TextView tvCurrentDate,
                                         @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
                                         @NonNull TextView tvHistoryTitle,
                                         @NonNull AppCompatTextView tvNextTitle,
                                         @NonNull TextView tvResultTitle, @NonNull TextView tvTime,
                                         @NonNull TextView tvTimeTitle,
                                         @NonNull TextView tvTotalMoney,
                                         @NonNull TextView tvTotalMoneyTitle) {
        // Stores references only; no view is altered or detached here.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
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
     * Narrows the ViewBinding return type to SmartRefreshLayout.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarkSixResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarkSixResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call; the optional addView below attaches instead, and
        // with attachToParent true a null parent makes it throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mark_six_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the lookups, so inflate fails with the same exception when the layout lacks a
        // required view.
        return bind(root);
    }

    @NonNull
    public static FragmentMarkSixResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this block skips the constructor call and jumps to the name lookup and
        // throw after it.
        missingId:
        {
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById walks the root's children and searches each subtree,
            // so an id on the root itself is never matched.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The first null stops the scan, so with both ballOptionRowView_sxwx and ballRowView
            // missing only ballOptionRowView_sxwx is reported.
            id = R.id.ballOptionRowView_sxwx;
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
            // The found view is cast to the local's type on assignment, so a view with id content
            // that is not a CoordinatorLayout throws ClassCastException instead of taking the
            // break.
            CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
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
            // HistoryOptionView, TrendOptionView, BallRowView and BallOptionRowView are app view
            // classes; the view under each id must be that class or a subclass.
            HistoryOptionView historyOptionView = ViewBindings.findChildViewById(rootView, id);
            if (historyOptionView == null) {
                break missingId;
            }

            id = R.id.line_ball;
            // Declared as View, so any view class under line_ball passes this check; only its
            // absence breaks.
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

            // The root is excluded from child searches, so it is cast rather than looked up; id
            // keeps R.id.option_background here, which is harmless because this step never breaks.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.retry_view;
            // bind only requires a RetryView under retry_view and a LoadingView under loading; it
            // does not change their state.
            RetryView retryView = ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // TabLayout and AppBarLayout are only stored; this class adds no tabs and sets no
            // listeners.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_content;
            // top_content must be a LinearLayout while content must be a CoordinatorLayout; each
            // id has to carry that class or a subclass.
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
            // tv_next_title must be an AppCompatTextView, while the other text views only need to
            // be TextView.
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

            // Last lookup; if only this view is absent, every earlier view has been found and
            // discarded before the throw.
            id = R.id.tv_total_money_title;
            TextView tvTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoneyTitle == null) {
                break missingId;
            }

            // Runs once all lookups succeed; refreshLayout and the cast root passed first are the
            // same object.
            return new FragmentMarkSixResultBinding((SmartRefreshLayout) rootView, appBarLayout,
                    ballOptionRowViewSxwx, ballRowView, barrier, content, frameContent, frameList,
                    frameTrend, historyOptionView, lineBall, lineTotalMoneyTitle, loading,
                    optionBackground, refreshLayout, retryView, tabLayout, topContent,
                    trendOptionView, tvCurrentDate, tvDate, tvDateTitle, tvHistoryTitle,
                    tvNextTitle, tvResultTitle, tvTime, tvTimeTitle, tvTotalMoney, tvTotalMoneyTitle);
        }
        // The local shares its name with the label, which Java permits since labels use a separate
        // namespace; getResourceName yields a full name such as package:id/tv_total_money_title.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name to the fixed prefix, and a NullPointerException, not a library
        // exception, signals the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
