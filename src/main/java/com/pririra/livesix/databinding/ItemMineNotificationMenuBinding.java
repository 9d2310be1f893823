/*
 * Binds the item_mine_notification_menu layout: six image views and three child LinearLayouts are
 * found by id, and llRankings is the root LinearLayout itself. Inflation always goes through bind,
 * which checks views in declaration order and throws a NullPointerException for the first one
 * missing. On success every field holds a view from the same tree.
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

public final class ItemMineNotificationMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewNotification;

  @NonNull
  public final AppCompatImageView ivNewService;

  @NonNull
  public final AppCompatImageView ivNewVideoNotify;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivVideoNotify;

  @NonNull
  public final LinearLayout llNotification;

  /**
   * Holds the root view, the same object getRoot() returns, not a child row.
   */
  @NonNull
  public final LinearLayout llRankings;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llVideoNotify;

  /**
   * Private; bind is the only caller and passes a non-null view for every argument.
   */
  private ItemMineNotificationMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNewNotification, @NonNull AppCompatImageView ivNewService,
      @NonNull AppCompatImageView ivNewVideoNotify, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivService, @NonNull AppCompatImageView ivVideoNotify,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llRankings,
      @NonNull LinearLayout llService, @NonNull LinearLayout llVideoNotify) {
    this.rootView = rootView;
    this.ivNewNotification = ivNewNotification;
    this.ivNewService = ivNewService;
    this.ivNewVideoNotify = ivNewVideoNotify;
    this.ivNotification = ivNotification;
    this.ivService = ivService;
    this.ivVideoNotify = ivVideoNotify;
    this.llNotification = llNotification;
    this.llRankings = llRankings;
    this.llService = llService;
    this.llVideoNotify = llVideoNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is left to the addView below. That call requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_notification_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineNotificationMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup breaks out, it names the view that was
    // missing.
    int id;
    missingId: {
      // A null result from any lookup jumps past the return to the exception. The six image views
      // are checked first, so a missing image is reported ahead of a missing row.
      id = R.id.ivNewNotification;
      AppCompatImageView ivNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.ivNewService;
      AppCompatImageView ivNewService = ViewBindings.findChildViewById(rootView, id);
      if (ivNewService == null) {
        break missingId;
      }

      id = R.id.ivNewVideoNotify;
      AppCompatImageView ivNewVideoNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVideoNotify == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivVideoNotify;
      AppCompatImageView ivVideoNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNotify == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      // Not looked up and does not change id: this is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout llRankings = (LinearLayout) rootView;

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llVideoNotify;
      LinearLayout llVideoNotify = ViewBindings.findChildViewById(rootView, id);
      if (llVideoNotify == null) {
        break missingId;
      }

      return new ItemMineNotificationMenuBinding((LinearLayout) rootView, ivNewNotification,
          ivNewService, ivNewVideoNotify, ivNotification, ivService, ivVideoNotify, llNotification,
          llRankings, llService, llVideoNotify);
    }
    // getResourceName renders id as package:type/entry, giving the message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
