/*
 * Binds R.layout.dialog_num_input_cold_hot to final fields using the same eight child ids, types
 * and LinearLayout root as DialogNumInputBinding. Because of this, either class's bind accepts the
 * other's root; they differ only in which layout inflate loads. The inflate overloads feed the
 * root to bind. bind checks children in field order and either constructs the binding or throws
 * NullPointerException naming the first absent id.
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

public final class DialogNumInputColdHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id content_view. As with the other snake-case ids, the Java name differs from
   * the id used in the layout.
   */
  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView emotionBtn;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * The only field whose id matches its name exactly.
   */
  @NonNull
  public final TextView tvGiveNum;

  private DialogNumInputColdHotBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to produce params
   * from until the caller adds it somewhere.
   */
  @NonNull
  public static DialogNumInputColdHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumInputColdHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation rather than by the inflater, so it is already
    // in the parent when bind runs its checks.
    View root = inflater.inflate(R.layout.dialog_num_input_cold_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so a tree lacking several ids reports only the earliest in
   * field order. For example, content_view is reported before any of the others.
   */
  @NonNull
  public static DialogNumInputColdHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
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

      // The LinearLayout cast comes after all eight checks. A non-LinearLayout root with every
      // child present therefore fails with ClassCastException rather than the missing-view
      // message.
      return new DialogNumInputColdHotBinding((LinearLayout) rootView, contentView, editText,
          emotionBtn, emptyView, panelContainer, panelEmotion, panelSwitchLayout, tvGiveNum);
    }
    // The resource lookup that builds the message can itself throw Resources.NotFoundException if
    // the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
