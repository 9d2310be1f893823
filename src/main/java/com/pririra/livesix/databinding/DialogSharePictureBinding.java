/*
 * Binds the share-picture dialog layout to typed fields. `inflate` parses
 * `R.layout.dialog_share_picture` and hands the root to `bind`. `bind` looks up each of seventeen
 * required children by ID and builds an instance only when every one is found. The instance keeps
 * final references to the root `ConstraintLayout` and to each child, so callers use fields instead
 * of repeated lookups. Any absent child makes `bind` throw a `NullPointerException` naming that
 * ID, so a built instance never holds a null view.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class DialogSharePictureBinding implements ViewBinding {
    /**
     * Private, and reached only through `getRoot`, which returns the exact view `bind` received,
     * cast to `ConstraintLayout`.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once, in the constructor, from a lookup in `bind` that
     * already passed its null check, so none is null on a built instance.
     */
    @NonNull
    public final RoundConstraintLayout clImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQRCode;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llCopyLink;

    @NonNull
    public final LinearLayout llSavePoster;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llWeChatSession;

    @NonNull
    public final LinearLayout llWeChatTimeline;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvSavePoster;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvWeChatSession;

    @NonNull
    public final TextView tvWeChatTimeline;

    /**
     * Private, so instances come only from `inflate` or `bind`, which check every argument first;
     * the constructor itself stores the references without further checks.
     */
    private DialogSharePictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundConstraintLayout clImage, @NonNull androidx.appcompat.widget.AppCompatImageView ivBackground, @NonNull androidx.appcompat.widget.AppCompatImageView ivClose,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivLogo, @NonNull androidx.appcompat.widget.AppCompatImageView ivQRCode, @NonNull LinearLayout llButtons,
            @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llSavePoster, @NonNull LinearLayout llShare,
            @NonNull LinearLayout llWeChatSession, @NonNull LinearLayout llWeChatTimeline, @NonNull LoadingView loading,
            @NonNull TextView tvCopyLink, @NonNull TextView tvSavePoster, @NonNull TextView tvShare,
            @NonNull TextView tvWeChatSession, @NonNull TextView tvWeChatTimeline) {
        this.rootView = rootView;
        this.clImage = clImage;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivQRCode = ivQRCode;
        this.llButtons = llButtons;
        this.llCopyLink = llCopyLink;
        this.llSavePoster = llSavePoster;
        this.llShare = llShare;
        this.llWeChatSession = llWeChatSession;
        this.llWeChatTimeline = llWeChatTimeline;
        this.loading = loading;
        this.tvCopyLink = tvCopyLink;
        this.tvSavePoster = tvSavePoster;
        this.tvShare = tvShare;
        this.tvWeChatSession = tvWeChatSession;
        this.tvWeChatTimeline = tvWeChatTimeline;
    }

    /**
     * Satisfies `ViewBinding` and returns the same root on every call, so callers can hand it to
     * anything that needs a `View`.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters written on the root element are not resolved
     * against any container, and the view stays detached.
     */
    @NonNull
    public static DialogSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // `false` is always passed here; the parent is still given so the root's layout params are
        // built for that container type.
        View root = inflater.inflate(R.layout.dialog_share_picture, parent, false);
        // Attaching is done by hand after inflation. With `attachToParent` true and a null parent,
        // this `addView` call throws `NullPointerException`.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * `rootView` must be the inflated root of `dialog_share_picture`. The final cast throws
     * `ClassCastException` for any root that is not a `ConstraintLayout`.
     */
    @NonNull
    public static DialogSharePictureBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it still holds the ID that
        // was not found.
        int id;
        // Labeled block: every `break` skips the `return` and lands on the shared error path after
        // the block.
        missingId: {
            id = R.id.clImage;
            // `findChildViewById` searches the views under `rootView`, and its generic result is
            // cast to the variable's type. A view with this ID but a different class throws
            // `ClassCastException` here instead of yielding null.
            RoundConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
            if (clImage == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            androidx.appcompat.widget.AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivClose;
            androidx.appcompat.widget.AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first gap. For example, if both `ivClose`
            // and `llShare` were absent, only `ivClose` would be reported and no later ID would be
            // searched.
            id = R.id.ivLogo;
            androidx.appcompat.widget.AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            androidx.appcompat.widget.AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.llCopyLink;
            LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (llCopyLink == null) {
                break missingId;
            }

            id = R.id.llSavePoster;
            LinearLayout llSavePoster = ViewBindings.findChildViewById(rootView, id);
            if (llSavePoster == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.llWeChatSession;
            LinearLayout llWeChatSession = ViewBindings.findChildViewById(rootView, id);
            if (llWeChatSession == null) {
                break missingId;
            }

            id = R.id.llWeChatTimeline;
            LinearLayout llWeChatTimeline = ViewBindings.findChildViewById(rootView, id);
            if (llWeChatTimeline == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tvCopyLink;
            TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyLink == null) {
                break missingId;
            }

            id = R.id.tvSavePoster;
            TextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePoster == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvWeChatSession;
            TextView tvWeChatSession = ViewBindings.findChildViewById(rootView, id);
            if (tvWeChatSession == null) {
                break missingId;
            }

            id = R.id.tvWeChatTimeline;
            TextView tvWeChatTimeline = ViewBindings.findChildViewById(rootView, id);
            if (tvWeChatTimeline == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. Arguments must follow the
            // constructor's parameter order; many share a type, so a swap would still compile but
            // bind the wrong views.
            return new DialogSharePictureBinding((ConstraintLayout) rootView, clImage, ivBackground,
                    ivClose, ivLogo, ivQRCode, llButtons, llCopyLink, llSavePoster, llShare,
                    llWeChatSession, llWeChatTimeline, loading, tvCopyLink, tvSavePoster, tvShare,
                    tvWeChatSession, tvWeChatTimeline);
        }
        // `getResourceName` returns the full `package:id/name` form. For a missing `tvShare`, the
        // message ends in the app package followed by `:id/tvShare`.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets either a complete instance or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
