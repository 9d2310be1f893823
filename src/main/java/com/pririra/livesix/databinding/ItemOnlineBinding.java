/*
 * Binds the item_online layout, with a ConstraintLayout root, to five children. One child,
 * clLevel, is itself a nested ConstraintLayout holding the level icon and number views. inflate
 * creates the tree and calls bind, which resolves each child by id and constructs the instance
 * only when all are present. Ids mix underscored names (cl_level, iv_level_icon, tv_level_num)
 * with camel-case ones (ivAvatar, tvUserName). The fields are all camel-case, so bind's lookups
 * must be kept in step with the XML.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from clLevel, which is a ConstraintLayout found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ItemOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevel, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivLevelIcon, @NonNull TextView tvLevelNum,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevelNum = tvLevelNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; whether to attach is handled separately.
    View root = inflater.inflate(R.layout.item_online, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the shared error path, with id set to the missing view's id.
    missingId: {
      id = R.id.cl_level;
      // findChildViewById searches below rootView, so the nested cl_level container is found even
      // though it is not the root.
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      AppCompatImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      TextView tvLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      // Typed as AppCompatTextView, unlike tvLevelNum, so a layout element of a different class
      // here would fail at this assignment.
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemOnlineBinding((ConstraintLayout) rootView, clLevel, ivAvatar, ivLevelIcon,
          tvLevelNum, tvUserName);
    }
    // The reported name is the first missing id in lookup order, starting from cl_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
