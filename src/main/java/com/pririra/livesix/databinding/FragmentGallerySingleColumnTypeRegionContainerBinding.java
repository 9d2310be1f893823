/*
 * Wraps the views of R.layout.fragment_gallery_single_column_type_region_container: a LinearLayout
 * root with a TabLayout and a ViewPager beneath it. Inflation always goes through bind, which
 * checks tab_layout before view_pager and throws naming the first one missing. A caller holding an
 * instance can therefore use both fields without null checks.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class FragmentGallerySingleColumnTypeRegionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The older androidx.viewpager ViewPager, not ViewPager2, so code written against the region
   * binding's viewPager2 does not carry over unchanged.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentGallerySingleColumnTypeRegionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySingleColumnTypeRegionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams and, when attachToParent is true, for addView, which then
   * needs it non-null.
   */
  @NonNull
  public static FragmentGallerySingleColumnTypeRegionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_single_column_type_region_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are required. If both are absent, the message names tab_layout because it is
   * checked first.
   */
  @NonNull
  public static FragmentGallerySingleColumnTypeRegionContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout and runs only after both
      // lookups succeed.
      return new FragmentGallerySingleColumnTypeRegionContainerBinding((LinearLayout) rootView,
          tabLayout, viewPager);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
