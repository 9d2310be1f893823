/*
 * Binds the activity_media_category_home layout, a ConstraintLayout root with eleven required
 * children, including a Banner, a MaterialCardView, two RecyclerViews, a LoadingView, a RetryView
 * and a SmartRefreshLayout. Both inflate overloads pass the new tree to bind. bind returns a
 * binding only when all eleven ids resolve, and otherwise throws naming the first missing one.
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

public final class ActivityMediaCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A ConstraintLayout found by the id content, separate from both the root and clToolbar.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  /**
   * rvTypes and rvVideo are both RecyclerViews, each looked up by its own id; neither is
   * configured here.
   */
  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this. The root, clToolbar and content are all ConstraintLayouts, and rvTypes
   * and rvVideo share a type too, so a swapped argument would still compile and bind the wrong
   * view.
   */
  private ActivityMediaCategoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull MaterialCardView bannerCard,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull RecyclerView rvTypes, @NonNull RecyclerView rvVideo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.clToolbar = clToolbar;
    this.content = content;
    this.ivBack = ivBack;
    this.loading = loading;
    this.retryView = retryView;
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
  public static ActivityMediaCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the inflater returns the layout root. The parent, when given, supplies
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_media_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaCategoryHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups start with banner and end with tvTitle, in field order. A break leaves id on the
    // first failure.
    missingId: {
      id = R.id.banner;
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

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // This layout uses the id retryView, while activity_medal uses retry_view for the same type;
      // smart_refresh_layout keeps the snake-case form in both.
      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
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

      // The root cast to ConstraintLayout runs only after all eleven children are found.
      return new ActivityMediaCategoryHomeBinding((ConstraintLayout) rootView, banner, bannerCard,
          clToolbar, content, ivBack, loading, retryView, rvTypes, rvVideo, smartRefreshLayout,
          tvTitle);
    }
    // For example, if banner and rvVideo were both absent, the message would name only banner, the
    // first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
