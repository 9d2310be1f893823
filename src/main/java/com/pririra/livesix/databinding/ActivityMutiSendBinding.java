/*
 * Binds the activity_muti_send layout, whose root is a FrameLayout, to twenty-three typed
 * references. These are a ConstraintLayout with back image and title, a refreshable list with
 * loading and retry views, an edit text with two image buttons and a send text view, a second
 * image list, several more text views and layouts, and three views from the imported panel
 * library. Both inflate overloads produce a detached view tree, optionally attach it, and pass it
 * to bind. bind resolves every ID in field order before calling the private constructor. If any
 * view is absent bind throws a NullPointerException naming the first missing ID, so a partly
 * filled binding is never returned.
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
import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.view.AutoHidePanelRecyclerView;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * binding keeps pointing at the views found when it was created.
 */
public final class ActivityMutiSendBinding implements ViewBinding {
  /**
   * This screen's root is a FrameLayout, so bind casts to it and getRoot returns it without a cast
   * by the caller.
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
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView imageBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Held as a bare View; bind only checks that something with ID line exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChooseFriends;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * Typed as the app's AutoHidePanelRecyclerView, not a plain RecyclerView, even though the list
   * screens bind the same ID recycler_view as RecyclerView; the view inflated here must be that
   * subclass.
   */
  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  /**
   * A second RecyclerView, looked up under rvImage and independent of recyclerView.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGoBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the twenty-three views in the same order bind found them; it performs no checks of its
   * own.
   */
  private ActivityMutiSendBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomAction, @NonNull ConstraintLayout clToolbar,
      @NonNull RelativeContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView emotionBtn, @NonNull FrameLayout flImage,
      @NonNull AppCompatImageView imageBtn, @NonNull AppCompatImageView ivBack, @NonNull View line,
      @NonNull LinearLayout llChooseFriends, @NonNull LoadingView loading,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull AutoHidePanelRecyclerView recyclerView, @NonNull RetryView retryView,
      @NonNull RecyclerView rvImage, @NonNull TextView send,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvFriendCount,
      @NonNull TextView tvFriends, @NonNull TextView tvGoBottom,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.clToolbar = clToolbar;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.flImage = flImage;
    this.imageBtn = imageBtn;
    this.ivBack = ivBack;
    this.line = line;
    this.llChooseFriends = llChooseFriends;
    this.loading = loading;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.rvImage = rvImage;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFriendCount = tvFriendCount;
    this.tvFriends = tvFriends;
    this.tvGoBottom = tvGoBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMutiSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMutiSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the FrameLayout root instead of the parent;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_muti_send, parent, false);
    // When true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMutiSendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // Checks run in alphabetical field order from bottomAction to tvTitle; with both edit_text
      // and send absent, the message names only edit_text.
      id = R.id.bottom_action;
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

      // The error reports the resource entry, not the field: a missing edit box gives
      // com.pririra.livesix:id/edit_text, while clToolbar and ivBack keep their camelCase entry
      // names.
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

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llChooseFriends;
      LinearLayout llChooseFriends = ViewBindings.findChildViewById(rootView, id);
      if (llChooseFriends == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.panel_container;
      // A view under panel_container that is not a PanelContainer throws ClassCastException on
      // this assignment before the null check is reached; panel_emotion and panel_switch_layout
      // behave the same.
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If the layout puts a plain RecyclerView under recycler_view, this assignment throws
      // ClassCastException rather than the missing-view error.
      AutoHidePanelRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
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

      id = R.id.tvFriendCount;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvGoBottom;
      TextView tvGoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty-three references are non-null here; the FrameLayout cast is the last step that
      // can fail, with ClassCastException for a root of another type.
      return new ActivityMutiSendBinding((FrameLayout) rootView, bottomAction, clToolbar,
          contentView, editText, emotionBtn, flImage, imageBtn, ivBack, line, llChooseFriends,
          loading, panelContainer, panelEmotion, panelSwitchLayout, recyclerView, retryView,
          rvImage, send, smartRefreshLayout, tvFriendCount, tvFriends, tvGoBottom, tvTitle);
    }
    // For example, a missing tvGoBottom gives "Missing required view with ID:
    // com.pririra.livesix:id/tvGoBottom".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so inflate callers either receive a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
