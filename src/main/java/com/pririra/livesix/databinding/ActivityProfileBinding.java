/*
 * Binds the views of the activity_profile layout: a FrameLayout root plus a CoordinatorLayout, app
 * bar, collapsing toolbar, header, tabs, ViewPager, counters, and loading and retry views. inflate
 * builds the tree and delegates to bind. bind checks one id after another and builds the holder
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * missing id. rootLayout is the one field not looked up: it is the root itself, so rootView and
 * rootLayout refer to the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

/**
 * Every public field is final and non-null after construction, since the constructor is private
 * and is only reached after all lookups in bind succeed.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llPosts;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final LinearLayout llVideoCount;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RetryView retryView;

  /**
   * Exposed under the layout's root id. No lookup guards it, only the cast of rootView in bind, so
   * it is never a descendant of the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPostsCount;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgAvatar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in the same order as the fields. With this many same-typed neighbours (eight
   * LinearLayouts, nine TextViews), a swapped argument would still compile and silently bind the
   * wrong view, so keep the call in bind and this signature in step.
   */
  private ActivityProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout content, @NonNull FrameLayout flAvatar,
      @NonNull ConstraintLayout headLayout, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatImageView ivThumbUp, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llInfos,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llPosts, @NonNull LinearLayout llThumbUp,
      @NonNull LinearLayout llVideoCount, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingFloat, @NonNull NestedScrollView nsv,
      @NonNull RetryView retryView, @NonNull FrameLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvChat, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowCount, @NonNull TextView tvIntro,
      @NonNull TextView tvNickname, @NonNull TextView tvPostsCount, @NonNull TextView tvThumbUp,
      @NonNull TextView tvVideoCount, @NonNull View viewBg, @NonNull View viewBgAvatar,
      @NonNull ViewPager viewPager) {
    // Plain assignment only: the constructor performs no checks, so the non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.flAvatar = flAvatar;
    this.headLayout = headLayout;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.ivLevel = ivLevel;
    this.ivThumbUp = ivThumbUp;
    this.llButtons = llButtons;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llInfos = llInfos;
    this.llIntro = llIntro;
    this.llPosts = llPosts;
    this.llThumbUp = llThumbUp;
    this.llVideoCount = llVideoCount;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.nsv = nsv;
    this.retryView = retryView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvPostsCount = tvPostsCount;
    this.tvThumbUp = tvThumbUp;
    this.tvVideoCount = tvVideoCount;
    this.viewBg = viewBg;
    this.viewBgAvatar = viewBgAvatar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the same object exposed as rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so no parent applies layout params to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root that bind needs.
    // Attachment happens separately with addView, and attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing the exception is thrown after
      // the root has already been added to parent, and it stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absence. Resource ids keep the layout's
      // spelling, so app_bar_layout, collapsing_toolbar_layout and head_layout map to camel-case
      // fields, while the others match their field names exactly. Renaming an id in the layout
      // means editing the R.id reference here.
      id = R.id.app_bar_layout;
      // Each assignment casts the generic result to the declared type, so an id used by a
      // different widget class throws ClassCastException here instead of reaching the missing-view
      // branch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llInfos;
      LinearLayout llInfos = ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llPosts;
      LinearLayout llPosts = ViewBindings.findChildViewById(rootView, id);
      if (llPosts == null) {
        break missingId;
      }

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbUp == null) {
        break missingId;
      }

      id = R.id.llVideoCount;
      LinearLayout llVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCount == null) {
        break missingId;
      }

      // loading and loadingFloat are separate ids with different types: loadingFloat is a
      // FrameLayout, not a LoadingView, so swapping the two in the layout breaks the casts at
      // these assignments.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The root view itself is the rootLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // rootView has already been cast to FrameLayout just above. A root of any other type
      // therefore throws ClassCastException at that point, before tabLayout and the later ids are
      // checked and before the missing-view message can be built.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPostsCount;
      TextView tvPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsCount == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Declared as plain View, so any widget class with this id is accepted and only its absence
      // can fail.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgAvatar;
      View viewBgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAvatar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last check; passing it means all 35 looked-up views exist. For example, a
      // layout lacking only viewPager fails here, with id equal to R.id.viewPager, after every
      // earlier lookup succeeded.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail once the earlier one succeeded. Its result fills
      // the private rootView field, while the earlier one fills rootLayout.
      return new ActivityProfileBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, content, flAvatar, headLayout, ivAvatar, ivGift, ivLevel,
          ivThumbUp, llButtons, llFans, llFollow, llInfos, llIntro, llPosts, llThumbUp,
          llVideoCount, loading, loadingFloat, nsv, retryView, rootLayout, tabLayout, toolbar,
          tvChat, tvFansCount, tvFollow, tvFollowCount, tvIntro, tvNickname, tvPostsCount,
          tvThumbUp, tvVideoCount, viewBg, viewBgAvatar, viewPager);
    }
    // id holds the first missing view's id because each step wrote it before searching.
    // getResourceName turns it into the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
