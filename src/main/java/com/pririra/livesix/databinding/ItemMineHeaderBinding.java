/*
 * Wraps the inflated item_mine_header layout and hands its fourteen named child views to callers
 * as typed, final fields. Either inflate overload creates the view tree and passes it to bind.
 * Callers may also call bind on a tree they inflated themselves. bind looks up each child by id in
 * a fixed order and builds the binding only when every one is found. The root is a
 * ConstraintLayout and is exposed through getRoot rather than a public field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

/**
 * 我的页面顶部view
 */
public final class ItemMineHeaderBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts the given view to this type instead of looking it up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that other children can be constrained against; it draws no content
   * of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bulletinView;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout llBackupDomains;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNotLoginDes;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final TextView tvSwitchLine;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * argument.
   */
  private ItemMineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView bulletinView, @NonNull FrameLayout flLevel,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLevel,
      @NonNull LinearLayout llBackupDomains, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvNotLoginDes, @NonNull AppCompatTextView tvProfile,
      @NonNull TextView tvSwitchLine, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bulletinView = bulletinView;
    this.flLevel = flLevel;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.llBackupDomains = llBackupDomains;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvNotLoginDes = tvNotLoginDes;
    this.tvProfile = tvProfile;
    this.tvSwitchLine = tvSwitchLine;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    // With no parent to build params from, the root's layout_* attributes from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attachment is always false here and is done by the addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Every lookup that returns null breaks out of this labeled block to the throw below; the
    // return inside it runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bulletinView;
      TextView bulletinView = ViewBindings.findChildViewById(rootView, id);
      if (bulletinView == null) {
        break missingId;
      }

      id = R.id.flLevel;
      FrameLayout flLevel = ViewBindings.findChildViewById(rootView, id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llBackupDomains;
      LinearLayout llBackupDomains = ViewBindings.findChildViewById(rootView, id);
      if (llBackupDomains == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNotLoginDes;
      TextView tvNotLoginDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoginDes == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSwitchLine;
      TextView tvSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLine == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException.
      return new ItemMineHeaderBinding((ConstraintLayout) rootView, barrier, bulletinView, flLevel,
          ivAvatar, ivLevel, llBackupDomains, llFans, llFollow, tvFans, tvFollow, tvNotLoginDes,
          tvProfile, tvSwitchLine, tvUserName);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception names
    // the first absent view in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
