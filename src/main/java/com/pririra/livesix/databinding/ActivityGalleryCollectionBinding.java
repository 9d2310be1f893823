/*
 * Gives typed access to the views of the activity_gallery_collection layout. An inflate overload
 * builds the view tree, bind looks up each required child by ID, and the private constructor
 * stores the results in final fields. The children it resolves are a toolbar container with a back
 * icon and a title, a SmartRefreshLayout, a RecyclerView, a LoadingView and a RetryView, and the
 * root must be a LinearLayout. Because bind throws before construction when any child is absent,
 * every public field of a built instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * 美图收录
 */
public final class ActivityGalleryCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RetryView retryView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, after all seven lookups have succeeded, so no argument is null here.
     */
    private ActivityGalleryCollectionBinding(@NonNull LinearLayout rootView,
                                             @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
                                             @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
                                             @NonNull RetryView retryView,
                                             @NonNull SmartRefreshLayout smartRefreshLayout,
                                             @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.retryView = retryView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is attached
        // nowhere, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which is the
        // view bind needs. The parent still supplies layout params, and attaching happens
        // afterwards.
        View view = inflater.inflate(R.layout.activity_gallery_collection, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGalleryCollectionBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // The first null lookup breaks out and skips the rest. For example, if recycler_view is
        // absent, the retry_view, smart_refresh_layout and tvTitle lookups never run and the
        // message names recycler_view.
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

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException.
            return new ActivityGalleryCollectionBinding((LinearLayout) rootView, clToolbar, ivBack,
                    loading, recyclerView, retryView, smartRefreshLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
