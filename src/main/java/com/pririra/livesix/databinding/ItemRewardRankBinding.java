/*
 * Binds the item_reward_rank layout: a ConstraintLayout root with seven children, a nested
 * ConstraintLayout cl_level, two AppCompatImageViews, a TextView and three AppCompatTextViews.
 * inflate creates the tree and delegates to bind. bind resolves the seven ids in the order the
 * fields are declared, keeping the id under test in one local. The first absent view ends the
 * labelled block, and its resource name is reported in a NullPointerException. Otherwise all seven
 * views go into the holder's final fields.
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

public final class ItemRewardRankBinding implements ViewBinding {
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
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvUserExpValue;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemRewardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevel, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivLevelIcon, @NonNull TextView tvLevelNum,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvUserExpValue,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevelNum = tvLevelNum;
    this.tvRank = tvRank;
    this.tvUserExpValue = tvUserExpValue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first absent view stops the remaining lookups, so the error names that id even when
      // later views are missing too. For example, with ivAvatar and tvRank both absent, the
      // message names ivAvatar.
      id = R.id.cl_level;
      // findChildViewById searches the subtrees under rootView, so views placed inside cl_level,
      // such as the level icon, can still be found by the later lookups.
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

      id = R.id.tvRank;
      // Assigning the result casts the found view to AppCompatTextView. A view with this id but an
      // unrelated class fails with ClassCastException rather than the missing-id error.
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserExpValue;
      AppCompatTextView tvUserExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserExpValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All seven views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemRewardRankBinding((ConstraintLayout) rootView, clLevel, ivAvatar, ivLevelIcon,
          tvLevelNum, tvRank, tvUserExpValue, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
