/*
 * Gives typed access to the views of the activity_gallery_publish layout, whose root is a
 * ConstraintLayout. The children are a toolbar container with a back icon and a title, a second
 * image icon, a LoadingView, a FrameLayout, a RecyclerView and ten plain TextViews. inflate
 * produces the tree, bind resolves seventeen required children in a fixed order, and the private
 * constructor stores them. As a result, a built instance never has a null field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

/**
 * 美图<投稿> activity
 */
public final class ActivityGalleryPublishBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind casts the layout root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDeleteSeriesType;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvColorBlack;

    @NonNull
    public final TextView tvColorColorful;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionHk;

    @NonNull
    public final TextView tvRegionMo;

    @NonNull
    public final TextView tvSeries;

    @NonNull
    public final TextView tvSeriesType;

    @NonNull
    public final TextView tvSeriesTypeChoose;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are positional and ten of them share the TextView type. Reordering either this
     * list or the call in bind still compiles but stores views in the wrong fields, so both lists
     * must follow the same order.
     */
    private ActivityGalleryPublishBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
                                          @NonNull AppCompatImageView ivDeleteSeriesType,
                                          @NonNull LoadingView loading, @NonNull FrameLayout loadingContainer,
                                          @NonNull RecyclerView rvImg, @NonNull TextView tvColor,
                                          @NonNull TextView tvColorBlack, @NonNull TextView tvColorColorful,
                                          @NonNull TextView tvRegion, @NonNull TextView tvRegionHk,
                                          @NonNull TextView tvRegionMo, @NonNull TextView tvSeries,
                                          @NonNull TextView tvSeriesType, @NonNull TextView tvSeriesTypeChoose,
                                          @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.ivDeleteSeriesType = ivDeleteSeriesType;
        this.loading = loading;
        this.loadingContainer = loadingContainer;
        this.rvImg = rvImg;
        this.tvColor = tvColor;
        this.tvColorBlack = tvColorBlack;
        this.tvColorColorful = tvColorColorful;
        this.tvRegion = tvRegion;
        this.tvRegionHk = tvRegionHk;
        this.tvRegionMo = tvRegionMo;
        this.tvSeries = tvSeries;
        this.tvSeriesType = tvSeriesType;
        this.tvSeriesTypeChoose = tvSeriesTypeChoose;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance bind received, so changes made through it show in the
        // displayed layout.
        return rootView;
    }

    @NonNull
    public static ActivityGalleryPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no container layout params and no attachment, so the caller
        // must add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of the parent, which is what bind
        // needs. Attaching, when asked, happens through addView, which throws NullPointerException
        // if parent is null.
        View view = inflater.inflate(R.layout.activity_gallery_publish, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGalleryPublishBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so that, after any break, the throw below reports the exact
        // view that was absent.
        int id;
        // Seventeen lookups run in field order and the first null ends them all. If tvRegionHk
        // were absent, the six lookups after it would be skipped and the message would name
        // tvRegionHk. Any later absent view would go unreported until that one is present.
        missingId: {
            id = R.id.clToolbar;
            // The generic lookup casts to the local's type, so a view that has this ID but a
            // different class throws ClassCastException instead of yielding null.
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDeleteSeriesType;
            AppCompatImageView ivDeleteSeriesType = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSeriesType == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loadingContainer;
            FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.rvImg;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.tvColor;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tvColorBlack;
            TextView tvColorBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvColorBlack == null) {
                break missingId;
            }

            id = R.id.tvColorColorful;
            TextView tvColorColorful = ViewBindings.findChildViewById(rootView, id);
            if (tvColorColorful == null) {
                break missingId;
            }

            id = R.id.tvRegion;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tvRegionHk;
            TextView tvRegionHk = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionHk == null) {
                break missingId;
            }

            id = R.id.tvRegionMo;
            TextView tvRegionMo = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionMo == null) {
                break missingId;
            }

            id = R.id.tvSeries;
            TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvSeries == null) {
                break missingId;
            }

            id = R.id.tvSeriesType;
            TextView tvSeriesType = ViewBindings.findChildViewById(rootView, id);
            if (tvSeriesType == null) {
                break missingId;
            }

            id = R.id.tvSeriesTypeChoose;
            TextView tvSeriesTypeChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvSeriesTypeChoose == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen locals are non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityGalleryPublishBinding((ConstraintLayout) rootView, clToolbar,
                    ivBack, ivDeleteSeriesType, loading, loadingContainer, rvImg, tvColor,
                    tvColorBlack, tvColorColorful, tvRegion, tvRegionHk, tvRegionMo, tvSeries,
                    tvSeriesType, tvSeriesTypeChoose, tvSubmit, tvTitle);
        }
        // getResourceName gives the package:type/entry name of the failing ID so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
