/*
 * Wraps the activity_live layout in one object that holds typed references to 26 of its views, so
 * callers use fields instead of repeated id lookups. Callers either inflate the layout through one
 * of the inflate overloads, which hand the new root to bind, or pass a root that is already
 * inflated straight to bind. bind looks up every required view in a fixed order and builds the
 * instance only when all of them are present. The first missing view ends the lookup with a
 * NullPointerException that names its resource. Once built, the object only exposes the views and
 * keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.pririra.livesix.R;
import com.pririra.livesix.play.view.AudioPlayerView;
import com.pririra.livesix.play.view.PlayerView;
import com.pririra.livesix.view.gift.GiftEffectView;
import com.pririra.livesix.view.multilayout.MultiLayout;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the view it receives to that class; it is private and
   * reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayerView audioPlayerView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentWithoutPlayer;

  @NonNull
  public final View emptyReward;

  @NonNull
  public final View emptyRewardTop;

  @NonNull
  public final LinearLayout flReward;

  @NonNull
  public final GiftEffectView giftEffectView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final View lineLoading;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final View playViewLoading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final View rvMenuLoading;

  @NonNull
  public final MultiLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final View tabLayoutLoading;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final TextView tvTopLevelEnter;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerReward;

  /**
   * Private, so bind is the only way to get an instance, and every public field is therefore
   * non-null once the object exists. Many parameters share the type View or ConstraintLayout, so
   * swapping two arguments would still compile while wiring the wrong views.
   */
  private ActivityLiveBinding(@NonNull FrameLayout rootView, @NonNull AudioPlayerView audioPlayerView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout contentWithoutPlayer,
      @NonNull View emptyReward, @NonNull View emptyRewardTop, @NonNull LinearLayout flReward,
      @NonNull GiftEffectView giftEffectView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivShare, @NonNull View line, @NonNull View lineLoading,
      @NonNull ConstraintLayout loading, @NonNull PlayerView playView, @NonNull View playViewLoading,
      @NonNull RetryView retryView, @NonNull RecyclerView rvMenu, @NonNull View rvMenuLoading,
      @NonNull MultiLayout tabLayout, @NonNull ConstraintLayout tabLayoutContainer,
      @NonNull View tabLayoutLoading, @NonNull AppCompatTextView tvInput,
      @NonNull TextView tvTopLevelEnter, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewPagerReward) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.content = content;
    this.contentWithoutPlayer = contentWithoutPlayer;
    this.emptyReward = emptyReward;
    this.emptyRewardTop = emptyRewardTop;
    this.flReward = flReward;
    this.giftEffectView = giftEffectView;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.line = line;
    this.lineLoading = lineLoading;
    this.loading = loading;
    this.playView = playView;
    this.playViewLoading = playViewLoading;
    this.retryView = retryView;
    this.rvMenu = rvMenu;
    this.rvMenuLoading = rvMenuLoading;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutLoading = tabLayoutLoading;
    this.tvInput = tvInput;
    this.tvTopLevelEnter = tvTopLevelEnter;
    this.viewPager = viewPager;
    this.viewPagerReward = viewPagerReward;
  }

  /**
   * Narrows ViewBinding's return type to FrameLayout, so callers can use the root as a FrameLayout
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params for the root,
    // and attaching is done by hand below. If the inflater attached the root itself it would
    // return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but that root must be a FrameLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.audioPlayerView;
      // findChildViewById returns null when no view below rootView carries the id. The assignment
      // is an unchecked generic cast, so a view with this id but of another class throws
      // ClassCastException here instead of reaching the null check.
      AudioPlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both content and line were absent, id would be
      // R.id.content at the break, and only that name would appear in the message.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentWithoutPlayer;
      ConstraintLayout contentWithoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithoutPlayer == null) {
        break missingId;
      }

      id = R.id.emptyReward;
      View emptyReward = ViewBindings.findChildViewById(rootView, id);
      if (emptyReward == null) {
        break missingId;
      }

      id = R.id.emptyRewardTop;
      View emptyRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardTop == null) {
        break missingId;
      }

      id = R.id.flReward;
      LinearLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.giftEffectView;
      GiftEffectView giftEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftEffectView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // From here on, several ids are spelled with underscores while the fields are camel case,
      // for example iv_gift for ivGift and view_pager_reward for viewPagerReward. Search the
      // layout by the id form.
      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_loading;
      View lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playView_loading;
      View playViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (playViewLoading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvMenu_loading;
      View rvMenuLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuLoading == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MultiLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      ConstraintLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_loading;
      View tabLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLoading == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvTopLevelEnter;
      TextView tvTopLevelEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLevelEnter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_reward;
      ViewPager viewPagerReward = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReward == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; rootView itself is never null-checked.
      return new ActivityLiveBinding((FrameLayout) rootView, audioPlayerView, content,
          contentWithoutPlayer, emptyReward, emptyRewardTop, flReward, giftEffectView, ivBack,
          ivGift, ivMore, ivShare, line, lineLoading, loading, playView, playViewLoading, retryView,
          rvMenu, rvMenuLoading, tabLayout, tabLayoutContainer, tabLayoutLoading, tvInput,
          tvTopLevelEnter, viewPager, viewPagerReward);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.pririra.livesix:id/audioPlayerView", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding can escape, because the exception replaces the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
