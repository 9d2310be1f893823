/*
 * Maps dialog_wallet_input to a binding object whose final fields point at twelve required child
 * views under a LinearLayout root. inflate builds the tree and hands it to bind, which finds every
 * view by ID in a fixed order and fails on the first one missing. getRoot returns the root for the
 * caller to display. Its fields match DialogWalletInput1Binding, but its edit field is looked up
 * by R.id.edit_text.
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
import com.pririra.livesix.R;

public final class DialogWalletInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearContentContainer contentView;

  /**
   * Resolved through R.id.edit_text, unlike the editText ID the other wallet input layout uses.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Typed as plain View, so bind accepts any view type at R.id.empty_view.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogWalletInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull View emptyView, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull PanelContainer panelContainer, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull TextView tvBuy, @NonNull TextView tvDes, @NonNull TextView tvRatio,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.line = line;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.tvBuy = tvBuy;
    this.tvDes = tvDes;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out on a null leaves id naming that view. Views
    // earlier in the order are reported first: a missing content_view is reported even if
    // edit_text is also missing.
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All twelve views were found. The LinearLayout cast throws ClassCastException for any other
      // root type.
      return new DialogWalletInputBinding((LinearLayout) rootView, contentView, editText, emptyView,
          ivClose, line, panelContainer, panelSwitchLayout, tvBuy, tvDes, tvRatio, tvTitle, tvUnit);
    }
    // getResourceName gives the readable name of the missing ID, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
