/*
 * Binds the live variant of the share-picture dialog layout. `inflate` parses
 * `R.layout.dialog_share_picture_live` and passes the root to `bind`. `bind` resolves twenty-one
 * required children by ID, one after another, and constructs an instance only after all are
 * present. The layout repeats several views as paired IDs (`clImage`/`clImageShow`,
 * `ivBackground`/`ivBackgroundShow`, `loading`/`loadingShow`), and each member of a pair is
 * checked and stored separately. A missing child aborts `bind` with a `NullPointerException`
 * carrying that view's resource name.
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

public final class DialogSharePictureLiveBinding implements ViewBinding {
    /**
     * Private; `getRoot` is the only way out, and it returns the same view `bind` cast to
     * `ConstraintLayout`.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and non-null once built, because the constructor runs only after
     * `bind` has null-checked each reference.
     */
    @NonNull
    public final RoundConstraintLayout clImage;

    /**
     * Separate from `clImage`: it has its own ID and its own lookup, so removing either from the
     * layout makes `bind` fail.
     */
    @NonNull
    public final RoundConstraintLayout clImageShow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackgroundShow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQRCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShareToLive;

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

    /**
     * Distinct from `loading`; each `LoadingView` is found under its own ID, and the two are never
     * merged or defaulted to one another.
     */
    @NonNull
    public final LoadingView loadingShow;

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
     * Private constructor with twenty-two parameters (the root plus twenty-one children); it is
     * only called from `bind`, after every value has passed its check.
     */
    private DialogSharePictureLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundConstraintLayout clImage, @NonNull RoundConstraintLayout clImageShow,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivBackground,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivBackgroundShow,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivClose,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivLogo,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivQRCode,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivShareToLive,
            @NonNull LinearLayout llButtons, @NonNull LinearLayout llCopyLink,
            @NonNull LinearLayout llSavePoster, @NonNull LinearLayout llShare,
            @NonNull LinearLayout llWeChatSession, @NonNull LinearLayout llWeChatTimeline,
            @NonNull LoadingView loading, @NonNull LoadingView loadingShow,
            @NonNull TextView tvCopyLink, @NonNull TextView tvSavePoster, @NonNull TextView tvShare,
            @NonNull TextView tvWeChatSession, @NonNull TextView tvWeChatTimeline) {
        this.rootView = rootView;
        this.clImage = clImage;
        this.clImageShow = clImageShow;
        this.ivBackground = ivBackground;
        this.ivBackgroundShow = ivBackgroundShow;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivQRCode = ivQRCode;
        this.ivShareToLive = ivShareToLive;
        this.llButtons = llButtons;
        this.llCopyLink = llCopyLink;
        this.llSavePoster = llSavePoster;
        this.llShare = llShare;
        this.llWeChatSession = llWeChatSession;
        this.llWeChatTimeline = llWeChatTimeline;
        this.loading = loading;
        this.loadingShow = loadingShow;
        this.tvCopyLink = tvCopyLink;
        this.tvSavePoster = tvSavePoster;
        this.tvShare = tvShare;
        this.tvWeChatSession = tvWeChatSession;
        this.tvWeChatTimeline = tvWeChatTimeline;
    }

    /**
     * Implements `ViewBinding`; repeated calls return the same root object rather than
     * re-inflating.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached view: no parent is supplied, so root layout params from the XML are
     * not resolved.
     */
    @NonNull
    public static DialogSharePictureLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePictureLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params fit that container; attaching is always
        // deferred by passing `false`.
        View root = inflater.inflate(R.layout.dialog_share_picture_live, parent, false);
        // Manual attach after inflation; a `true` flag requires a non-null parent, or `addView`
        // throws `NullPointerException`.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts only the root of `dialog_share_picture_live`. A root of any other class fails the
     * `ConstraintLayout` cast at the end with `ClassCastException`.
     */
    @NonNull
    public static DialogSharePictureLiveBinding bind(@NonNull View rootView) {
        // Always holds the ID being searched, so the code after the block knows which lookup
        // failed.
        int id;
        // Any `break` leaves this block and falls through to the exception below, skipping
        // construction entirely.
        missingId: {
            id = R.id.clImage;
            RoundConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
            if (clImage == null) {
                break missingId;
            }

            id = R.id.clImageShow;
            // As with every lookup here, the search is below `rootView`. A match of the wrong
            // class throws `ClassCastException` at this assignment rather than being treated as
            // missing.
            RoundConstraintLayout clImageShow = ViewBindings.findChildViewById(rootView, id);
            if (clImageShow == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            androidx.appcompat.widget.AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBackgroundShow;
            androidx.appcompat.widget.AppCompatImageView ivBackgroundShow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundShow == null) {
                break missingId;
            }

            id = R.id.ivClose;
            androidx.appcompat.widget.AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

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

            // Lookups continue in declaration order. If, say, `ivShareToLive` and `tvShare` were
            // both absent, the error would name `ivShareToLive` and `tvShare` would never be
            // searched.
            id = R.id.ivShareToLive;
            androidx.appcompat.widget.AppCompatImageView ivShareToLive = ViewBindings.findChildViewById(rootView, id);
            if (ivShareToLive == null) {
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

            // Checked after `loading`; a layout that has only one of the two loading views still
            // fails here.
            id = R.id.loadingShow;
            LoadingView loadingShow = ViewBindings.findChildViewById(rootView, id);
            if (loadingShow == null) {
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

            // Only reached when all twenty-one children exist. Several arguments share a type, so
            // the order must track the constructor exactly, or views would be bound to the wrong
            // fields without any compile error.
            return new DialogSharePictureLiveBinding((ConstraintLayout) rootView, clImage, clImageShow,
                    ivBackground, ivBackgroundShow, ivClose, ivLogo, ivQRCode, ivShareToLive,
                    llButtons, llCopyLink, llSavePoster, llShare, llWeChatSession, llWeChatTimeline,
                    loading, loadingShow, tvCopyLink, tvSavePoster, tvShare, tvWeChatSession,
                    tvWeChatTimeline);
        }
        // Resolves the last attempted ID to its full `package:id/name`, e.g. a missing
        // `loadingShow` yields a name ending in `:id/loadingShow`.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller receives either a fully populated binding or this exception, never a partly
        // filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
