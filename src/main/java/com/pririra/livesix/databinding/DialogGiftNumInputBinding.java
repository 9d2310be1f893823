/*
 * Holds final references to the six child views of the dialog_gift_num_input layout, found once at
 * bind time so callers can use them directly. Both inflate overloads inflate that layout and hand
 * its root to bind. bind checks each child ID in a fixed order, from content_view to tvGiveNum. It
 * either returns a complete binding or throws a NullPointerException naming the first ID it could
 * not find. The root must be a LinearLayout, which getRoot returns as that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.pririra.livesix.R;

public final class DialogGiftNumInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final TextView tvGiveNum;

  /**
   * Private: instances come only from bind, after all six views were found.
   */
  private DialogGiftNumInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull View emptyView, @NonNull PanelContainer panelContainer,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull TextView tvGiveNum) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.emptyView = emptyView;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.tvGiveNum = tvGiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, the same object bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogGiftNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_gift_num_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, so each ID must belong to one of its
   * descendants; a root from another layout fails at the first ID it lacks.
   */
  @NonNull
  public static DialogGiftNumInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // If edit_text and tvGiveNum were both missing, id holds edit_text's value when the break
    // happens, because the later lookups are never reached.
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

      id = R.id.panel_switch_layout;
      // Assigning to PanelSwitchLayout inserts a cast, so a view with this ID of another type
      // throws ClassCastException here.
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tvGiveNum;
      TextView tvGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveNum == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the LinearLayout cast throws
      // ClassCastException if rootView is some other type.
      return new DialogGiftNumInputBinding((LinearLayout) rootView, contentView, editText,
          emptyView, panelContainer, panelSwitchLayout, tvGiveNum);
    }
    // The message carries the full resource name, e.g. "com.pririra.livesix:id/edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
