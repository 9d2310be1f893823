/*
 * Wraps the fragment_gallery_two_column_home layout so callers reach its fifteen required child
 * views through typed fields instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind looks up every child by id in a
 * fixed order and then either builds the binding or throws, naming the first id it could not find.
 * The constructor is private and called only from bind, so every instance holds a non-null
 * reference in each field. getRoot hands back the ConstraintLayout that bind was given.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 双列列表页
 */
public final class FragmentGalleryTwoColumnHomeBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references together rather than one view at a time.
   */
  @NonNull
  public final Group groupTipGalleryPublish;

  @NonNull
  public final Group groupTipSingleColumnMode;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBubbleArrow;

  @NonNull
  public final AppCompatImageView ivBubbleArrowPublish;

  @NonNull
  public final AppCompatImageView ivSingleColumn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSingleColumnTip;

  @NonNull
  public final LinearLayout llTipGalleryPublish;

  /**
   * Found with R.id.tab_layout; the field name is that id in camel case, just as viewPager comes
   * from R.id.view_pager, so search the layout for the underscored form.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvButtonTextClose;

  @NonNull
  public final TextView tvButtonTextClosePublish;

  @NonNull
  public final TextView tvButtonTextPublish;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references; bind has already rejected any missing view, which is why every
   * parameter can be marked NonNull.
   */
  private FragmentGalleryTwoColumnHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTipGalleryPublish, @NonNull Group groupTipSingleColumnMode,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBubbleArrow,
      @NonNull AppCompatImageView ivBubbleArrowPublish,
      @NonNull AppCompatImageView ivSingleColumn, @NonNull View line,
      @NonNull LinearLayout llSingleColumnTip, @NonNull LinearLayout llTipGalleryPublish,
      @NonNull TabLayout tabLayout, @NonNull TextView tvButtonText,
      @NonNull TextView tvButtonTextClose, @NonNull TextView tvButtonTextClosePublish,
      @NonNull TextView tvButtonTextPublish, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.groupTipGalleryPublish = groupTipGalleryPublish;
    this.groupTipSingleColumnMode = groupTipSingleColumnMode;
    this.ivAdd = ivAdd;
    this.ivBubbleArrow = ivBubbleArrow;
    this.ivBubbleArrowPublish = ivBubbleArrowPublish;
    this.ivSingleColumn = ivSingleColumn;
    this.line = line;
    this.llSingleColumnTip = llSingleColumnTip;
    this.llTipGalleryPublish = llTipGalleryPublish;
    this.tabLayout = tabLayout;
    this.tvButtonText = tvButtonText;
    this.tvButtonTextClose = tvButtonTextClose;
    this.tvButtonTextClosePublish = tvButtonTextClosePublish;
    this.tvButtonTextPublish = tvButtonTextPublish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryTwoColumnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so layout attributes on
    // the root element are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryTwoColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams generated by that parent; attaching
    // is deferred so the root view itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_gallery_two_column_home, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException, so true
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as it holds every required id
   * under a ConstraintLayout root.
   */
  @NonNull
  public static FragmentGalleryTwoColumnHomeBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.groupTipGalleryPublish;
      Group groupTipGalleryPublish = ViewBindings.findChildViewById(rootView, id);
      if (groupTipGalleryPublish == null) {
        break missingId;
      }

      id = R.id.groupTipSingleColumnMode;
      Group groupTipSingleColumnMode = ViewBindings.findChildViewById(rootView, id);
      if (groupTipSingleColumnMode == null) {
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

      id = R.id.ivSingleColumn;
      AppCompatImageView ivSingleColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleColumn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llSingleColumnTip;
      LinearLayout llSingleColumnTip = ViewBindings.findChildViewById(rootView, id);
      if (llSingleColumnTip == null) {
        break missingId;
      }

      id = R.id.llTipGalleryPublish;
      LinearLayout llTipGalleryPublish = ViewBindings.findChildViewById(rootView, id);
      if (llTipGalleryPublish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: if tvButtonText is the only missing view, the ten lookups before it succeed, the
      // break fires while id holds R.id.tvButtonText, and the exception names that id even though
      // the four lookups after it were never tried.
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

      id = R.id.tvButtonTextPublish;
      TextView tvButtonTextPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTextPublish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view, so no null ever reaches the
      // constructor.
      return new FragmentGalleryTwoColumnHomeBinding((ConstraintLayout) rootView,
          groupTipGalleryPublish, groupTipSingleColumnMode, ivAdd, ivBubbleArrow,
          ivBubbleArrowPublish, ivSingleColumn, line, llSingleColumnTip, llTipGalleryPublish,
          tabLayout, tvButtonText, tvButtonTextClose, tvButtonTextClosePublish,
          tvButtonTextPublish, viewPager);
    }
    // Turns the integer id into its full resource name in package:id/entry form, so the message
    // tells which view the layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
