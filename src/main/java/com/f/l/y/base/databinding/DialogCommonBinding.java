/*
 * Turns the dialog_common layout into one object with typed fields for its four text views and top
 * divider. inflate builds the view tree and passes its root to bind. bind looks up each child by
 * ID in a fixed order and stops at the first one that is absent. If every child is found it builds
 * an immutable holder, and getRoot returns the root as a ConstraintLayout.
 */
package com.f.l.y.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.R;

public final class DialogCommonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;
    public final View vDividerTop;

    private DialogCommonBinding(ConstraintLayout rootView, AppCompatTextView tvCancel, AppCompatTextView tvConfirm, AppCompatTextView tvMessage, AppCompatTextView tvTitle, View vDividerTop) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vDividerTop = vDividerTop;
    }

    public static DialogCommonBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the layout root's own layout params are not resolved against any
        // container, and the view is returned detached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here makes inflate return the layout root itself rather than the parent,
        // which bind needs; the parent is still used to build layout params.
        View root = layoutInflater.inflate(R.layout.dialog_common, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, otherwise this call
            // throws.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static DialogCommonBinding bind(View view) {
        // A single id variable is reassigned before each lookup so that the exception below can
        // name whichever child was missing first.
        int id = R.id.tvCancel;
        AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvCancel != null) {
            id = R.id.tvConfirm;
            AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvConfirm != null) {
                id = R.id.tvMessage;
                AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvMessage != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = R.id.vDividerTop;
                        View vDividerTop = ViewBindings.findChildViewById(view, id);
                        if (vDividerTop != null) {
                            // The cast requires the layout's top element to be a ConstraintLayout;
                            // any other root type raises ClassCastException here.
                            return new DialogCommonBinding((ConstraintLayout) view, tvCancel, tvConfirm, tvMessage, tvTitle, vDividerTop);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with id still set to that lookup; for
        // example, a missing tvTitle gives a message naming tvTitle's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
