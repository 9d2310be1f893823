/*
 * Holds typed references to the views of the dialog_live_message_input layout. Its root is a
 * LinearLayout holding an AppCompatEditText, several image and text views, a RecyclerView and the
 * panel library's PanelSwitchLayout, PanelContainer and PanelView. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind directly on a view
 * that already holds this layout. bind resolves all fifteen child views by id and constructs the
 * object only when every one is present, so each public field is set once and is never null
 * afterward. getRoot returns the same root that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.pririra.livesix.R;

public final class DialogLiveMessageInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView emotionBtn;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout flAtAi;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView imageBtn;

  @NonNull
  public final AppCompatImageView imageBtnDot;

  @NonNull
  public final View line;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvAtAi;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogLiveMessageInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView emotionBtn, @NonNull View emptyView,
      @NonNull FrameLayout flAtAi, @NonNull FrameLayout flImage,
      @NonNull AppCompatImageView imageBtn, @NonNull AppCompatImageView imageBtnDot,
      @NonNull View line, @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull RecyclerView rvImage,
      @NonNull TextView send, @NonNull TextView tvAtAi) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.emptyView = emptyView;
    this.flAtAi = flAtAi;
    this.flImage = flImage;
    this.imageBtn = imageBtn;
    this.imageBtnDot = imageBtnDot;
    this.line = line;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.rvImage = rvImage;
    this.send = send;
    this.tvAtAi = tvAtAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogLiveMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build layout params while
    // leaving attachment to the explicit addView below; bind then sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_live_message_input, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMessageInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id holding the
    // first missing view's id. For example, if edit_text is absent, content_view is found first,
    // id is R.id.edit_text at the break, and the thrown message names that resource.
    missingId: {
      id = R.id.content_view;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flAtAi;
      FrameLayout flAtAi = ViewBindings.findChildViewById(rootView, id);
      if (flAtAi == null) {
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

      id = R.id.image_btn_dot;
      AppCompatImageView imageBtnDot = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnDot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvAtAi;
      TextView tvAtAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtAi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of any other class
      // throws ClassCastException here, after all lookups have succeeded.
      return new DialogLiveMessageInputBinding((LinearLayout) rootView, contentView, editText,
          emotionBtn, emptyView, flAtAi, flImage, imageBtn, imageBtnDot, line, panelContainer,
          panelEmotion, panelSwitchLayout, rvImage, send, tvAtAi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
