/*
 * Gives typed access to the views of the activity_gallery_search layout, whose root must be a
 * LinearLayout. Besides the toolbar, loading, retry, refresh and list views seen in the other
 * gallery screens, it resolves a RoundEditText, a RoundConstraintLayout, a header
 * ConstraintLayout, a SideBarLayout, a plain View divider and two text views beyond the title.
 * inflate builds the tree, and bind finds fourteen required children in a fixed order and passes
 * them to the private constructor. As a result, every field of a built instance is non-null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.base.ui.view.SideBarLayout;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * 美图<搜索> activity
 */
public final class ActivityGallerySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final RoundEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final LoadingView loading;

    /**
     * Declared as a plain View, so the lookup accepts whatever class the layout uses for this ID
     * without a cast failure.
     */
    @NonNull
    public final View phoneDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RetryView retryView;

    @NonNull
    public final RoundConstraintLayout rlSearch;

    @NonNull
    public final SideBarLayout sideBarLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvYearColor;

    /**
     * The positional arguments include pairs of the same type (clToolbar and layoutHeader,
     * tvSearch and tvYearColor). A reorder here or in bind's call still compiles but swaps fields,
     * so keep both lists in the same order.
     */
    private ActivityGallerySearchBinding(@NonNull LinearLayout rootView,
                                         @NonNull ConstraintLayout clToolbar,
                                         @NonNull RoundEditText etSearch, @NonNull AppCompatImageView ivBack,
                                         @NonNull ConstraintLayout layoutHeader, @NonNull LoadingView loading,
                                         @NonNull View phoneDivider, @NonNull RecyclerView recyclerView,
                                         @NonNull RetryView retryView,
                                         @NonNull RoundConstraintLayout rlSearch,
                                         @NonNull SideBarLayout sideBarLayout,
                                         @NonNull SmartRefreshLayout smartRefreshLayout,
                                         @NonNull TextView tvSearch, @NonNull AppCompatTextView tvTitle,
                                         @NonNull TextView tvYearColor) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutHeader = layoutHeader;
        this.loading = loading;
        this.phoneDivider = phoneDivider;
        this.recyclerView = recyclerView;
        this.retryView = retryView;
        this.rlSearch = rlSearch;
        this.sideBarLayout = sideBarLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.tvYearColor = tvYearColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGallerySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGallerySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root bind expects.
        // Attachment then goes through addView, which needs a non-null parent when the flag is
        // true.
        View view = inflater.inflate(R.layout.activity_gallery_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGallerySearchBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a break leaves it pointing at the view that was
        // missing.
        int id;
        // The fourteen lookups stop at the first null. If rlSearch is absent, the five lookups
        // after it are skipped and the message names rlSearch, even when a later view is also
        // absent.
        missingId: {
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.etSearch;
            // The lookup casts to RoundEditText, so a view with this ID but a different class
            // fails with ClassCastException rather than returning null.
            RoundEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // IDs such as layout_header, recycler_view and retry_view use underscores while their
            // fields use camel case. The R.id name here, not the field name, is what must match
            // the layout.
            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.phoneDivider;
            View phoneDivider = ViewBindings.findChildViewById(rootView, id);
            if (phoneDivider == null) {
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

            id = R.id.rlSearch;
            RoundConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.sideBarLayout;
            SideBarLayout sideBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (sideBarLayout == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYearColor;
            TextView tvYearColor = ViewBindings.findChildViewById(rootView, id);
            if (tvYearColor == null) {
                break missingId;
            }

            // Runs only when all fourteen lookups returned views. The root cast fails with
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityGallerySearchBinding((LinearLayout) rootView, clToolbar, etSearch,
                    ivBack, layoutHeader, loading, phoneDivider, recyclerView, retryView, rlSearch,
                    sideBarLayout, smartRefreshLayout, tvSearch, tvTitle, tvYearColor);
        }
        // getResourceName turns the recorded ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
