/*
 * Wraps the views of the video_view layout as typed fields: a cover image, a play image and a
 * TextureView. inflate attaches the layout's children directly to the given parent and then binds
 * that parent, so the parent becomes the root. bind can also be called on its own, on any view
 * that already holds those children. bind must find all three ids or it throws, so a constructed
 * binding never holds a null view.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class VideoViewBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a
     * newly created view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final TextureView textureView;

    private VideoViewBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatImageView ivPlay, @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent and bind then searches parent, so
        // a parent is required; @NonNull is not checked at runtime, hence this explicit check.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and report it.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still names the view that was
            // missing; for example, a missing ivPlay leaves id at R.id.ivPlay.
            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            return new VideoViewBinding((View) rootView, ivCover, ivPlay, textureView);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
