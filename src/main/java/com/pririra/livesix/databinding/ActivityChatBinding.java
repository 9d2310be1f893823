/*
 * Binds the chat screen layout to typed view references. inflate builds the activity_chat layout
 * and hands its root to bind, which finds each of thirty required descendants by id and passes
 * them to the private constructor. A binding is either fully populated or never created: a missing
 * view ends bind with an exception rather than a partly filled instance. Callers then reach views
 * through the public final fields, and getRoot supplies the FrameLayout at the top of the tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.MarqueeTextViewLayout;
import com.pririra.livesix.view.AutoHidePanelRecyclerView;

/**
 * Holds the root and each required child of the chat layout; every field is final and set once, so
 * the references stay fixed for the life of the binding.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, the ViewBinding accessor; it is typed as FrameLayout
   * because bind casts the layout root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView emotionBtn;

  @NonNull
  public final FrameLayout flBlock;

  @NonNull
  public final ConstraintLayout flNotice;

  @NonNull
  public final AppCompatImageView imageBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNoticeRight;

  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingBlock;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelView panelMore;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoBottom;

  @NonNull
  public final MarqueeTextViewLayout tvNotice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnBlock;

  @NonNull
  public final View viewNoticeClick;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomAction,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeContentContainer contentView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView emotionBtn,
      @NonNull FrameLayout flBlock, @NonNull ConstraintLayout flNotice,
      @NonNull AppCompatImageView imageBtn, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivNoticeRight,
      @NonNull View line, @NonNull LoadingView loading, @NonNull LoadingView loadingBlock,
      @NonNull FrameLayout loadingFloat, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelView panelMore,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull AutoHidePanelRecyclerView recyclerView,
      @NonNull RecyclerView rvImage, @NonNull TextView send,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBlockTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvGoBottom,
      @NonNull MarqueeTextViewLayout tvNotice, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUnBlock, @NonNull View viewNoticeClick) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.clToolbar = clToolbar;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.flBlock = flBlock;
    this.flNotice = flNotice;
    this.imageBtn = imageBtn;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNoticeRight = ivNoticeRight;
    this.line = line;
    this.loading = loading;
    this.loadingBlock = loadingBlock;
    this.loadingFloat = loadingFloat;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelMore = panelMore;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.rvImage = rvImage;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBlockTitle = tvBlockTitle;
    this.tvDelete = tvDelete;
    this.tvGoBottom = tvGoBottom;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvUnBlock = tvUnBlock;
    this.viewNoticeClick = viewNoticeClick;
  }

  /**
   * Returns the view passed to bind, so after inflate(inflater) it is an unattached layout root
   * that the caller must add to a window or parent itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then gets no layout params
   * from a parent, and the caller is responsible for placing it.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly; with a
   * null parent that call fails with a NullPointerException.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout params suited to parent
    // without attaching it, so the addView below is the only place attachment happens.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a missing view is reported only after the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required descendant of rootView by id in a fixed order and builds the binding
   * only when all thirty are found; otherwise it throws. rootView itself must be a FrameLayout, or
   * the cast in the constructor call fails.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a break, id holds the one that was
      // missing. The search order decides which id is reported when several are absent: with both
      // edit_text and send missing, the error names edit_text, because it is checked earlier.
      id = R.id.bottom_action;
      // A null result means no view with this id was found under rootView, which is the case the
      // check below turns into a break.
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emotion_btn;
      AppCompatImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.flBlock;
      FrameLayout flBlock = ViewBindings.findChildViewById(rootView, id);
      if (flBlock == null) {
        break missingId;
      }

      id = R.id.flNotice;
      ConstraintLayout flNotice = ViewBindings.findChildViewById(rootView, id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.image_btn;
      AppCompatImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNoticeRight;
      AppCompatImageView ivNoticeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingBlock;
      LoadingView loadingBlock = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlock == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_more;
      PanelView panelMore = ViewBindings.findChildViewById(rootView, id);
      if (panelMore == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AutoHidePanelRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGoBottom;
      TextView tvGoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBottom == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      MarqueeTextViewLayout tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnBlock;
      TextView tvUnBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBlock == null) {
        break missingId;
      }

      id = R.id.viewNoticeClick;
      View viewNoticeClick = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeClick == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null; the cast is the one
      // place where rootView's own type is checked.
      return new ActivityChatBinding((FrameLayout) rootView, bottomAction, clToolbar, contentView,
          editText, emotionBtn, flBlock, flNotice, imageBtn, ivBack, ivMore, ivNoticeRight, line,
          loading, loadingBlock, loadingFloat, panelContainer, panelEmotion, panelMore,
          panelSwitchLayout, recyclerView, rvImage, send, smartRefreshLayout, tvBlockTitle,
          tvDelete, tvGoBottom, tvNotice, tvTitle, tvUnBlock, viewNoticeClick);
    }
    // Turns the numeric id into its resource name in Android's package:type/entry form, so the
    // message reads, for example, com.pririra.livesix:id/edit_text instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a view the binding requires; nothing here catches
    // it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
