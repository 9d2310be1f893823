/*
 * Binds R.layout.dialog_num_input, a LinearLayout root holding eight required children, to final
 * fields. Several of those children are container and panel views from the
 * com.effective.android.panel library. inflate inflates the layout and hands the root to bind,
 * which resolves each child by id. bind constructs the binding only when all eight exist;
 * otherwise it throws NullPointerException naming the first absent id. The fields are written once
 * in the private constructor and never changed.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pririra.livesix.R;

public final class DialogNumInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while most layout ids are snake case, such as content_view for this
   * field. Searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView emotionBtn;

  /**
   * Declared as plain View, so any view class with id empty_view passes the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final TextView tvGiveNum;

  /**
   * Only bind calls this, and only after its null checks, so no argument can be null here.
   */
  private DialogNumInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView emotionBtn, @NonNull View emptyView,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull TextView tvGiveNum) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.emptyView = emptyView;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.tvGiveNum = tvGiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. Otherwise the
   * parent is used only to give the root layout params.
   */
  @NonNull
  public static DialogNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_num_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the ids and the root's class are checked, not which layout produced the root. Any
   * LinearLayout tree with these eight ids binds successfully.
   */
  @NonNull
  public static DialogNumInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.content_view;
      // The declared type is what the result is cast to. A view with id content_view that is not a
      // LinearContentContainer throws ClassCastException instead of being reported as missing.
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

      id = R.id.tvGiveNum;
      TextView tvGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveNum == null) {
        break missingId;
      }

      return new DialogNumInputBinding((LinearLayout) rootView, contentView, editText, emotionBtn,
          emptyView, panelContainer, panelEmotion, panelSwitchLayout, tvGiveNum);
    }
    // A tree without panel_emotion passes the first five lookups and breaks at the sixth. The
    // message then carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
