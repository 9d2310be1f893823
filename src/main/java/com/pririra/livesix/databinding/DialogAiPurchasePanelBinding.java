/*
 * Gives typed access to the views of the dialog_ai_purchase_panel layout: a FrameLayout root plus
 * fourteen required children. Both inflate overloads end in bind, which looks each child up by id
 * in a fixed order and either builds the holder or throws for the first absent view. A returned
 * binding therefore never holds a null field, and getRoot hands back the same root that bind was
 * given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

/**
 * Every public field is final and set only by the private constructor, so instances exist only
 * through inflate or bind, after each view has been found.
 */
public final class DialogAiPurchasePanelBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout, so binding a layout
   * with any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout flPayType;

  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvPayTypeTitle;

  /**
   * Private so that each argument has already passed a null check in bind.
   */
  private DialogAiPurchasePanelBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout flPayType,
      @NonNull FrameLayout floaloading, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llRecharge, @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBuy, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyType, @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.content = content;
    this.flPayType = flPayType;
    this.floaloading = floaloading;
    this.ivClose = ivClose;
    this.llRecharge = llRecharge;
    this.loading = loading;
    this.retryView = retryView;
    this.rvMoney = rvMoney;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to resolve
   * against, and the root is left detached.
   */
  @NonNull
  public static DialogAiPurchasePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiPurchasePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams for the root.
    // Attaching by hand below means bind gets the inflated root; inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_ai_purchase_panel, parent, false);
    // A true flag needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiPurchasePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so if both content and fl_pay_type are absent, only content is
      // reported.
      id = R.id.content;
      // findChildViewById searches below rootView and returns null on a miss rather than throwing.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_pay_type;
      LinearLayout flPayType = ViewBindings.findChildViewById(rootView, id);
      if (flPayType == null) {
        break missingId;
      }

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new DialogAiPurchasePanelBinding((FrameLayout) rootView, content, flPayType,
          floaloading, ivClose, llRecharge, loading, retryView, rvMoney, tvAccountBalance,
          tvBalanceTitle, tvBuy, tvMoney, tvMoneyType, tvPayTypeTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // string, so a missing tv_buy gives a message ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout without a required view fails here and no caller ever
    // sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
