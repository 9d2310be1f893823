/*
 * Inflates dialog_cold_hot_num_input and holds its root LinearLayout together with six required
 * children: an edit text, a text view, a plain View and three views from the panel-switching
 * library. The static inflate overloads create the view tree and hand it to bind. bind resolves
 * each child by id in a fixed order, alphabetical by field name. It either returns a fully
 * populated instance or throws a NullPointerException that names the first id it could not find.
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

public final class DialogColdHotNumInputBinding implements ViewBinding {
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
   * Only bind calls this, so each final field is non-null for the whole life of the instance.
   */
  private DialogColdHotNumInputBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogColdHotNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached, and no parent is
    // available to build layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColdHotNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added by hand below. As a result,
    // bind always receives the layout's root view rather than parent.
    View root = inflater.inflate(R.layout.dialog_cold_hot_num_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColdHotNumInputBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.content_view;
      // id is assigned before each lookup so that a break leaves it holding exactly the id that
      // failed.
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
      // Typed as plain View, so a view of any class with this id passes the lookup.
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
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tvGiveNum;
      TextView tvGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all six children
      // were resolved.
      return new DialogColdHotNumInputBinding((LinearLayout) rootView, contentView, editText,
          emptyView, panelContainer, panelSwitchLayout, tvGiveNum);
    }
    // Example: if edit_text and tvGiveNum are both absent, the lookups break at edit_text. The
    // message names edit_text, and tvGiveNum is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
