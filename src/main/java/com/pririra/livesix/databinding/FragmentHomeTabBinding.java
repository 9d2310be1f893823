/*
 * Binds the views of the fragment_home_tab layout to typed, final fields so callers can reach them
 * without repeated lookups. Callers use one of the two inflate methods, which inflate the layout
 * and pass its root to bind, or call bind directly on a root they already have. bind looks up each
 * required child by id in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The instance holds only references,
 * so its fields point into whatever hierarchy was bound.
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

/**
 * Holds one reference per required view, and getRoot returns the layout's outer FrameLayout so a
 * caller can attach or return the whole hierarchy.
 */
public final class FragmentHomeTabBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given rather than by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout flTabContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views listed as its members in the
   * layout, so setting it on this one field shows or hides all of them together.
   */
  @NonNull
  public final Group groupMediaTip;

  @NonNull
  public final Group groupNovelTip;

  @NonNull
  public final Group groupSearchVideoTip;

  @NonNull
  public final AppCompatImageView ivBubbleArrow;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivMediaBubbleArrow;

  @NonNull
  public final AppCompatImageView ivNovelBubbleArrow;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llMediaTip;

  @NonNull
  public final LinearLayout llNovelTip;

  @NonNull
  public final LinearLayout llSearchVideoTip;

  /**
   * Bound from the layout id tab_layout; the underscore resource name maps to this camelCase
   * field.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvButtonTextClose;

  @NonNull
  public final TextView tvMediaButtonText;

  @NonNull
  public final TextView tvMediaButtonTextClose;

  @NonNull
  public final TextView tvNovelButtonText;

  @NonNull
  public final TextView tvNovelButtonTextClose;

  /**
   * Bound from the id view_pager, likewise mapped to a camelCase field name.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private FragmentHomeTabBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flTabContainer, @NonNull Group groupMediaTip,
      @NonNull Group groupNovelTip, @NonNull Group groupSearchVideoTip,
      @NonNull AppCompatImageView ivBubbleArrow, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivMediaBubbleArrow, @NonNull AppCompatImageView ivNovelBubbleArrow,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llMediaTip,
      @NonNull LinearLayout llNovelTip, @NonNull LinearLayout llSearchVideoTip,
      @NonNull TabLayout tabLayout, @NonNull TextView tvButtonText,
      @NonNull TextView tvButtonTextClose, @NonNull TextView tvMediaButtonText,
      @NonNull TextView tvMediaButtonTextClose, @NonNull TextView tvNovelButtonText,
      @NonNull TextView tvNovelButtonTextClose, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTabContainer = flTabContainer;
    this.groupMediaTip = groupMediaTip;
    this.groupNovelTip = groupNovelTip;
    this.groupSearchVideoTip = groupSearchVideoTip;
    this.ivBubbleArrow = ivBubbleArrow;
    this.ivCamera = ivCamera;
    this.ivMediaBubbleArrow = ivMediaBubbleArrow;
    this.ivNovelBubbleArrow = ivNovelBubbleArrow;
    this.ivSearch = ivSearch;
    this.llMediaTip = llMediaTip;
    this.llNovelTip = llNovelTip;
    this.llSearchVideoTip = llSearchVideoTip;
    this.tabLayout = tabLayout;
    this.tvButtonText = tvButtonText;
    this.tvButtonTextClose = tvButtonTextClose;
    this.tvMediaButtonText = tvMediaButtonText;
    this.tvMediaButtonTextClose = tvMediaButtonTextClose;
    this.tvNovelButtonText = tvNovelButtonText;
    this.tvNovelButtonTextClose = tvNovelButtonTextClose;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because with true LayoutInflater would return the parent
    // instead of the layout's root, and bind needs the root itself; a given parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup assigns id first and breaks out on null, so the code after the block runs only
    // on failure and reports the first missing id in this order; if both ivCamera and tvButtonText
    // were absent, the message would name ivCamera.
    missingId: {
      id = R.id.flTabContainer;
      // findChildViewById searches rootView's children and their descendants for the id; null
      // means the layout has no such view there.
      ConstraintLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.groupMediaTip;
      Group groupMediaTip = ViewBindings.findChildViewById(rootView, id);
      if (groupMediaTip == null) {
        break missingId;
      }

      id = R.id.groupNovelTip;
      Group groupNovelTip = ViewBindings.findChildViewById(rootView, id);
      if (groupNovelTip == null) {
        break missingId;
      }

      id = R.id.groupSearchVideoTip;
      Group groupSearchVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchVideoTip == null) {
        break missingId;
      }

      id = R.id.ivBubbleArrow;
      AppCompatImageView ivBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleArrow == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMediaBubbleArrow;
      AppCompatImageView ivMediaBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBubbleArrow == null) {
        break missingId;
      }

      id = R.id.ivNovelBubbleArrow;
      AppCompatImageView ivNovelBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelBubbleArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llMediaTip;
      LinearLayout llMediaTip = ViewBindings.findChildViewById(rootView, id);
      if (llMediaTip == null) {
        break missingId;
      }

      id = R.id.llNovelTip;
      LinearLayout llNovelTip = ViewBindings.findChildViewById(rootView, id);
      if (llNovelTip == null) {
        break missingId;
      }

      id = R.id.llSearchVideoTip;
      LinearLayout llSearchVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (llSearchVideoTip == null) {
        break missingId;
      }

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

      id = R.id.tvMediaButtonText;
      TextView tvMediaButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaButtonText == null) {
        break missingId;
      }

      id = R.id.tvMediaButtonTextClose;
      TextView tvMediaButtonTextClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaButtonTextClose == null) {
        break missingId;
      }

      id = R.id.tvNovelButtonText;
      TextView tvNovelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelButtonText == null) {
        break missingId;
      }

      id = R.id.tvNovelButtonTextClose;
      TextView tvNovelButtonTextClose = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelButtonTextClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentHomeTabBinding((FrameLayout) rootView, flTabContainer, groupMediaTip,
          groupNovelTip, groupSearchVideoTip, ivBubbleArrow, ivCamera, ivMediaBubbleArrow,
          ivNovelBubbleArrow, ivSearch, llMediaTip, llNovelTip, llSearchVideoTip, tabLayout,
          tvButtonText, tvButtonTextClose, tvMediaButtonText, tvMediaButtonTextClose,
          tvNovelButtonText, tvNovelButtonTextClose, viewPager);
    }
    // Gives the full package:type/entry name, e.g. "com.pririra.livesix:id/ivCamera", so the
    // message identifies the view without decoding a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a layout missing any required view fails at bind time
    // instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
