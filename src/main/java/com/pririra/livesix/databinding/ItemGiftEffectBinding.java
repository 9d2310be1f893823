/*
 * Binds item_gift_effect, whose views are inflated straight into a parent supplied by the caller
 * rather than under a root of their own. The single inflate method adds the layout's contents to
 * that parent and then runs bind on the parent. The binding's root is therefore the parent, and
 * the seven lookups search everything under it. bind stops at the first absent id and throws a
 * NullPointerException naming it; the binding is built only when all seven views are found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pririra.livesix.R;
import com.pririra.livesix.view.gift.StrokeTextView;

public final class ItemGiftEffectBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, which after inflate is the
   * caller's parent; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRewardGiftIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final StrokeTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvRewardGiftName;

  @NonNull
  public final AppCompatTextView tvRewardUserName;

  private ItemGiftEffectBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivRewardGiftIcon, @NonNull LinearLayout llInfo,
      @NonNull LottieAnimationView lottieGift, @NonNull StrokeTextView tvGiftNum,
      @NonNull AppCompatTextView tvRewardGiftName,
      @NonNull AppCompatTextView tvRewardUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRewardGiftIcon = ivRewardGiftIcon;
    this.llInfo = llInfo;
    this.lottieGift = lottieGift;
    this.tvGiftNum = tvGiftNum;
    this.tvRewardGiftName = tvRewardGiftName;
    this.tvRewardUserName = tvRewardUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so this layout cannot be inflated
   * detached, and the parent always receives the new views.
   */
  @NonNull
  public static ItemGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // used, and parent serves as the root for binding.
    inflater.inflate(R.layout.item_gift_effect, parent);
    // Because bind runs on parent, the lookups cover every descendant of parent, including views
    // that were already under it before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemGiftEffectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRewardGiftIcon;
      AppCompatImageView ivRewardGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardGiftIcon == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.lottieGift;
      LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      // The layout must declare the app's StrokeTextView for this id; a plain TextView there would
      // throw ClassCastException on this assignment.
      StrokeTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvRewardGiftName;
      AppCompatTextView tvRewardGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGiftName == null) {
        break missingId;
      }

      id = R.id.tvRewardUserName;
      AppCompatTextView tvRewardUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardUserName == null) {
        break missingId;
      }

      // rootView is passed through uncast, so unlike most bindings here any View type is accepted
      // as the root.
      return new ItemGiftEffectBinding(rootView, ivAvatar, ivRewardGiftIcon, llInfo, lottieGift,
          tvGiftNum, tvRewardGiftName, tvRewardUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
