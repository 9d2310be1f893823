/*
 * Binds the activity_camera_recorder layout to nine typed views under a ConstraintLayout root,
 * among them a CameraX PreviewView and a RecordButtonView. inflate loads the layout, adds it to a
 * parent if asked, and passes the root to bind. bind finds each required child by id. It either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.shortvideo.recorder.RecordButtonView;

public final class ActivityCameraRecorderBinding implements ViewBinding {
    /**
     * Root returned by getRoot, set from the view given to bind after a cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ShapeableImageView ivGallery;

    @NonNull
    public final LinearLayout llGallery;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final RecordButtonView recorderButton;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as AppCompatTextView, while tvTime is a plain TextView. The lookup in bind uses the
     * same types, so each must match the class of the view found under that id.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final PreviewView viewFinder;

    /**
     * Reachable only from bind, so all nine views passed here have already been checked for null.
     */
    private ActivityCameraRecorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
            @NonNull ShapeableImageView ivGallery, @NonNull LinearLayout llGallery,
            @NonNull LinearLayout llSwitch, @NonNull RecordButtonView recorderButton,
            @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
            @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.ivGallery = ivGallery;
        this.llGallery = llGallery;
        this.llSwitch = llSwitch;
        this.recorderButton = recorderButton;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent when attachToParent is true,
     * which requires parent to be non-null in that case.
     */
    @NonNull
    public static ActivityCameraRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in turn and leaves the labelled block at the first null. For
     * example, if only viewFinder is missing, the eight earlier lookups succeed and the error
     * names viewFinder.
     */
    @NonNull
    public static ActivityCameraRecorderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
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

            id = R.id.ivGallery;
            // findChildViewById returns its result through a generic type. A view with this id
            // that is not a ShapeableImageView therefore fails here with a ClassCastException, not
            // with a null.
            ShapeableImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivGallery == null) {
                break missingId;
            }

            id = R.id.llGallery;
            LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
            if (llGallery == null) {
                break missingId;
            }

            id = R.id.llSwitch;
            LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.recorderButton;
            RecordButtonView recorderButton = ViewBindings.findChildViewById(rootView, id);
            if (recorderButton == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root is cast to ConstraintLayout
            // as the last step.
            return new ActivityCameraRecorderBinding((ConstraintLayout) rootView, clToolbar, ivBack,
                    ivGallery, llGallery, llSwitch, recorderButton, tvTime, tvTitle, viewFinder);
        }
        // Translates the id left by the break into a name of the form package:id/entry for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
