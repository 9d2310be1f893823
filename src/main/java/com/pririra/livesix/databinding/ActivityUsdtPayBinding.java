/*
 * Holds typed references to the views of the activity_usdt_pay layout, so callers reach each one
 * without looking it up themselves. Both inflate overloads end in bind, and bind can also take a
 * root that is already inflated. bind looks up thirty-five views by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names its id. Only when
 * every view is found does bind build the instance through the private constructor. The root must
 * be a LinearLayout, and every field is final, so the references never change after binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * ViewBinding wrapper for activity_usdt_pay.xml: inflates the view.
 */
public final class ActivityUsdtPayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is set once by the constructor from a lookup in bind that was checked
   * for null, so none is ever null or reassigned.
   */
  @NonNull
  public final FrameLayout bgQrCode;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCopyOrderNum;

  @NonNull
  public final AppCompatImageView ivCopyProtocol;

  @NonNull
  public final AppCompatImageView ivCopyTopUsdt;

  @NonNull
  public final AppCompatImageView ivCopyUsdtAddr;

  @NonNull
  public final AppCompatImageView ivCopyUsdtCount;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivTopTrc20;

  /**
   * Typed as a plain View, so the layout may use any view class under this id and bind needs no
   * narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingFloat;

  /**
   * Found under R.id.retry_view, an id that differs from the field name, so renaming that id in
   * the layout means changing bind as well.
   */
  @NonNull
  public final RetryView retryView;

  /**
   * Found under R.id.smart_refresh_layout; as with retryView, the field name and the id do not
   * match.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddrTip;

  @NonNull
  public final TextView tvCompletePayment;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolTitle;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Unlike the other text fields this one is an AppCompatTextView, so the view with this id must
   * be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTopUsdt;

  @NonNull
  public final TextView tvUsdtAddr;

  @NonNull
  public final TextView tvUsdtCount;

  @NonNull
  public final TextView tvUsdtCountTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null. Many
   * neighbouring parameters share a type, such as the run of TextViews, so two swapped arguments
   * in the call from bind would still compile but would wire the wrong views.
   */
  private ActivityUsdtPayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgQrCode,
      @NonNull ConstraintLayout clToolbar, @NonNull NestedScrollView content,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCopyOrderNum,
      @NonNull AppCompatImageView ivCopyProtocol, @NonNull AppCompatImageView ivCopyTopUsdt,
      @NonNull AppCompatImageView ivCopyUsdtAddr, @NonNull AppCompatImageView ivCopyUsdtCount,
      @NonNull AppCompatImageView ivProtocol, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatImageView ivTopTrc20,
      @NonNull View line, @NonNull LinearLayout llBottomButtons, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingFloat, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAddrTip,
      @NonNull TextView tvCompletePayment, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyTitle, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTitle, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocolTitle, @NonNull TextView tvSaveQrCode, @NonNull TextView tvState,
      @NonNull TextView tvTipContent, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTopUsdt, @NonNull TextView tvUsdtAddr, @NonNull TextView tvUsdtCount,
      @NonNull TextView tvUsdtCountTitle) {
    this.rootView = rootView;
    this.bgQrCode = bgQrCode;
    this.clToolbar = clToolbar;
    this.content = content;
    this.ivBack = ivBack;
    this.ivCopyOrderNum = ivCopyOrderNum;
    this.ivCopyProtocol = ivCopyProtocol;
    this.ivCopyTopUsdt = ivCopyTopUsdt;
    this.ivCopyUsdtAddr = ivCopyUsdtAddr;
    this.ivCopyUsdtCount = ivCopyUsdtCount;
    this.ivProtocol = ivProtocol;
    this.ivQrCode = ivQrCode;
    this.ivState = ivState;
    this.ivTopTrc20 = ivTopTrc20;
    this.line = line;
    this.llBottomButtons = llBottomButtons;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddrTip = tvAddrTip;
    this.tvCompletePayment = tvCompletePayment;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvProtocol = tvProtocol;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvState = tvState;
    this.tvTipContent = tvTipContent;
    this.tvTitle = tvTitle;
    this.tvTopUsdt = tvTopUsdt;
    this.tvUsdtAddr = tvUsdtAddr;
    this.tvUsdtCount = tvUsdtCount;
    this.tvUsdtCountTitle = tvUsdtCountTitle;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout rather than View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
   * attributes on the XML root are not applied.
   */
  @NonNull
  public static ActivityUsdtPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsdtPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, and attachToRoot stays
    // false. When attaching, LayoutInflater returns the parent instead of the new root, and bind
    // must get the layout's own root.
    View root = inflater.inflate(R.layout.activity_usdt_pay, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsdtPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every path through this block ends in either the return or a break. A break skips the return
    // and falls through to the throw below.
    missingId: {
      id = R.id.bgQrCode;
      // A view found under this id but of another class fails the assignment with a
      // ClassCastException, not the NullPointerException below; only a missing view reaches the
      // throw.
      FrameLayout bgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bgQrCode == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopyOrderNum;
      AppCompatImageView ivCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.ivCopyProtocol;
      AppCompatImageView ivCopyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyProtocol == null) {
        break missingId;
      }

      id = R.id.ivCopyTopUsdt;
      AppCompatImageView ivCopyTopUsdt = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTopUsdt == null) {
        break missingId;
      }

      id = R.id.ivCopyUsdtAddr;
      AppCompatImageView ivCopyUsdtAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUsdtAddr == null) {
        break missingId;
      }

      id = R.id.ivCopyUsdtCount;
      AppCompatImageView ivCopyUsdtCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUsdtCount == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      AppCompatImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivTopTrc20;
      AppCompatImageView ivTopTrc20 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTrc20 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Worked case: if tvAddrTip is absent, the nineteen lookups before it succeed, id ends as
      // R.id.tvAddrTip, and the lookups after it never run.
      id = R.id.tvAddrTip;
      TextView tvAddrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTip == null) {
        break missingId;
      }

      id = R.id.tvCompletePayment;
      TextView tvCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePayment == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTitle;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumTitle;
      TextView tvOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocolTitle;
      TextView tvProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveQrCode;
      TextView tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopUsdt;
      TextView tvTopUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUsdt == null) {
        break missingId;
      }

      id = R.id.tvUsdtAddr;
      TextView tvUsdtAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtAddr == null) {
        break missingId;
      }

      id = R.id.tvUsdtCount;
      TextView tvUsdtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtCount == null) {
        break missingId;
      }

      id = R.id.tvUsdtCountTitle;
      TextView tvUsdtCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtCountTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException here even when every child was found.
      return new ActivityUsdtPayBinding((LinearLayout) rootView, bgQrCode, clToolbar, content,
          ivBack, ivCopyOrderNum, ivCopyProtocol, ivCopyTopUsdt, ivCopyUsdtAddr, ivCopyUsdtCount,
          ivProtocol, ivQrCode, ivState, ivTopTrc20, line, llBottomButtons, loading, loadingFloat,
          retryView, smartRefreshLayout, tvAddrTip, tvCompletePayment, tvCurrency, tvCurrencyTitle,
          tvOrderNum, tvOrderNumTitle, tvProtocol, tvProtocolTitle, tvSaveQrCode, tvState,
          tvTipContent, tvTitle, tvTopUsdt, tvUsdtAddr, tvUsdtCount, tvUsdtCountTitle);
    }
    // Turns the numeric id into its full resource name, such as "com.pririra.livesix:id/tvState",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than as a null field, so a mismatch
    // between layout and binding fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
