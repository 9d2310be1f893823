/*
 * Binds the views of the fragment_wallet_recharge layout to typed fields, with a FrameLayout as
 * the root. Instances come from bind, either called directly on an inflated root or reached
 * through the inflate overloads, which inflate the layout first. bind fetches twenty-two required
 * children by id in a fixed order and builds the binding only if all of them are found. Otherwise
 * it throws with the resource name of the first missing one. All fields are final and set once in
 * the private constructor, so one binding stays tied to one inflated view tree.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

/**
 * 充值
 */
public final class FragmentWalletRechargeBinding implements ViewBinding {
  /**
   * The private root of the tree; getRoot returns it typed as FrameLayout, the type bind casts the
   * passed view to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper in the tree rather than a drawn widget, yet it is still
   * looked up as a required child, so the layout must give it this id.
   */
  @NonNull
  public final Barrier barrierList;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout flPayTypeMf;

  /**
   * Typed as LinearLayout, while flPayTypeMf is a FrameLayout; code that handles the two pay-type
   * containers alike has to use their common ViewGroup type.
   */
  @NonNull
  public final LinearLayout flPayTypeUsdt;

  @NonNull
  public final AppCompatImageView ivCheckMf;

  @NonNull
  public final AppCompatImageView ivCheckUsdt;

  /**
   * Typed as TextView, so only TextView methods are available on it despite the iv prefix.
   */
  @NonNull
  public final TextView ivDiamond;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvUsdt;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiamondRecharge;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTypeRmb;

  @NonNull
  public final TextView tvMoneyTypeUsdt;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvUSDTTutorial;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views only after
   * checking each one for null.
   */
  private FragmentWalletRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierList, @NonNull ConstraintLayout content,
      @NonNull FrameLayout flPayTypeMf, @NonNull LinearLayout flPayTypeUsdt,
      @NonNull AppCompatImageView ivCheckMf, @NonNull AppCompatImageView ivCheckUsdt,
      @NonNull TextView ivDiamond, @NonNull LoadingView loading, @NonNull FrameLayout loadingFloat,
      @NonNull RetryView retryView, @NonNull RecyclerView rvMoney, @NonNull RecyclerView rvUsdt,
      @NonNull TextView tvBalance, @NonNull TextView tvBuy, @NonNull TextView tvDiamondRecharge,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTypeRmb, @NonNull TextView tvMoneyTypeUsdt,
      @NonNull TextView tvPayTypeTitle, @NonNull TextView tvRatio, @NonNull TextView tvTutorial,
      @NonNull TextView tvUSDTTutorial) {
    this.rootView = rootView;
    this.barrierList = barrierList;
    this.content = content;
    this.flPayTypeMf = flPayTypeMf;
    this.flPayTypeUsdt = flPayTypeUsdt;
    this.ivCheckMf = ivCheckMf;
    this.ivCheckUsdt = ivCheckUsdt;
    this.ivDiamond = ivDiamond;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.retryView = retryView;
    this.rvMoney = rvMoney;
    this.rvUsdt = rvUsdt;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvDiamondRecharge = tvDiamondRecharge;
    this.tvMoney = tvMoney;
    this.tvMoneyTypeRmb = tvMoneyTypeRmb;
    this.tvMoneyTypeUsdt = tvMoneyTypeUsdt;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvRatio = tvRatio;
    this.tvTutorial = tvTutorial;
    this.tvUSDTTutorial = tvUSDTTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params on the XML root are not applied until the root
   * is added to a container.
   */
  @NonNull
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind and getRoot need the root. parent may be null only
    // when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.fragment_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRechargeBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after it can read the last id tried; each
    // break leaves it at the lookup that returned null.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first missing view; for example, a layout lacking
      // both rv_money and tv_buy is reported as missing rv_money, since that lookup comes first.
      id = R.id.barrierList;
      Barrier barrierList = ViewBindings.findChildViewById(rootView, id);
      if (barrierList == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_pay_type_mf;
      FrameLayout flPayTypeMf = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeMf == null) {
        break missingId;
      }

      id = R.id.fl_pay_type_usdt;
      LinearLayout flPayTypeUsdt = ViewBindings.findChildViewById(rootView, id);
      if (flPayTypeUsdt == null) {
        break missingId;
      }

      id = R.id.ivCheckMf;
      AppCompatImageView ivCheckMf = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMf == null) {
        break missingId;
      }

      id = R.id.ivCheckUsdt;
      AppCompatImageView ivCheckUsdt = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUsdt == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      TextView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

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

      id = R.id.rv_usdt;
      RecyclerView rvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rvUsdt == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_diamond_recharge;
      TextView tvDiamondRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRecharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type_rmb;
      TextView tvMoneyTypeRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTypeRmb == null) {
        break missingId;
      }

      id = R.id.tv_money_type_usdt;
      TextView tvMoneyTypeUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTypeUsdt == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.tvUSDTTutorial;
      TextView tvUSDTTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDTTutorial == null) {
        break missingId;
      }

      // Reached only if all twenty-two lookups returned views; the cast to FrameLayout throws
      // ClassCastException if the root is of any other type.
      return new FragmentWalletRechargeBinding((FrameLayout) rootView, barrierList, content,
          flPayTypeMf, flPayTypeUsdt, ivCheckMf, ivCheckUsdt, ivDiamond, loading, loadingFloat,
          retryView, rvMoney, rvUsdt, tvBalance, tvBuy, tvDiamondRecharge, tvMoney, tvMoneyTypeRmb,
          tvMoneyTypeUsdt, tvPayTypeTitle, tvRatio, tvTutorial, tvUSDTTutorial);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
