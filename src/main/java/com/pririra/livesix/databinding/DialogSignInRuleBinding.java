/*
 * Binds the sign-in rule dialog layout: `inflate` parses `R.layout.dialog_sign_in_rule` and `bind`
 * resolves four required children, `llImage` and three `TextView`s, before building the holder. A
 * missing child ends `bind` with a `NullPointerException` naming that ID.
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

public final class DialogSignInRuleBinding implements ViewBinding {
    /**
     * Private; exposed via `getRoot` as the exact view `bind` received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public children are final and never null on a built instance, since the constructor runs
     * only after every lookup succeeds.
     */
    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    private DialogSignInRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llImage, @NonNull TextView tvContent, @NonNull TextView tvKnow,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llImage = llImage;
        this.tvContent = tvContent;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When `attachToParent` is true, the root is added
     * here by hand, which needs a non-null parent.
     */
    @NonNull
    public static DialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_in_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a `ConstraintLayout`, or the cast at construction throws
     * `ClassCastException`.
     */
    @NonNull
    public static DialogSignInRuleBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID so the failure path can name the first missing view; for
        // instance, an absent `tvKnow` stops the search before `tvTitle`.
        int id;
        missingId: {
            id = R.id.llImage;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            return new DialogSignInRuleBinding((ConstraintLayout) rootView, llImage, tvContent,
                    tvKnow, tvTitle);
        }
        // Converts the failed ID to its `package:id/name` text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
