/*
 * Binds the layout_retry_view layout to typed fields for its image, title, retry button and login
 * button. inflate creates the tree and then calls bind on its root. bind looks up the children one
 * by one and throws on the first one missing, so a built instance never holds a null field.
 * getRoot returns the root as a LinearLayout.
 */
package com.f.l.y.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.R;

public final class LayoutRetryViewBinding implements ViewBinding {
    public final AppCompatImageView ivEmpty;
    private final LinearLayout rootView;
    public final TextView tvLoginButton;
    public final TextView tvRetryButton;
    public final TextView tvRetryTitle;

    private LayoutRetryViewBinding(LinearLayout rootView, AppCompatImageView ivEmpty, TextView tvLoginButton, TextView tvRetryButton, TextView tvRetryTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvLoginButton = tvLoginButton;
        this.tvRetryButton = tvRetryButton;
        this.tvRetryTitle = tvRetryTitle;
    }

    public static LayoutRetryViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutRetryViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root; the root is added
        // to viewGroup by hand only when asked, which requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.layout_retry_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LayoutRetryViewBinding bind(View view) {
        // The order of these lookups fixes which ID is reported when several children are absent
        // at once.
        int id = R.id.ivEmpty;
        AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivEmpty != null) {
            id = R.id.tv_login_button;
            TextView tvLoginButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLoginButton != null) {
                id = R.id.tv_retry_button;
                TextView tvRetryButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvRetryButton != null) {
                    id = R.id.tv_retry_title;
                    TextView tvRetryTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvRetryTitle != null) {
                        // The cast requires the layout root to be a LinearLayout.
                        return new LayoutRetryViewBinding((LinearLayout) view, ivEmpty, tvLoginButton, tvRetryButton, tvRetryTitle);
                    }
                }
            }
        }
        // id holds the ID of the first lookup that returned null, so the message names exactly one
        // missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
