/*
 * Inflates dialog_comment_message_input and holds its root LinearLayout and sixteen required
 * children: an edit text, image buttons, two frame containers, two Material ShapeableImageViews, a
 * send text view, two plain Views, and four views from the panel-switching library. Both inflate
 * overloads pass the new tree to bind. bind looks the children up one by one in alphabetical order
 * of field name. Only if every lookup succeeds does it call the private constructor. The first
 * failure ends the search and is reported through a NullPointerException carrying that id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class DialogCommentMessageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView emotionBtn;

  /**
   * Declared as plain View rather than a subclass, so bind accepts any view class with this id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout flChooseImage;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView imageBtn;

  @NonNull
  public final AppCompatImageView imageBtnDot;

  @NonNull
  public final AppCompatImageView ivDeleteImage;

  @NonNull
  public final ShapeableImageView ivHorizontal;

  @NonNull
  public final ShapeableImageView ivVertical;

  /**
   * Also a plain View, so its lookup needs no cast beyond View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final TextView send;

  /**
   * Private and reached only from bind, after all sixteen lookups are non-null. Callers therefore
   * never see a partly bound instance.
   */
  private DialogCommentMessageInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView emotionBtn, @NonNull View emptyView,
      @NonNull FrameLayout flChooseImage, @NonNull FrameLayout flImage,
      @NonNull AppCompatImageView imageBtn, @NonNull AppCompatImageView imageBtnDot,
      @NonNull AppCompatImageView ivDeleteImage, @NonNull ShapeableImageView ivHorizontal,
      @NonNull ShapeableImageView ivVertical, @NonNull View line,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull TextView send) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.emptyView = emptyView;
    this.flChooseImage = flChooseImage;
    this.flImage = flImage;
    this.imageBtn = imageBtn;
    this.imageBtnDot = imageBtnDot;
    this.ivDeleteImage = ivDeleteImage;
    this.ivHorizontal = ivHorizontal;
    this.ivVertical = ivVertical;
    this.line = line;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view returns detached, and the inflater has no
    // parent from which to build root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. parent,
    // when given, still determines the root's layout params.
    View root = inflater.inflate(R.layout.dialog_comment_message_input, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMessageInputBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id holding the
    // failed id for the message below.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. It runs
      // contentView first and send last.
      id = R.id.content_view;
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

      // flChooseImage and flImage are separate ids, and each must be present on its own.
      id = R.id.flChooseImage;
      FrameLayout flChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (flChooseImage == null) {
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

      id = R.id.ivDeleteImage;
      AppCompatImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      // Both ShapeableImageView lookups must succeed, so the layout needs both the horizontal and
      // the vertical image view.
      id = R.id.ivHorizontal;
      ShapeableImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.ivVertical;
      ShapeableImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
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

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new DialogCommentMessageInputBinding((LinearLayout) rootView, contentView, editText,
          emotionBtn, emptyView, flChooseImage, flImage, imageBtn, imageBtnDot, ivDeleteImage,
          ivHorizontal, ivVertical, line, panelContainer, panelEmotion, panelSwitchLayout, send);
    }
    // Example: with both panel_emotion and send absent, the search breaks at panel_emotion, the
    // fourteenth lookup. The message reports panel_emotion, and send is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
