/*
 * Binds the twenty views of R.layout.fragment_recharge, whose root is a FrameLayout, to public
 * final fields. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * finds each required id in turn and constructs the holder only once all twenty are present. The
 * first missing id ends the search with a NullPointerException that names it, so every field of a
 * constructed instance is non-null.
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

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout here, while the root is a FrameLayout; each field's type is fixed by
   * the local it is assigned from in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as a LinearLayout, not a FrameLayout; bind assigns whatever view carries this id, so
   * the layout must use a LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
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

  /**
   * A plain FrameLayout kept apart from the LoadingView field loading; bind requires both to
   * exist.
   */
  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiamondRecharge;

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
   * Private so instances come only from bind after all twenty lookups have succeeded; it only
   * stores references and does no checks of its own.
   */
  private FragmentRechargeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull LinearLayout flPayTypeAccount, @NonNull FrameLayout flPayTypeMf,
      @NonNull AppCompatImageView ivDiamond, @NonNull AppCompatImageView ivPayTypeAccount,
      @NonNull AppCompatImageView ivPayTypeMf, @NonNull LinearLayout llRecharge,
      @NonNull LoadingView loading, @NonNull FrameLayout loadingFloat, @NonNull RetryView retryView,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvBalance, @NonNull TextView tvBuy,
      @NonNull TextView tvDiamondRecharge, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvMoneyType, @NonNull TextView tvPayTypeAccount,
      @NonNull TextView tvPayTypeTitle, @NonNull TextView tvTutorial) {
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
    this.tvBuy = tvBuy;
    this.tvDiamondRecharge = tvDiamondRecharge;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyType = tvMoneyType;
    this.tvPayTypeAccount = tvPayTypeAccount;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind needs to search and cast; parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported only after the root has already been
    // attached.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss, so if tv_buy and tvTutorial are
   * both absent, the message names tv_buy because it is checked first. Each local's declared type
   * casts the found view, so a view of the wrong class fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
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

      // This id is written iv_Pay_type_mf, with a capital P; resource names are case sensitive, so
      // the layout must declare it with exactly this spelling.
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

      // rootView must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new FragmentRechargeBinding((FrameLayout) rootView, content, flPayTypeAccount,
          flPayTypeMf, ivDiamond, ivPayTypeAccount, ivPayTypeMf, llRecharge, loading, loadingFloat,
          retryView, rvMoney, tvBalance, tvBuy, tvDiamondRecharge, tvMoney, tvMoneyTip, tvMoneyType,
          tvPayTypeAccount, tvPayTypeTitle, tvTutorial);
    }
    // Only reachable through a break, so id holds the failed lookup; getResourceName expands it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
