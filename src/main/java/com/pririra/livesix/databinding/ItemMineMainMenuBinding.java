/*
 * Binds the item_mine_main_menu layout: two image views and eight child LinearLayouts are found by
 * id, while llButtons is the root LinearLayout itself. Inflation goes through inflate into bind,
 * which checks views in declaration order and throws on the first one missing. On success every
 * public field refers to a view in the tree. Because llButtons and getRoot() return the same
 * object, a change to one, such as visibility, applies to the whole menu.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

/**
 * 我的页面 功能选项
 */
public final class ItemMineMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppUpdate;

  @NonNull
  public final AppCompatImageView ivNewVersion;

  @NonNull
  public final LinearLayout llAI;

  @NonNull
  public final LinearLayout llActiveCenter;

  @NonNull
  public final LinearLayout llAddWidget;

  @NonNull
  public final LinearLayout llAppUpdate;

  @NonNull
  public final LinearLayout llBlackRoom;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMyMedal;

  @NonNull
  public final LinearLayout llScan;

  /**
   * Private; bind is the only caller and supplies every view.
   */
  private ItemMineMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppUpdate, @NonNull AppCompatImageView ivNewVersion,
      @NonNull LinearLayout llAI, @NonNull LinearLayout llActiveCenter,
      @NonNull LinearLayout llAddWidget, @NonNull LinearLayout llAppUpdate,
      @NonNull LinearLayout llBlackRoom, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llMyMedal,
      @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.ivAppUpdate = ivAppUpdate;
    this.ivNewVersion = ivNewVersion;
    this.llAI = llAI;
    this.llActiveCenter = llActiveCenter;
    this.llAddWidget = llAddWidget;
    this.llAppUpdate = llAppUpdate;
    this.llBlackRoom = llBlackRoom;
    this.llButtons = llButtons;
    this.llInvite = llInvite;
    this.llMyMedal = llMyMedal;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMainMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can report it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so each call reports only one
      // missing id even if several are absent.
      id = R.id.ivAppUpdate;
      AppCompatImageView ivAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdate == null) {
        break missingId;
      }

      id = R.id.ivNewVersion;
      AppCompatImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.llAI;
      LinearLayout llAI = ViewBindings.findChildViewById(rootView, id);
      if (llAI == null) {
        break missingId;
      }

      id = R.id.llActiveCenter;
      LinearLayout llActiveCenter = ViewBindings.findChildViewById(rootView, id);
      if (llActiveCenter == null) {
        break missingId;
      }

      id = R.id.llAddWidget;
      LinearLayout llAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (llAddWidget == null) {
        break missingId;
      }

      id = R.id.llAppUpdate;
      LinearLayout llAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llAppUpdate == null) {
        break missingId;
      }

      id = R.id.llBlackRoom;
      LinearLayout llBlackRoom = ViewBindings.findChildViewById(rootView, id);
      if (llBlackRoom == null) {
        break missingId;
      }

      // There is no lookup and no id update here: llButtons is the root cast to LinearLayout, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      LinearLayout llButtons = (LinearLayout) rootView;

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llMyMedal;
      LinearLayout llMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMyMedal == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llButtons are the same
      // object.
      return new ItemMineMainMenuBinding((LinearLayout) rootView, ivAppUpdate, ivNewVersion, llAI,
          llActiveCenter, llAddWidget, llAppUpdate, llBlackRoom, llButtons, llInvite, llMyMedal,
          llScan);
    }
    // Reached only through a break; getResourceName turns id into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
