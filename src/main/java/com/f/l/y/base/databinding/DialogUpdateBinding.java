/*
 * Maps the dialog_update layout onto typed fields for its header container, image, close icon,
 * three titles, content text and update button. Callers either inflate a fresh tree, which ends in
 * bind, or call bind on a root they already have. bind resolves the eight children in a fixed
 * order. It fails on the first one absent, so a holder is only ever built with every field
 * non-null. The root is kept privately and exposed as a ConstraintLayout through getRoot.
 */
package com.f.l.y.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.R;
import com.f.l.y.common.view.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogUpdateBinding implements ViewBinding {
    public final ConstraintLayout ctlTop;
    public final ShapeableImageView image;
    public final AppCompatImageView ivClose;
    /**
     * Held privately so that the root is reached only through getRoot, unlike the public child
     * fields.
     */
    private final ConstraintLayout rootView;
    public final TextView subTitle;
    public final TextView tvUpdateContent;
    public final TextView tvUpdateTitle;
    public final RoundTextView updateBtn;
    public final TextView updateTitle;

    private DialogUpdateBinding(ConstraintLayout rootView, ConstraintLayout ctlTop, ShapeableImageView image, AppCompatImageView ivClose, TextView subTitle, TextView tvUpdateContent, TextView tvUpdateTitle, RoundTextView updateBtn, TextView updateTitle) {
        this.rootView = rootView;
        this.ctlTop = ctlTop;
        this.image = image;
        this.ivClose = ivClose;
        this.subTitle = subTitle;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateTitle = tvUpdateTitle;
        this.updateBtn = updateBtn;
        this.updateTitle = updateTitle;
    }

    public static DialogUpdateBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the returned tree sits in no hierarchy
        // until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static DialogUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns the layout root itself and bind
        // always receives that root rather than the parent.
        View root = layoutInflater.inflate(R.layout.dialog_update, viewGroup, false);
        if (attachToParent) {
            // Attaching needs a non-null viewGroup; passing null with true throws here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static DialogUpdateBinding bind(View view) {
        // The lookups run in this order, and the first null one decides which ID is reported in
        // the exception.
        int id = R.id.ctl_top;
        ConstraintLayout ctlTop = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (ctlTop != null) {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.iv_close;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = R.id.sub_title;
                    TextView subTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subTitle != null) {
                        id = R.id.tv_update_content;
                        TextView tvUpdateContent = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvUpdateContent != null) {
                            id = R.id.tv_update_title;
                            TextView tvUpdateTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvUpdateTitle != null) {
                                id = R.id.update_btn;
                                // The cast requires the view at update_btn to be a RoundTextView;
                                // another type would fail with ClassCastException, not the
                                // missing-view exception.
                                RoundTextView updateBtn = (RoundTextView) ViewBindings.findChildViewById(view, id);
                                if (updateBtn != null) {
                                    id = R.id.update_title;
                                    TextView updateTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (updateTitle != null) {
                                        // The root view becomes rootView and must itself be a
                                        // ConstraintLayout for this cast to succeed.
                                        return new DialogUpdateBinding((ConstraintLayout) view, ctlTop, image, ivClose, subTitle, tvUpdateContent, tvUpdateTitle, updateBtn, updateTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null; for example, if only iv_close is missing,
        // the message names iv_close's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
