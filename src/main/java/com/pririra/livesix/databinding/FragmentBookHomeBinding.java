/*
 * Holds typed references to the views of the fragment_book_home layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds ten required children by ID and either returns a binding holding them all or throws,
 * naming the first ID it could not find. Callers read the public final fields directly and place
 * getRoot() on screen.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentBookHomeBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is kept private and exposed through getRoot(), so callers
   * get it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. Only bind calls that
   * constructor, after all its lookups succeed, so no field is ever null on a returned instance.
   */
  @NonNull
  public final AppCompatImageView ivBookshelfWord;

  @NonNull
  public final AppCompatImageView ivTypeWord;

  @NonNull
  public final ConstraintLayout layoutBookshelf;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBookHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBookshelfWord, @NonNull AppCompatImageView ivTypeWord,
      @NonNull ConstraintLayout layoutBookshelf, @NonNull ConstraintLayout layoutType,
      @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBookshelfWord = ivBookshelfWord;
    this.ivTypeWord = ivTypeWord;
    this.layoutBookshelf = layoutBookshelf;
    this.layoutType = layoutType;
    this.loading = loading;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root's layout_* attributes are not applied until
   * it is added to a container.
   */
  @NonNull
  public static FragmentBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. A parent, when given, still supplies layout params built from the root's
    // layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_book_home, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookHomeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id at the view that
    // failed. Example: if only tvSearch is missing, the first eight lookups succeed, the ninth
    // breaks with id = R.id.tvSearch, and viewPager is never checked.
    missingId: {
      id = R.id.ivBookshelfWord;
      // findChildViewById searches below rootView. A view found under this ID but of another class
      // makes this assignment throw ClassCastException.
      AppCompatImageView ivBookshelfWord = ViewBindings.findChildViewById(rootView, id);
      if (ivBookshelfWord == null) {
        break missingId;
      }

      id = R.id.ivTypeWord;
      AppCompatImageView ivTypeWord = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeWord == null) {
        break missingId;
      }

      id = R.id.layoutBookshelf;
      ConstraintLayout layoutBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookshelf == null) {
        break missingId;
      }

      id = R.id.layoutType;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Field and ID names differ here and in the next lookup: the layout uses retry_view and
      // smart_refresh_layout. Renaming those IDs in the XML breaks these lookups.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is changed to anything other than a CoordinatorLayout.
      return new FragmentBookHomeBinding((CoordinatorLayout) rootView, ivBookshelfWord, ivTypeWord,
          layoutBookshelf, layoutType, loading, retryView, smartRefreshLayout, tabLayout, tvSearch,
          viewPager);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/tvSearch, so the
    // message names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
