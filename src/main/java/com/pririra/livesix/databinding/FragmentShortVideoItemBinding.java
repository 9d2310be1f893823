/*
 * Holds direct references to the views of the short-video item layout, so callers can reach them
 * without looking each one up again. Instances come only from inflate or bind, because the
 * constructor is private. inflate creates the layout and hands the new root to bind. bind resolves
 * each required child id in a fixed order, then either builds the binding or throws an exception
 * naming the first id it could not find. The resolved views sit in final fields that are never
 * reassigned, so one instance stays tied to the single view tree it was bound to.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.view.VideoProgressLoadingView;
import com.pririra.livesix.view.expandabletextview.ExpandableTextView;

/**
 * Every public field is non-null after construction, because bind will not build an instance while
 * any required view is missing. Removing or renaming one of these ids in the layout makes bind
 * throw at runtime instead of leaving a null field.
 */
public final class FragmentShortVideoItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout root's class; callers reach it through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final FrameLayout flAliPlayerContainer;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayContainer;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references in
   * the layout, not to a single child.
   */
  @NonNull
  public final Group groupDuration;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBetting;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRegionTag;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final View lineBet;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llBetting;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBettingDes;

  @NonNull
  public final TextView tvBettingTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Typed as the app's ExpandableTextView, so the layout element with id tv_video_title must be
   * that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvVideoTitle;

  @NonNull
  public final VideoProgressLoadingView videoProgressLoadingView;

  /**
   * Private, so an instance exists only after bind has found every view. The parameters follow the
   * field order, and the single call at the end of bind must match them argument for argument.
   */
  private FragmentShortVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomInfo, @NonNull FrameLayout flAliPlayerContainer,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flPlay,
      @NonNull FrameLayout flPlayContainer, @NonNull Group groupDuration,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBetting,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivRegionTag,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivThumbUp,
      @NonNull View lineBet, @NonNull LinearLayout llAd, @NonNull LinearLayout llAi,
      @NonNull LinearLayout llBetting, @NonNull SeekBar seekbar,
      @NonNull TextureView textureView, @NonNull TextView tvAuthor,
      @NonNull TextView tvBettingDes, @NonNull TextView tvBettingTitle, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvShare, @NonNull TextView tvSymbol, @NonNull TextView tvThumbUp,
      @NonNull TextView tvTime, @NonNull TextView tvTotalDuration,
      @NonNull ExpandableTextView tvVideoTitle,
      @NonNull VideoProgressLoadingView videoProgressLoadingView) {
    this.rootView = rootView;
    this.clBottomInfo = clBottomInfo;
    this.flAliPlayerContainer = flAliPlayerContainer;
    this.flAvatar = flAvatar;
    this.flPlay = flPlay;
    this.flPlayContainer = flPlayContainer;
    this.groupDuration = groupDuration;
    this.ivAvatar = ivAvatar;
    this.ivBetting = ivBetting;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivPlay = ivPlay;
    this.ivRegionTag = ivRegionTag;
    this.ivShare = ivShare;
    this.ivThumbUp = ivThumbUp;
    this.lineBet = lineBet;
    this.llAd = llAd;
    this.llAi = llAi;
    this.llBetting = llBetting;
    this.seekbar = seekbar;
    this.textureView = textureView;
    this.tvAuthor = tvAuthor;
    this.tvBettingDes = tvBettingDes;
    this.tvBettingTitle = tvBettingTitle;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvShare = tvShare;
    this.tvSymbol = tvSymbol;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvTotalDuration = tvTotalDuration;
    this.tvVideoTitle = tvVideoTitle;
    this.videoProgressLoadingView = videoProgressLoadingView;
  }

  /**
   * Returns the root that bind received, narrowed to ConstraintLayout; every public field refers
   * to a view below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; use the
   * three-argument form when the container's LayoutParams matter.
   */
  @NonNull
  public static FragmentShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only with a non-null parent, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams that match
    // it. Attach is always false here, so inflate returns the layout root itself rather than the
    // parent; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases. If the layout lacks a required id, it throws here, possibly after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as the root is a ConstraintLayout and
   * every required id exists below it; otherwise it throws.
   */
  @NonNull
  public static FragmentShortVideoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the last id tried, which is the missing one.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if ivCover and seekbar are both absent, the message names ivCover, and seekbar shows up
      // only after ivCover is restored.
      id = R.id.clBottomInfo;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // with the right id but the wrong class raises a ClassCastException here instead of taking
      // the break.
      ConstraintLayout clBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = R.id.flAliPlayerContainer;
      FrameLayout flAliPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAliPlayerContainer == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flPlayContainer;
      FrameLayout flPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayContainer == null) {
        break missingId;
      }

      id = R.id.groupDuration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBetting;
      AppCompatImageView ivBetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBetting == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRegionTag;
      AppCompatImageView ivRegionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionTag == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.lineBet;
      View lineBet = ViewBindings.findChildViewById(rootView, id);
      if (lineBet == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llAi;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.llBetting;
      LinearLayout llBetting = ViewBindings.findChildViewById(rootView, id);
      if (llBetting == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Looks up tv_author, not tvAuthor: this field name differs from its layout id, as do
      // tv_time and tv_video_title below, so layout edits must keep these ids in step.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBettingDes;
      TextView tvBettingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingDes == null) {
        break missingId;
      }

      id = R.id.tvBettingTitle;
      TextView tvBettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingTitle == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      ExpandableTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoProgressLoadingView;
      VideoProgressLoadingView videoProgressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLoadingView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here even when every child was found.
      return new FragmentShortVideoItemBinding((ConstraintLayout) rootView, clBottomInfo,
          flAliPlayerContainer, flAvatar, flPlay, flPlayContainer, groupDuration, ivAvatar,
          ivBetting, ivCollect, ivComment, ivCover, ivFollow, ivPlay, ivRegionTag, ivShare,
          ivThumbUp, lineBet, llAd, llAi, llBetting, seekbar, textureView, tvAuthor, tvBettingDes,
          tvBettingTitle, tvCollect, tvComment, tvCurrentDuration, tvShare, tvSymbol, tvThumbUp,
          tvTime, tvTotalDuration, tvVideoTitle, videoProgressLoadingView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, for example one ending in id/ivCover, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
