/*
 * Gives typed references to the twenty-five child views of the dialog_scratch layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the tree and pass its root to bind. bind
 * looks the views up by id in a fixed alphabetical order and then calls the private constructor;
 * if any lookup comes back null, it throws instead, naming that id. The fields are final and
 * filled once, so each binding stays tied to the tree it was made from. getRoot returns that
 * tree's top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.maxpanda.view.ScratchView;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

/**
 * Final, and usable wherever a ViewBinding is expected through getRoot.
 */
public final class DialogScratchBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match their layout ids exactly, except scratchView, which comes from
   * R.id.scratch_view. bind guarantees every field is non-null.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clScratch;

  /**
   * contentView and tvContent are two separate TextViews under two separate ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatImageView ivScratchTitleLeft;

  @NonNull
  public final AppCompatImageView ivScratchTitleRight;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llSavePoster;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final LinearLayout llWeChatSession;

  @NonNull
  public final LinearLayout llWeChatTimeline;

  /**
   * R.id.loading is the same constant other layouts use, but each lookup searches only its own
   * tree.
   */
  @NonNull
  public final LoadingView loading;

  /**
   * The view under scratch_view must be this library ScratchView class, or the typed assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvScratchTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWeChatSession;

  @NonNull
  public final TextView tvWeChatTimeline;

  /**
   * Called only from bind, once every lookup has produced a view. The parameters follow the same
   * order as the fields and the call in bind; two same-typed arguments swapped would compile but
   * bind the wrong views.
   */
  private DialogScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clScratch,
      @NonNull TextView contentView, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivQRCode,
      @NonNull AppCompatImageView ivScratchTitleLeft,
      @NonNull AppCompatImageView ivScratchTitleRight, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llSavePoster,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareContainer,
      @NonNull LinearLayout llWeChatSession, @NonNull LinearLayout llWeChatTimeline,
      @NonNull LoadingView loading, @NonNull ScratchView scratchView, @NonNull TextView tvContent,
      @NonNull TextView tvCopyLink, @NonNull TextView tvSavePoster, @NonNull TextView tvScratchTitle,
      @NonNull TextView tvShare, @NonNull TextView tvUrl, @NonNull TextView tvWeChatSession,
      @NonNull TextView tvWeChatTimeline) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clScratch = clScratch;
    this.contentView = contentView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.ivScratchTitleLeft = ivScratchTitleLeft;
    this.ivScratchTitleRight = ivScratchTitleRight;
    this.ivShare = ivShare;
    this.llCopyLink = llCopyLink;
    this.llSavePoster = llSavePoster;
    this.llShare = llShare;
    this.llShareContainer = llShareContainer;
    this.llWeChatSession = llWeChatSession;
    this.llWeChatTimeline = llWeChatTimeline;
    this.loading = loading;
    this.scratchView = scratchView;
    this.tvContent = tvContent;
    this.tvCopyLink = tvCopyLink;
    this.tvSavePoster = tvSavePoster;
    this.tvScratchTitle = tvScratchTitle;
    this.tvShare = tvShare;
    this.tvUrl = tvUrl;
    this.tvWeChatSession = tvWeChatSession;
    this.tvWeChatTimeline = tvWeChatTimeline;
  }

  /**
   * Returns the stored root without inflating again, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no parent layout params and is not attached; the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static DialogScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though attach is
   * false here.
   */
  @NonNull
  public static DialogScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scratch, parent, false);
    if (attachToParent) {
      // Adding by hand after inflating keeps root as the layout's own top view for bind. parent
      // must be non-null on this path.
      parent.addView(root);
    }
    // If bind throws here, the view added just above stays in parent.
    return bind(root);
  }

  /**
   * Accepts any tree shaped like dialog_scratch, including one inflated elsewhere, as long as its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static DialogScratchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups follow the fields' alphabetical order, and the block exits at the first miss. If
    // both llShare and tvUrl are absent, id still holds R.id.llShare at the break, so only llShare
    // is reported.
    missingId: {
      id = R.id.clImage;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is assigned as ConstraintLayout, so a view of another class under clImage throws
      // ClassCastException here.
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clScratch;
      ConstraintLayout clScratch = ViewBindings.findChildViewById(rootView, id);
      if (clScratch == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivScratchTitleLeft;
      AppCompatImageView ivScratchTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivScratchTitleLeft == null) {
        break missingId;
      }

      id = R.id.ivScratchTitleRight;
      AppCompatImageView ivScratchTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivScratchTitleRight == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llSavePoster;
      LinearLayout llSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (llSavePoster == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareContainer;
      LinearLayout llShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShareContainer == null) {
        break missingId;
      }

      id = R.id.llWeChatSession;
      LinearLayout llWeChatSession = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatSession == null) {
        break missingId;
      }

      id = R.id.llWeChatTimeline;
      LinearLayout llWeChatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatTimeline == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This lookup depends on the snake-case id scratch_view, unlike every other id in this
      // layout.
      id = R.id.scratch_view;
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvSavePoster;
      TextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoster == null) {
        break missingId;
      }

      id = R.id.tvScratchTitle;
      TextView tvScratchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tvWeChatSession;
      TextView tvWeChatSession = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatSession == null) {
        break missingId;
      }

      id = R.id.tvWeChatTimeline;
      TextView tvWeChatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatTimeline == null) {
        break missingId;
      }

      // Reached only after all twenty-five views were found. The cast requires rootView to be a
      // ConstraintLayout, or it throws ClassCastException even though every child exists.
      return new DialogScratchBinding((ConstraintLayout) rootView, clImage, clScratch, contentView,
          ivBackground, ivClose, ivQRCode, ivScratchTitleLeft, ivScratchTitleRight, ivShare,
          llCopyLink, llSavePoster, llShare, llShareContainer, llWeChatSession, llWeChatTimeline,
          loading, scratchView, tvContent, tvCopyLink, tvSavePoster, tvScratchTitle, tvShare, tvUrl,
          tvWeChatSession, tvWeChatTimeline);
    }
    // Turns the int id held at the break into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field. Removing or renaming any of these ids in
    // dialog_scratch fails here, when bind runs, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
