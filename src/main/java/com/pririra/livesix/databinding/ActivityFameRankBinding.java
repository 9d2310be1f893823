/*
 * Binds the ranking screen's layout, a LinearLayout root with a toolbar, back button, loading and
 * retry views, tabs and a ViewPager, to typed fields. inflate builds the view tree, optionally
 * attaches it, and hands it to bind, which resolves each required child by ID in order and throws
 * on the first one missing. The binding holds only the found references, all final and non-null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

/**
 * 大神排行榜
 */
public final class ActivityFameRankBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot() as a LinearLayout; unlike the profile binding
     * there is no separate public root field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final RetryView retryView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, and it passes a checked non-null view for each parameter in the order
     * listed.
     */
    private ActivityFameRankBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clToolbar,
            @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading,
            @NonNull RetryView retryView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.loading = loading;
        this.retryView = retryView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFameRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFameRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching happens in the next step, so
        // the value returned is the layout root.
        View root = inflater.inflate(R.layout.activity_fame_rank, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFameRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still naming the
        // view that was not found.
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

            // The last three lookups use snake_case IDs (retry_view, tab_layout, view_pager) while
            // the fields are camelCase, so renaming an ID in the layout means changing these
            // constants, not the field names.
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

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new ActivityFameRankBinding((LinearLayout) rootView, clToolbar, ivBack, loading,
                    retryView, tabLayout, viewPager);
        }
        // For example, a layout without R.id.tab_layout yields a message ending in
        // ":id/tab_layout", the layout's ID name rather than the field name tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
