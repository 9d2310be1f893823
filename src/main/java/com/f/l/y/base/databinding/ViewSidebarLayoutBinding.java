/*
 * Binds the view_sidebar_layout layout to typed fields for a SideBarSortView and a tips text view.
 * inflate builds the tree and then calls bind on its root. bind checks both children and fails on
 * the first one missing, and getRoot returns the root as a RelativeLayout.
 */
package com.f.l.y.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.R;
import com.f.l.y.base.ui.view.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final SideBarSortView sortView;
    public final TextView tvTips;

    private ViewSidebarLayoutBinding(RelativeLayout rootView, SideBarSortView sortView, TextView tvTips) {
        this.rootView = rootView;
        this.sortView = sortView;
        this.tvTips = tvTips;
    }

    public static ViewSidebarLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewSidebarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root, then attaches by hand when
        // requested; attaching needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.view_sidebar_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ViewSidebarLayoutBinding bind(View view) {
        int id = R.id.sortView;
        // sortView is looked up first, so when both children are missing the exception names
        // sortView.
        SideBarSortView sortView = (SideBarSortView) ViewBindings.findChildViewById(view, id);
        if (sortView != null) {
            id = R.id.tvTips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTips != null) {
                // Builds the holder only when both children were found, and requires the layout
                // root to be a RelativeLayout.
                return new ViewSidebarLayoutBinding((RelativeLayout) view, sortView, tvTips);
            }
        }
        // id still names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
