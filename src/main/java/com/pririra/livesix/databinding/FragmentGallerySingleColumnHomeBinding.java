/*
 * Wraps the single-column home layout, rooted in a FrameLayout, and exposes twenty-one required
 * children as typed fields. These are flTabContainer, a TabLayout, a ViewPager, the ivAdd,
 * ivSearch and ivTwoColumn image views, and fifteen views whose names form three parallel sets
 * (two-column, Publish, Search), each with a Group, a LinearLayout, a bubble-arrow image and two
 * button text views. inflate hands the inflated root to bind, which checks every id in a fixed
 * order. Only when all are found does bind call the private constructor; the first missing id
 * aborts with its resource name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class FragmentGallerySingleColumnHomeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout flTabContainer;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views listed in its
   * referenced ids. It is still a View, so bind looks it up like any other child.
   */
  @NonNull
  public final Group groupTipGalleryPublish;

  @NonNull
  public final Group groupTipGallerySearch;

  @NonNull
  public final Group groupTipTwoColumnMode;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * The unsuffixed tip views (ivBubbleArrow, tvButtonText, tvButtonTextClose) sit beside
   * llTwoColumnTip and groupTipTwoColumnMode by name. The Publish and Search suffixes mark the
   * other two sets.
   */
  @NonNull
  public final AppCompatImageView ivBubbleArrow;

  @NonNull
  public final AppCompatImageView ivBubbleArrowPublish;

  @NonNull
  public final AppCompatImageView ivBubbleArrowSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTwoColumn;

  @NonNull
  public final LinearLayout llTipGalleryPublish;

  @NonNull
  public final LinearLayout llTipGallerySearch;

  @NonNull
  public final LinearLayout llTwoColumnTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvButtonTextClose;

  @NonNull
  public final TextView tvButtonTextClosePublish;

  @NonNull
  public final TextView tvButtonTextCloseSearch;

  @NonNull
  public final TextView tvButtonTextPublish;

  @NonNull
  public final TextView tvButtonTextSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument passed its null check. The
   * parameter order must match the call in bind. Six parameters are TextViews and six are
   * AppCompatImageViews, so two swapped arguments of the same type still compile and silently bind
   * the wrong views.
   */
  private FragmentGallerySingleColumnHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flTabContainer, @NonNull Group groupTipGalleryPublish,
      @NonNull Group groupTipGallerySearch, @NonNull Group groupTipTwoColumnMode,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBubbleArrow,
      @NonNull AppCompatImageView ivBubbleArrowPublish,
      @NonNull AppCompatImageView ivBubbleArrowSearch, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivTwoColumn, @NonNull LinearLayout llTipGalleryPublish,
      @NonNull LinearLayout llTipGallerySearch, @NonNull LinearLayout llTwoColumnTip,
      @NonNull TabLayout tabLayout, @NonNull TextView tvButtonText,
      @NonNull TextView tvButtonTextClose, @NonNull TextView tvButtonTextClosePublish,
      @NonNull TextView tvButtonTextCloseSearch, @NonNull TextView tvButtonTextPublish,
      @NonNull TextView tvButtonTextSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTabContainer = flTabContainer;
    this.groupTipGalleryPublish = groupTipGalleryPublish;
    this.groupTipGallerySearch = groupTipGallerySearch;
    this.groupTipTwoColumnMode = groupTipTwoColumnMode;
    this.ivAdd = ivAdd;
    this.ivBubbleArrow = ivBubbleArrow;
    this.ivBubbleArrowPublish = ivBubbleArrowPublish;
    this.ivBubbleArrowSearch = ivBubbleArrowSearch;
    this.ivSearch = ivSearch;
    this.ivTwoColumn = ivTwoColumn;
    this.llTipGalleryPublish = llTipGalleryPublish;
    this.llTipGallerySearch = llTipGallerySearch;
    this.llTwoColumnTip = llTwoColumnTip;
    this.tabLayout = tabLayout;
    this.tvButtonText = tvButtonText;
    this.tvButtonTextClose = tvButtonTextClose;
    this.tvButtonTextClosePublish = tvButtonTextClosePublish;
    this.tvButtonTextCloseSearch = tvButtonTextCloseSearch;
    this.tvButtonTextPublish = tvButtonTextPublish;
    this.tvButtonTextSearch = tvButtonTextSearch;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout captured in bind, the same view inflate created and, when asked, added
   * to the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySingleColumnHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent means the root gets no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallerySingleColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. With true,
    // LayoutInflater would return parent, and the FrameLayout cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_gallery_single_column_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallerySingleColumnHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Twenty-one lookups run in this order and stop at the first null. If ivSearch and viewPager
      // are both missing, the message names ivSearch, since it is checked earlier.
      id = R.id.flTabContainer;
      ConstraintLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      // The three Group lookups come right after flTabContainer. Renaming a Group id in the layout
      // without changing the R.id reference here makes bind throw on every inflation.
      id = R.id.groupTipGalleryPublish;
      Group groupTipGalleryPublish = ViewBindings.findChildViewById(rootView, id);
      if (groupTipGalleryPublish == null) {
        break missingId;
      }

      id = R.id.groupTipGallerySearch;
      Group groupTipGallerySearch = ViewBindings.findChildViewById(rootView, id);
      if (groupTipGallerySearch == null) {
        break missingId;
      }

      id = R.id.groupTipTwoColumnMode;
      Group groupTipTwoColumnMode = ViewBindings.findChildViewById(rootView, id);
      if (groupTipTwoColumnMode == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBubbleArrow;
      AppCompatImageView ivBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleArrow == null) {
        break missingId;
      }

      id = R.id.ivBubbleArrowPublish;
      AppCompatImageView ivBubbleArrowPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleArrowPublish == null) {
        break missingId;
      }

      id = R.id.ivBubbleArrowSearch;
      AppCompatImageView ivBubbleArrowSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleArrowSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTwoColumn;
      AppCompatImageView ivTwoColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoColumn == null) {
        break missingId;
      }

      id = R.id.llTipGalleryPublish;
      LinearLayout llTipGalleryPublish = ViewBindings.findChildViewById(rootView, id);
      if (llTipGalleryPublish == null) {
        break missingId;
      }

      id = R.id.llTipGallerySearch;
      LinearLayout llTipGallerySearch = ViewBindings.findChildViewById(rootView, id);
      if (llTipGallerySearch == null) {
        break missingId;
      }

      id = R.id.llTwoColumnTip;
      LinearLayout llTwoColumnTip = ViewBindings.findChildViewById(rootView, id);
      if (llTwoColumnTip == null) {
        break missingId;
      }

      // tab_layout and view_pager are the only snake_case ids in this class, while their fields
      // are camelCase. The R.id names must follow the layout, whatever the field is called.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvButtonTextClose;
      TextView tvButtonTextClose = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextClose == null) {
        break missingId;
      }

      id = R.id.tvButtonTextClosePublish;
      TextView tvButtonTextClosePublish = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextClosePublish == null) {
        break missingId;
      }

      id = R.id.tvButtonTextCloseSearch;
      TextView tvButtonTextCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextCloseSearch == null) {
        break missingId;
      }

      id = R.id.tvButtonTextPublish;
      TextView tvButtonTextPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextPublish == null) {
        break missingId;
      }

      id = R.id.tvButtonTextSearch;
      TextView tvButtonTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextSearch == null) {
        break missingId;
      }

      // The last check. Passing it means every one of the twenty-one views was found, so none of
      // the constructor arguments is null.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new FragmentGallerySingleColumnHomeBinding((FrameLayout) rootView, flTabContainer,
          groupTipGalleryPublish, groupTipGallerySearch, groupTipTwoColumnMode, ivAdd,
          ivBubbleArrow, ivBubbleArrowPublish, ivBubbleArrowSearch, ivSearch, ivTwoColumn,
          llTipGalleryPublish, llTipGallerySearch, llTwoColumnTip, tabLayout, tvButtonText,
          tvButtonTextClose, tvButtonTextClosePublish, tvButtonTextCloseSearch, tvButtonTextPublish,
          tvButtonTextSearch, viewPager);
    }
    // id still holds the lookup that failed, so the message names that single view. For example, a
    // missing tvButtonTextSearch yields a message ending in id/tvButtonTextSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
