/*
 * Binds the twenty required views of the activity_chat_service layout to final fields under a
 * LinearLayout root. These include views from the panel library's PanelSwitchLayout family: the
 * switch layout itself, a RelativeContentContainer, a PanelContainer and a PanelView. inflate
 * turns the layout into a view tree, optionally adds it to a parent, then calls bind. bind
 * resolves each ID in a fixed order and either builds the instance from all twenty views or throws
 * a NullPointerException naming the first ID it could not find. The only state is these
 * references, which are set once in the constructor.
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

public final class ActivityChatServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Bound from the content_view ID; the snake_case IDs in this layout appear only in bind, so that
   * is where a rename in the layout must be mirrored.
   */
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
   * Typed as a plain View, so any view class under the line ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * Declared as the app's AutoHidePanelRecyclerView rather than a plain RecyclerView, so the
   * layout must use that class under recycler_view or the typed assignment in bind fails.
   */
  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGoBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by bind, with references it has already checked for null; the constructor copies
   * them into final fields and validates nothing.
   */
  private ActivityChatServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomAction, @NonNull ConstraintLayout clToolbar,
      @NonNull RelativeContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView emotionBtn, @NonNull FrameLayout flImage,
      @NonNull AppCompatImageView imageBtn, @NonNull AppCompatImageView ivBack, @NonNull View line,
      @NonNull LoadingView loading, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull AutoHidePanelRecyclerView recyclerView, @NonNull RetryView retryView,
      @NonNull RecyclerView rvImage, @NonNull TextView send,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvGoBottom,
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
    this.loading = loading;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.rvImage = rvImage;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGoBottom = tvGoBottom;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's own layout attributes are not turned
    // into LayoutParams until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; parent here only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_chat_service, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate, which needs parent to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws only once the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups go from bottom_action first to tvTitle last. A layout missing both send and
      // panel_emotion reports panel_emotion, because that ID is checked earlier.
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

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view, so a view of another class under recycler_view throws
      // a ClassCastException here rather than the NullPointerException below.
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

      // Reached only after all twenty lookups returned non-null views; the root cast requires
      // rootView to be a LinearLayout.
      return new ActivityChatServiceBinding((LinearLayout) rootView, bottomAction, clToolbar,
          contentView, editText, emotionBtn, flImage, imageBtn, ivBack, line, loading,
          panelContainer, panelEmotion, panelSwitchLayout, recyclerView, retryView, rvImage, send,
          smartRefreshLayout, tvGoBottom, tvTitle);
    }
    // Turns the ID left by the break into a readable name. For example, when the
    // panel_switch_layout lookup fails, the message ends in id/panel_switch_layout and points at
    // the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
