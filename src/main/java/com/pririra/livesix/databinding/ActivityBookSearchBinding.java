/*
 * Binds the activity_book_search layout to typed view fields. The inflate methods load the layout
 * and hand its root to bind, which looks up twenty-two required child views by id and passes them,
 * with the root, to the private constructor. Because only bind can call the constructor, every
 * instance holds all of its views non-null. A layout lacking any of these views fails with a
 * NullPointerException that names the first missing id. The root must be a LinearLayout, because
 * bind casts it to that type before it builds the object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class ActivityBookSearchBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out through getRoot. bind casts the
     * view it receives to LinearLayout before storing it here, so a root of another type fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is final and set once in the constructor. Its value comes from
     * a lookup that bind has already checked for null, so callers can use these fields without
     * null checks for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clHotList;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final AppCompatImageView edtClear;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final FrameLayout flHistoryTitle;

    @NonNull
    public final NestedScrollView historyAndRankLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivHistoryDelete;

    @NonNull
    public final AppCompatImageView ivHotRank;

    @NonNull
    public final FrameLayout loadingRankAndHistory;

    @NonNull
    public final LoadingView resultLoading;

    @NonNull
    public final RetryView resultRetryView;

    @NonNull
    public final RetryView retryViewRankAndHistory;

    @NonNull
    public final RecyclerView rvBook;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvHotRank;

    @NonNull
    public final RecyclerView rvKeyword;

    @NonNull
    public final FrameLayout searchKeyword;

    @NonNull
    public final FrameLayout searchResultLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvHotRank;

    @NonNull
    public final TextView tvSearch;

    /**
     * Private, so bind is the only way to build a binding. The arguments arrive in the order bind
     * looks the views up, and nothing here checks them again.
     */
    private ActivityBookSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clHotList, @NonNull ConstraintLayout clToolbar,
            @NonNull AppCompatImageView edtClear, @NonNull AppCompatEditText edtSearch,
            @NonNull FrameLayout flHistoryTitle, @NonNull NestedScrollView historyAndRankLayout,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHistoryDelete,
            @NonNull AppCompatImageView ivHotRank, @NonNull FrameLayout loadingRankAndHistory,
            @NonNull LoadingView resultLoading, @NonNull RetryView resultRetryView,
            @NonNull RetryView retryViewRankAndHistory, @NonNull RecyclerView rvBook,
            @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHotRank,
            @NonNull RecyclerView rvKeyword, @NonNull FrameLayout searchKeyword,
            @NonNull FrameLayout searchResultLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvHotRank, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.clHotList = clHotList;
        this.clToolbar = clToolbar;
        this.edtClear = edtClear;
        this.edtSearch = edtSearch;
        this.flHistoryTitle = flHistoryTitle;
        this.historyAndRankLayout = historyAndRankLayout;
        this.ivBack = ivBack;
        this.ivHistoryDelete = ivHistoryDelete;
        this.ivHotRank = ivHotRank;
        this.loadingRankAndHistory = loadingRankAndHistory;
        this.resultLoading = resultLoading;
        this.resultRetryView = resultRetryView;
        this.retryViewRankAndHistory = retryViewRankAndHistory;
        this.rvBook = rvBook;
        this.rvHistory = rvHistory;
        this.rvHotRank = rvHotRank;
        this.rvKeyword = rvKeyword;
        this.searchKeyword = searchKeyword;
        this.searchResultLayout = searchResultLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHotRank = tvHotRank;
        this.tvSearch = tvSearch;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so LayoutInflater has no parent from which to derive
     * layout params for the root.
     */
    @NonNull
    public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the root itself when attachToParent is
     * true. Passing parent still lets LayoutInflater build the root's layout params from it. A
     * caller that passes true must also pass a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_book_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Pulls each required child out from under rootView by id in a fixed order and stops at the
     * first one not found. On success every field is filled. On failure nothing is built and the
     * id of that first gap decides the message. For example, a layout lacking both edtSearch and
     * rvBook reports edtSearch, because edtSearch is looked up earlier.
     */
    @NonNull
    public static ActivityBookSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is assigned before every lookup, so after a break it still holds the id that was just
        // searched for and came back null.
        missingId: {
            id = R.id.clHotList;
            ConstraintLayout clHotList = ViewBindings.findChildViewById(rootView, id);
            if (clHotList == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.edtClear;
            AppCompatImageView edtClear = ViewBindings.findChildViewById(rootView, id);
            if (edtClear == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.flHistoryTitle;
            FrameLayout flHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (flHistoryTitle == null) {
                break missingId;
            }

            id = R.id.historyAndRankLayout;
            NestedScrollView historyAndRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyAndRankLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHistoryDelete;
            AppCompatImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryDelete == null) {
                break missingId;
            }

            id = R.id.ivHotRank;
            AppCompatImageView ivHotRank = ViewBindings.findChildViewById(rootView, id);
            if (ivHotRank == null) {
                break missingId;
            }

            id = R.id.loadingRankAndHistory;
            FrameLayout loadingRankAndHistory = ViewBindings.findChildViewById(rootView, id);
            if (loadingRankAndHistory == null) {
                break missingId;
            }

            id = R.id.resultLoading;
            LoadingView resultLoading = ViewBindings.findChildViewById(rootView, id);
            if (resultLoading == null) {
                break missingId;
            }

            // The field is camel case but the layout id is result_retry_view, so this lookup
            // follows the id as written in the layout, not the field name.
            id = R.id.result_retry_view;
            RetryView resultRetryView = ViewBindings.findChildViewById(rootView, id);
            if (resultRetryView == null) {
                break missingId;
            }

            id = R.id.retryViewRankAndHistory;
            RetryView retryViewRankAndHistory = ViewBindings.findChildViewById(rootView, id);
            if (retryViewRankAndHistory == null) {
                break missingId;
            }

            id = R.id.rvBook;
            RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
            if (rvBook == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rvHotRank;
            RecyclerView rvHotRank = ViewBindings.findChildViewById(rootView, id);
            if (rvHotRank == null) {
                break missingId;
            }

            id = R.id.rvKeyword;
            RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
            if (rvKeyword == null) {
                break missingId;
            }

            id = R.id.searchKeyword;
            FrameLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
            if (searchKeyword == null) {
                break missingId;
            }

            id = R.id.searchResultLayout;
            FrameLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchResultLayout == null) {
                break missingId;
            }

            // As with result_retry_view, the id smart_refresh_layout differs in form from the
            // field smartRefreshLayout that it fills.
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvHotRank;
            TextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
            if (tvHotRank == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null. The cast to LinearLayout
            // is the last check, so a wrong root type is reported only after all child views were
            // found.
            return new ActivityBookSearchBinding((LinearLayout) rootView, clHotList, clToolbar,
                    edtClear, edtSearch, flHistoryTitle, historyAndRankLayout, ivBack,
                    ivHistoryDelete, ivHotRank, loadingRankAndHistory, resultLoading,
                    resultRetryView, retryViewRankAndHistory, rvBook, rvHistory, rvHotRank,
                    rvKeyword, searchKeyword, searchResultLayout, smartRefreshLayout, tvHotRank,
                    tvSearch);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, such as
        // package:id/edtSearch, so the message points at the layout entry rather than at a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind: a caller either
        // gets a complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
