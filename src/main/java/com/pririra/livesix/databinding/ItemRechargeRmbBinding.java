/*
 * Binds the item_recharge_rmb layout: a ConstraintLayout root holding two TextViews with ids
 * tvMoney and tvUnit. inflate produces the view tree and hands it to bind. bind looks up both
 * children and returns a holder that keeps them in final fields. If either child is absent, bind
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemRechargeRmbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  private ItemRechargeRmbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params to the root.
    // attachToParent true adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_rmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRmbBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // tvMoney is tried first; with both children absent the message names tvMoney, since tvUnit
      // is never looked up.
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // instead of the missing-id error.
      return new ItemRechargeRmbBinding((ConstraintLayout) rootView, tvMoney, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
