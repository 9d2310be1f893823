/*
 * Gives typed access to the view_pager child of the fragment_main_tab_gallery layout, whose root
 * is a FrameLayout. inflate builds the tree and passes it to bind, which returns the binding or
 * throws if that child is absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.NoScrollViewPager;
import com.pririra.livesix.R;

public final class FragmentMainTabGalleryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NoScrollViewPager viewPager;

    private FragmentMainTabGalleryBinding(@NonNull FrameLayout rootView,
                                          @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainTabGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainTabGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so a non-null parent only
        // supplies layout parameters here, and attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_main_tab_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainTabGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the given tree is not a FrameLayout.
            return new FragmentMainTabGalleryBinding((FrameLayout) rootView, viewPager);
        }
        // Reached only through the break; the id becomes a resource name such as
        // package:id/view_pager for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
