/*
 * Binds the fragment_mark_six_next layout, whose root is a SmartRefreshLayout, to one final field
 * per required view so callers read views without searching by id. inflate builds the tree
 * unattached, optionally adds it to a parent, then passes it to bind; bind can also take a tree
 * inflated elsewhere. bind looks the views up one after another inside a labelled block and builds
 * the binding only when all are found, so a returned instance never holds a null field. The first
 * missing id breaks out of the block and is reported by name in a NullPointerException.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentMarkSixNextBinding implements ViewBinding {
    /**
     * Same object as refreshLayout, kept separately so getRoot can return it with its concrete
     * type.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * A ConstraintLayout Barrier is still a View, so it is looked up and stored like the other
     * children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LoadingView loading;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
     * return the same instance.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RetryView retryView;

    /**
     * The three RecyclerViews are only stored; this class sets no adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView rvLeast;

    @NonNull
    public final RecyclerView rvMost;

    @NonNull
    public final RecyclerView rvShortest;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvExpectedMoney;

    @NonNull
    public final TextView tvExpectedMoneyTitle;

    @NonNull
    public final TextView tvLeastTitle;

    @NonNull
    public final TextView tvMostTitle;

    @NonNull
    public final AppCompatTextView tvNextStatistics;

    @NonNull
    public final AppCompatTextView tvNextTitle;

    @NonNull
    public final TextView tvShortestTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTotalMoneyTitle;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private FragmentMarkSixNextBinding(@NonNull SmartRefreshLayout rootView,
                                       @NonNull Barrier barrier, @NonNull Barrier barrier1,
                                       @NonNull LinearLayout content, @NonNull LoadingView loading,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull RetryView retryView, @NonNull RecyclerView rvLeast,
                                       @NonNull RecyclerView rvMost,
                                       @NonNull RecyclerView rvShortest, @NonNull TextView tvDate,
                                       @NonNull TextView tvDateTitle,
                                       @NonNull TextView tvExpectedMoney,
                                       @NonNull TextView tvExpectedMoneyTitle,
                                       @NonNull TextView tvLeastTitle,
                                       @NonNull TextView tvMostTitle,
                                       @NonNull AppCompatTextView tvNextStatistics,
                                       @NonNull AppCompatTextView tvNextTitle,
                                       @NonNull TextView tvShortestTitle, @NonNull TextView tvTime,
                                       @NonNull TextView tvTimeTitle,
                                       @NonNull TextView tvTotalMoney,
                                       @NonNull TextView tvTotalMoneyTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier1 = barrier1;
        this.content = content;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
        this.retryView = retryView;
        this.rvLeast = rvLeast;
        this.rvMost = rvMost;
        this.rvShortest = rvShortest;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvExpectedMoney = tvExpectedMoney;
        this.tvExpectedMoneyTitle = tvExpectedMoneyTitle;
        this.tvLeastTitle = tvLeastTitle;
        this.tvMostTitle = tvMostTitle;
        this.tvNextStatistics = tvNextStatistics;
        this.tvNextTitle = tvNextTitle;
        this.tvShortestTitle = tvShortestTitle;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyTitle = tvTotalMoneyTitle;
    }

    /**
     * Returning SmartRefreshLayout rather than View narrows the ViewBinding return type, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarkSixNextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no layout parameters from a parent and no attaching; the
        // caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarkSixNextBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attach false even when attachToParent is true; the explicit addView below
        // does the attaching and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_mark_six_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarkSixNextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return at its end and lands on the name lookup and
        // throw after it.
        missingId:
        {
            // Lookup order fixes which id is reported: if barrier is found but barrier1 is not, id
            // still holds R.id.barrier1 when the break runs, and that name is thrown.
            id = R.id.barrier;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none carries the id.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById because only descendants are searched,
            // so it is cast directly; id is not updated since this step cannot break.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // Each remaining lookup follows the same pattern, and any view already found is simply
            // dropped if a later one is missing.
            id = R.id.retry_view;
            RetryView retryView = ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            id = R.id.rv_least;
            RecyclerView rvLeast = ViewBindings.findChildViewById(rootView, id);
            if (rvLeast == null) {
                break missingId;
            }

            id = R.id.rv_most;
            RecyclerView rvMost = ViewBindings.findChildViewById(rootView, id);
            if (rvMost == null) {
                break missingId;
            }

            id = R.id.rv_shortest;
            RecyclerView rvShortest = ViewBindings.findChildViewById(rootView, id);
            if (rvShortest == null) {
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

            id = R.id.tv_expected_money;
            TextView tvExpectedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedMoney == null) {
                break missingId;
            }

            id = R.id.tv_expected_money_title;
            TextView tvExpectedMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_least_title;
            TextView tvLeastTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeastTitle == null) {
                break missingId;
            }

            id = R.id.tv_most_title;
            TextView tvMostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMostTitle == null) {
                break missingId;
            }

            id = R.id.tv_next_statistics;
            // The found view is cast to the declared type on assignment, so a view with this id
            // that is not an AppCompatTextView throws ClassCastException instead of taking the
            // break.
            AppCompatTextView tvNextStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStatistics == null) {
                break missingId;
            }

            id = R.id.tv_next_title;
            AppCompatTextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNextTitle == null) {
                break missingId;
            }

            id = R.id.tv_shortest_title;
            TextView tvShortestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShortestTitle == null) {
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

            // Reached only when every lookup above returned a view; the root cast repeats the one
            // made for refreshLayout, so both fields hold the same object.
            return new FragmentMarkSixNextBinding((SmartRefreshLayout) rootView, barrier, barrier1,
                    content, loading, refreshLayout, retryView, rvLeast, rvMost, rvShortest, tvDate,
                    tvDateTitle, tvExpectedMoney, tvExpectedMoneyTitle, tvLeastTitle, tvMostTitle,
                    tvNextStatistics, tvNextTitle, tvShortestTitle, tvTime, tvTimeTitle, tvTotalMoney,
                    tvTotalMoneyTitle);
        }
        // Control arrives here only via break missingId; this local shares the label's name, which
        // Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full name, for example package:id/tv_total_money_title, which
        // concat appends to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
