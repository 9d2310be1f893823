/*
 * Gives typed access to the media category list layout: a ConstraintLayout root holding a banner
 * in a card, a toolbar with back button and title, two RecyclerViews, a SmartRefreshLayout, and
 * two loading and two retry views. Both inflate overloads inflate the layout detached and pass its
 * root to bind. bind resolves the twelve child views one by one and runs the private constructor
 * only once all are found, so every public field is non-null and fixed for the binding's lifetime.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityMediaCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingRoot;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RetryView retryViewRoot;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null; this is what backs the NonNull annotations on the fields.
   */
  private ActivityMediaCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull MaterialCardView bannerCard,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingView loading, @NonNull LoadingView loadingRoot,
      @NonNull RetryView retryView, @NonNull RetryView retryViewRoot,
      @NonNull RecyclerView rvTypes, @NonNull RecyclerView rvVideo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.loading = loading;
    this.loadingRoot = loadingRoot;
    this.retryView = retryView;
    this.retryViewRoot = retryViewRoot;
    this.rvTypes = rvTypes;
    this.rvVideo = rvVideo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_media_category_list, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView; parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaCategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID whose lookup returned null, and the code after the block can report it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself; its result is
      // assigned to the declared widget type, so a view of another class under this ID fails with
      // ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingRoot;
      LoadingView loadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingRoot == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retryViewRoot;
      RetryView retryViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRoot == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here even when all twelve children were found.
      return new ActivityMediaCategoryListBinding((ConstraintLayout) rootView, banner, bannerCard,
          clToolbar, ivBack, loading, loadingRoot, retryView, retryViewRoot, rvTypes, rvVideo,
          smartRefreshLayout, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing title
    // view yields a message ending in id/tvTitle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
