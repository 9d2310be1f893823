/*
 * Binds the sign-in success dialog layout. `inflate` parses `R.layout.dialog_sign_in_success` and
 * passes the root to `bind`. `bind` resolves five required children (`ivAvatar`, `llImage` and
 * three `TextView`s) in order and builds the holder once all are found. If one is absent, `bind`
 * stops at that ID and throws a `NullPointerException` with its resource name.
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

import com.pririra.livesix.R;

public final class DialogSignInSuccessBinding implements ViewBinding {
    /**
     * Private root; `getRoot` returns it unchanged, cast to `ConstraintLayout` by `bind`.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public child here, set once from a non-null lookup, so callers may use it without
     * null checks.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    private DialogSignInSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivAvatar, @NonNull LinearLayout llImage,
            @NonNull TextView tvCoin, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llImage = llImage;
        this.tvCoin = tvCoin;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * `false` is always passed to the inflater; with `attachToParent` true the root is added
     * manually, so `parent` must then be non-null.
     */
    @NonNull
    public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a `ConstraintLayout` root; any other type fails the cast with `ClassCastException`
     * when the instance is built.
     */
    @NonNull
    public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a `break` leaves the ID of the view that was not found.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            // Searches under `rootView`; a view with this ID but another class throws
            // `ClassCastException` at this assignment instead of returning null.
            androidx.appcompat.widget.AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llImage;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups; `tvCoin`, `tvKnow` and `tvTitle` share a type,
            // so their argument order must match the constructor exactly.
            return new DialogSignInSuccessBinding((ConstraintLayout) rootView, ivAvatar, llImage,
                    tvCoin, tvKnow, tvTitle);
        }
        // Yields `package:id/name`; e.g. if `tvCoin` is missing, the message ends in `:id/tvCoin`,
        // and `tvKnow` and `tvTitle` were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
