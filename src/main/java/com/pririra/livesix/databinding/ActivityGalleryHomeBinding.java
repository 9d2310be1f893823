/*
 * Gives typed access to the views of the activity_gallery_home layout, whose root must be a
 * LinearLayout: a toolbar container with a back icon and a title, a TabLayout and a ViewPager.
 * inflate builds the tree and hands it to bind, which resolves the five children in a fixed order.
 * bind then either constructs the binding or throws an error naming the first absent ID, so the
 * fields of a built instance are never null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

/**
 * 美图 Home
 */
public final class ActivityGalleryHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    private ActivityGalleryHomeBinding(@NonNull LinearLayout rootView,
                                       @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
                                       @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTitle,
                                       @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a container and no attachment, so the caller
        // must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView so that inflate returns the layout root, which is the view
        // bind expects. A true flag therefore requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_gallery_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGalleryHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order clToolbar, ivBack, tab_layout, tvTitle, view_pager. If
        // tab_layout is missing, id stays R.id.tab_layout, the last two lookups are skipped and
        // control falls to the throw below.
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

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityGalleryHomeBinding((LinearLayout) rootView, clToolbar, ivBack,
                    tabLayout, tvTitle, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
