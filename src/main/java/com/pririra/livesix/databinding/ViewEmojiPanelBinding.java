/*
 * Binds the view_emoji_panel layout: a FrameLayout root, a delete frame holding an image, and a
 * RecyclerView of emojis. Both inflate overloads create the layout unattached, add it to parent
 * afterwards only when asked, and then pass the new root to bind. bind looks up the three child
 * ids in order and throws an exception naming the first one it cannot find. The emoji frame is not
 * looked up; bind takes it from the root.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ViewEmojiPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final FrameLayout flEmoji;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final RecyclerView rvEmoji;

    private ViewEmojiPanelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDelete,
            @NonNull FrameLayout flEmoji, @NonNull AppCompatImageView ivDelete,
            @NonNull RecyclerView rvEmoji) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.flEmoji = flEmoji;
        this.ivDelete = ivDelete;
        this.rvEmoji = rvEmoji;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the result stays detached and the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // parent without adding the view; attaching happens only in the next step, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_emoji_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmojiPanelBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and report it.
        int id;
        missingId:
        {
            id = R.id.fl_delete;
            FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast to FrameLayout, so flEmoji and getRoot() are
            // the same object, and a root of any other type throws ClassCastException here.
            FrameLayout flEmoji = (FrameLayout) rootView;

            // The lookups run in the order fl_delete, iv_delete, rv_emoji; if several ids are
            // missing, the message names the earliest one in this order.
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_emoji;
            RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (rvEmoji == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast is repeated because the
            // constructor and getRoot() expose the root as a FrameLayout.
            return new ViewEmojiPanelBinding((FrameLayout) rootView, flDelete, flEmoji, ivDelete,
                    rvEmoji);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
