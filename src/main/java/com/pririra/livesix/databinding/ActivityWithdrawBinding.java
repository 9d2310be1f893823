/*
 * Holds typed references to the views of the activity_withdraw layout, so callers reach them as
 * fields instead of looking them up by id. A caller either calls inflate, which builds the layout
 * from resources and hands the new tree to bind, or calls bind directly on a tree it already has.
 * bind looks up every required view by id and throws at the first one it cannot find. When all are
 * found, it passes them to the private constructor, so every public field is set once and is never
 * null. getRoot returns the outer ConstraintLayout that holds the other views.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The layout's outer view is kept private and reached only through getRoot, as the ViewBinding
   * interface asks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is the layout id in camel case. Its declared type is the class the view must
   * have in the layout, because bind assigns the lookup result to a local of that type.
   */
  @NonNull
  public final LinearLayout clMfAddress;

  @NonNull
  public final ConstraintLayout clPayType;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayout clUsdtAddress;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as AppCompatEditText, so the view with id edtMoney must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtMoney;

  /**
   * Bound from the snake-case id fl_pay_type_mf, as tvAllMoney is bound from tv_all_money; the
   * rest use ids that match the field names.
   */
  @NonNull
  public final FrameLayout flPayTypeMf;

  /**
   * Typed as LinearLayout, so the view with id fl_pay_type_usdt must be a LinearLayout in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout flPayTypeUsdt;

  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheckMf;

  @NonNull
  public final AppCompatImageView ivCheckUsdt;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * A plain View, so any view class with the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomButton;

  /**
   * LoadingView and RetryView come from packages outside this one; the views with ids loading and
   * retryView must be of those classes.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ConstraintLayout rcMoney;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvAddMfAddress;

  @NonNull
  public final TextView tvAddUsdtAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvMfAddress;

  @NonNull
  public final TextView tvMfAddressTitle;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvUSDTTutorial;

  @NonNull
  public final TextView tvUsdtAddress;

  @NonNull
  public final TextView tvUsdtAddressTitle;

  @NonNull
  public final TextView tvWithDraw;

  @NonNull
  public final TextView tvWithDrawAll;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
   * from the same tree.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMfAddress, @NonNull ConstraintLayout clPayType,
      @NonNull ConstraintLayout clToolbar, @NonNull LinearLayout clUsdtAddress,
      @NonNull ConstraintLayout content, @NonNull AppCompatEditText edtMoney,
      @NonNull FrameLayout flPayTypeMf, @NonNull LinearLayout flPayTypeUsdt,
      @NonNull FrameLayout floaloading, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheckMf, @NonNull AppCompatImageView ivCheckUsdt,
      @NonNull AppCompatImageView ivDelete, @NonNull View line,
      @NonNull LinearLayout llBottomButton, @NonNull LoadingView loading,
      @NonNull ConstraintLayout rcMoney, @NonNull RetryView retryView,
      @NonNull TextView tvAddMfAddress, @NonNull TextView tvAddUsdtAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAllMoney, @NonNull TextView tvMfAddress,
      @NonNull TextView tvMfAddressTitle, @NonNull TextView tvMoneySymbol,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvRatio, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTutorial,
      @NonNull TextView tvUSDTTutorial, @NonNull TextView tvUsdtAddress,
      @NonNull TextView tvUsdtAddressTitle, @NonNull TextView tvWithDraw,
      @NonNull TextView tvWithDrawAll) {
    // The binding holds only these references and adds no listeners or other state of its own.
    this.rootView = rootView;
    this.clMfAddress = clMfAddress;
    this.clPayType = clPayType;
    this.clToolbar = clToolbar;
    this.clUsdtAddress = clUsdtAddress;
    this.content = content;
    this.edtMoney = edtMoney;
    this.flPayTypeMf = flPayTypeMf;
    this.flPayTypeUsdt = flPayTypeUsdt;
    this.floaloading = floaloading;
    this.ivBack = ivBack;
    this.ivCheckMf = ivCheckMf;
    this.ivCheckUsdt = ivCheckUsdt;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llBottomButton = llBottomButton;
    this.loading = loading;
    this.rcMoney = rcMoney;
    this.retryView = retryView;
    this.tvAddMfAddress = tvAddMfAddress;
    this.tvAddUsdtAddress = tvAddUsdtAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAllMoney = tvAllMoney;
    this.tvMfAddress = tvMfAddress;
    this.tvMfAddressTitle = tvMfAddressTitle;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvRatio = tvRatio;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
    this.tvUSDTTutorial = tvUSDTTutorial;
    this.tvUsdtAddress = tvUsdtAddress;
    this.tvUsdtAddressTitle = tvUsdtAddressTitle;
    this.tvWithDraw = tvWithDraw;
    this.tvWithDrawAll = tvWithDrawAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received and cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still turns the root's
    // layout attributes into LayoutParams for that parent type. Attaching is done by hand below,
    // so bind always receives the layout's own root and not the parent that inflate would return
    // with true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the fields. A root of any class other than
   * ConstraintLayout passes every lookup but fails at the final cast.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, while success
    // returns from inside the block. Reaching the code after the block therefore always means a
    // view was missing.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id of the
      // view that was not found.
      id = R.id.clMfAddress;
      // findChildViewById searches inside rootView and returns null when no view has this id.
      // Assigning the result to a typed local makes a view of the wrong class fail with a
      // ClassCastException instead of a null.
      LinearLayout clMfAddress = ViewBindings.findChildViewById(rootView, id);
      if (clMfAddress == null) {
        break missingId;
      }

      id = R.id.clPayType;
      ConstraintLayout clPayType = ViewBindings.findChildViewById(rootView, id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clUsdtAddress;
      LinearLayout clUsdtAddress = ViewBindings.findChildViewById(rootView, id);
      if (clUsdtAddress == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      AppCompatEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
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

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      // LoadingView is not a platform widget, so this lookup fails unless the layout declares that
      // class or a subclass under this id.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcMoney;
      ConstraintLayout rcMoney = ViewBindings.findChildViewById(rootView, id);
      if (rcMoney == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvAddMfAddress;
      TextView tvAddMfAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMfAddress == null) {
        break missingId;
      }

      id = R.id.tvAddUsdtAddress;
      TextView tvAddUsdtAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUsdtAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvMfAddress;
      TextView tvMfAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMfAddress == null) {
        break missingId;
      }

      id = R.id.tvMfAddressTitle;
      TextView tvMfAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMfAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneySymbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tvUsdtAddress;
      TextView tvUsdtAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtAddress == null) {
        break missingId;
      }

      id = R.id.tvUsdtAddressTitle;
      TextView tvUsdtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported when several are missing. For
      // example, if both tvRatio and tvTitle are absent, only tvRatio is named, because it is
      // checked first.
      id = R.id.tvWithDrawAll;
      TextView tvWithDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawAll == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order. Many of them share the TextView
      // type, so swapping two would still compile and bind the wrong views.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, clMfAddress, clPayType,
          clToolbar, clUsdtAddress, content, edtMoney, flPayTypeMf, flPayTypeUsdt, floaloading,
          ivBack, ivCheckMf, ivCheckUsdt, ivDelete, line, llBottomButton, loading, rcMoney,
          retryView, tvAddMfAddress, tvAddUsdtAddress, tvAddressTitle, tvAllMoney, tvMfAddress,
          tvMfAddressTitle, tvMoneySymbol, tvMoneyTitle, tvRatio, tvRight, tvTitle, tvTutorial,
          tvUSDTTutorial, tvUsdtAddress, tvUsdtAddressTitle, tvWithDraw, tvWithDrawAll);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, so a missing ivBack
    // yields a message ending in id/ivBack instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException means a caller never gets a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
