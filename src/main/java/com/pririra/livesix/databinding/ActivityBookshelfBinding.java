/*
 * Binds the activity_bookshelf layout, whose root is a ConstraintLayout, to eighteen typed view
 * fields. The inflate overloads load the layout and pass its root to bind. bind finds every
 * required child by id and throws a NullPointerException naming the first one it cannot find;
 * otherwise it hands the root and all the views to the private constructor. A binding therefore
 * exists only with every field non-null, whether or not a parent was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityBookshelfBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the view passed to bind, cast to ConstraintLayout only after
     * every child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bgMenu;

    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * groupMenu, groupSelect and groupToolbar are ConstraintLayout Group helpers. They are looked
     * up and required like ordinary views, and a Group applies its visibility to the views it
     * references only inside a ConstraintLayout.
     */
    @NonNull
    public final Group groupMenu;

    @NonNull
    public final Group groupSelect;

    @NonNull
    public final Group groupToolbar;

    @NonNull
    public final AppCompatImageView ivArrowUp;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivSort;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAllSelect;

    @NonNull
    public final TextView tvCancelSelect;

    @NonNull
    public final TextView tvManageBookshelf;

    @NonNull
    public final TextView tvSelectCount;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Only bind calls this, so the stored views are always the ones bind has just found and
     * checked. The argument order must match the call in bind: several arguments share a type,
     * such as the five AppCompatImageView views, and a swap would still compile.
     */
    private ActivityBookshelfBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgMenu,
            @NonNull ConstraintLayout clToolbar, @NonNull Group groupMenu,
            @NonNull Group groupSelect, @NonNull Group groupToolbar,
            @NonNull AppCompatImageView ivArrowUp, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivSearch,
            @NonNull AppCompatImageView ivSort, @NonNull LinearLayout llMenu,
            @NonNull TabLayout tabLayout, @NonNull TextView tvAllSelect,
            @NonNull TextView tvCancelSelect, @NonNull TextView tvManageBookshelf,
            @NonNull TextView tvSelectCount, @NonNull TextView tvSort,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.bgMenu = bgMenu;
        this.clToolbar = clToolbar;
        this.groupMenu = groupMenu;
        this.groupSelect = groupSelect;
        this.groupToolbar = groupToolbar;
        this.ivArrowUp = ivArrowUp;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.llMenu = llMenu;
        this.tabLayout = tabLayout;
        this.tvAllSelect = tvAllSelect;
        this.tvCancelSelect = tvCancelSelect;
        this.tvManageBookshelf = tvManageBookshelf;
        this.tvSelectCount = tvSelectCount;
        this.tvSort = tvSort;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout stored at construction, narrowing the View return type of
     * ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment skips both deriving layout params from a parent and the
        // addView step.
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand when attachToParent is true.
     * That branch needs a non-null parent because addView is called on it.
     */
    @NonNull
    public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bookshelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order the fields are declared, and the first miss stops the walk. For
     * example, a layout with bgMenu and clToolbar but no groupMenu exits with id set to
     * R.id.groupMenu, and none of the later views are searched for.
     */
    @NonNull
    public static ActivityBookshelfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bgMenu;
            FrameLayout bgMenu = ViewBindings.findChildViewById(rootView, id);
            if (bgMenu == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.groupMenu;
            Group groupMenu = ViewBindings.findChildViewById(rootView, id);
            if (groupMenu == null) {
                break missingId;
            }

            id = R.id.groupSelect;
            Group groupSelect = ViewBindings.findChildViewById(rootView, id);
            if (groupSelect == null) {
                break missingId;
            }

            id = R.id.groupToolbar;
            Group groupToolbar = ViewBindings.findChildViewById(rootView, id);
            if (groupToolbar == null) {
                break missingId;
            }

            id = R.id.ivArrowUp;
            AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowUp == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSort;
            AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.llMenu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            // The id here is tab_layout while the field is tabLayout, so renaming the layout id
            // means changing this constant, not the field.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tvCancelSelect;
            TextView tvCancelSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSelect == null) {
                break missingId;
            }

            id = R.id.tvManageBookshelf;
            TextView tvManageBookshelf = ViewBindings.findChildViewById(rootView, id);
            if (tvManageBookshelf == null) {
                break missingId;
            }

            id = R.id.tvSelectCount;
            TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCount == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All eighteen lookups have succeeded at this point. A root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than with the
            // missing-view error.
            return new ActivityBookshelfBinding((ConstraintLayout) rootView, bgMenu, clToolbar,
                    groupMenu, groupSelect, groupToolbar, ivArrowUp, ivBack, ivClear, ivSearch,
                    ivSort, llMenu, tabLayout, tvAllSelect, tvCancelSelect, tvManageBookshelf,
                    tvSelectCount, tvSort, viewPager);
        }
        // Converts the saved id to its resource name, such as package:id/groupMenu in the case
        // above, so the error names the layout entry instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
