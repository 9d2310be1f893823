/*
 * Gives typed, ready-made references to the views of the dialog_recharge layout, so callers skip
 * their own findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up twenty child views by id in a fixed order and hands them all to the private
 * constructor, or throws on the first one that is absent. Every field is final and set once, so a
 * binding stays tied to the one tree it was built from. getRoot exposes that tree's top
 * FrameLayout for placing in a window or parent.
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
 * Declared final and implementing ViewBinding, so code written against that interface can take it
 * and call getRoot, while no subclass can add fields.
 */
public final class DialogRechargeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private so callers reach it only through getRoot. Its
   * FrameLayout type comes from the cast in bind, so dialog_recharge must have a FrameLayout at
   * its top.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field holds the child found under the matching id, written in snake or camel
   * case as the layout has it; for example flPayTypeAccount comes from R.id.fl_pay_type_account.
   * None of them can be null once bind returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout flPayTypeAccount;

  @NonNull
  public final FrameLayout flPayTypeMf;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivPayTypeAccount;

  @NonNull
  public final AppCompatImageView ivPayTypeMf;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvPayTypeAccount;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   * Parameter order must match the call in bind; swapping two arguments of the same type would
   * still compile but would mix up the views.
   */
  private DialogRechargeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull LinearLayout flPayTypeAccount, @NonNull FrameLayout flPayTypeMf,
      @NonNull AppCompatImageView ivDiamond, @NonNull AppCompatImageView ivPayTypeAccount,
      @NonNull AppCompatImageView ivPayTypeMf, @NonNull LinearLayout llRecharge,
      @NonNull LoadingView loading, @NonNull FrameLayout loadingFloat,
      @NonNull RetryView retryView, @NonNull RecyclerView rvMoney, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBuy, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTip, @NonNull TextView tvMoneyType,
      @NonNull TextView tvPayTypeAccount, @NonNull TextView tvPayTypeTitle,
      @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.content = content;
    this.flPayTypeAccount = flPayTypeAccount;
    this.flPayTypeMf = flPayTypeMf;
    this.ivDiamond = ivDiamond;
    this.ivPayTypeAccount = ivPayTypeAccount;
    this.ivPayTypeMf = ivPayTypeMf;
    this.llRecharge = llRecharge;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.retryView = retryView;
    this.rvMoney = rvMoney;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyType = tvMoneyType;
    this.tvPayTypeAccount = tvPayTypeAccount;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvTutorial = tvTutorial;
  }

  /**
   * Returns the stored root each time without inflating again; the FrameLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached, so the
   * caller must place getRoot itself.
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the view by hand, so bind receives the
   * layout's own root rather than the parent. A non-null parent is still used by the inflater to
   * build layout params for the root.
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree shaped like dialog_recharge, including one inflated elsewhere. rootView must
   * be a FrameLayout, or the cast in the return throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in the same alphabetical order as the fields. If both tv_buy and tv_money are
    // absent, the block exits at tv_buy, and only that id reaches the message.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is taken as ConstraintLayout here, so a view of another class under this id fails
      // at this assignment with ClassCastException.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_pay_type_account;
      LinearLayout flPayTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeAccount == null) {
        break missingId;
      }

      id = R.id.fl_pay_type_mf;
      FrameLayout flPayTypeMf = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeMf == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_account;
      AppCompatImageView ivPayTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeAccount == null) {
        break missingId;
      }

      id = R.id.iv_Pay_type_mf;
      AppCompatImageView ivPayTypeMf = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeMf == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      // The constant R.id.loading is shared with other layouts, but this lookup only searches the
      // tree under rootView.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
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

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_account;
      TextView tvPayTypeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups found a view, which is what lets the
      // constructor treat every field as non-null.
      return new DialogRechargeBinding((FrameLayout) rootView, content, flPayTypeAccount,
          flPayTypeMf, ivDiamond, ivPayTypeAccount, ivPayTypeMf, llRecharge, loading, loadingFloat,
          retryView, rvMoney, tvBalance, tvBalanceTitle, tvBuy, tvMoney, tvMoneyTip, tvMoneyType,
          tvPayTypeAccount, tvPayTypeTitle, tvTutorial);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise. A layout edit that drops or
    // renames any of these ids fails here, at bind time, and not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
