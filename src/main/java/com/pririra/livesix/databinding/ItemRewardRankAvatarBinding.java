/*
 * Binds the item_reward_rank_avatar layout, whose root view is itself an AppCompatImageView. Both
 * inflate overloads inflate the layout and pass it to bind, and bind does no child lookup at all.
 * It exposes the root a second time as ivRankAvatar.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemRewardRankAvatarBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivRankAvatar;

  private ItemRewardRankAvatarBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivRankAvatar) {
    this.rootView = rootView;
    this.ivRankAvatar = ivRankAvatar;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRankAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; attachToParent true adds the root through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_rank_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankAvatarBinding bind(@NonNull View rootView) {
    // With no child lookup, this null check and the casts below are the only failure points: a
    // null root gives a NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivRankAvatar is the root itself, so both fields refer to one view, and a root of another
    // class throws ClassCastException here.
    AppCompatImageView ivRankAvatar = (AppCompatImageView) rootView;

    return new ItemRewardRankAvatarBinding((AppCompatImageView) rootView, ivRankAvatar);
  }
}
