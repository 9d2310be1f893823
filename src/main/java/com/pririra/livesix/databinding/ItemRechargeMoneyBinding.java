/*
 * Binds the item_recharge_money layout: a ConstraintLayout root with an AppCompatImageView
 * iv_diamond and two TextViews, tv_count and tv_money. Either inflate overload inflates the layout
 * and returns bind's result. bind checks the three ids in a fixed order and keeps the id under
 * test in one local. The first failure exits the labelled block, and the trailing code reports
 * that id's resource name in a NullPointerException.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemRechargeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  private ItemRechargeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDiamond, @NonNull TextView tvCount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. With
    // attachToParent true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for error reporting: if iv_diamond and tv_money are both absent, only
      // iv_diamond is named, because the later lookups never run.
      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reaching the error from this lookup means iv_diamond and tv_count were both found and only
      // tv_money is absent.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // A root of another class than ConstraintLayout fails here with ClassCastException, after
      // all three lookups succeeded.
      return new ItemRechargeMoneyBinding((ConstraintLayout) rootView, ivDiamond, tvCount, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
