/*
 * Binds the activity_my_red_envelope layout to sixteen typed, final fields, among them two
 * RoundConstraintLayout containers, a RecyclerView inside a SmartRefreshLayout, loading and retry
 * views, and several text views. The inflate overloads create the layout and pass its root to
 * bind, which resolves each child by id in declaration order. The binding is constructed only
 * after every lookup succeeds; the first missing id aborts with a NullPointerException naming it.
 * Several ids are snake_case while their fields are camelCase, so the error names the layout id,
 * not the field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * Fields are final and filled once by the private constructor; instances come only from bind.
 */
public final class ActivityMyRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clRedEnvelope;

  @NonNull
  public final RoundConstraintLayout clRedEnvelopeList;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvRedEnvelope;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRedBalance;

  @NonNull
  public final TextView tvRedEnvelopeAll;

  @NonNull
  public final TextView tvRedEnvelopeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWithDraw;

  private ActivityMyRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clRedEnvelope,
      @NonNull RoundConstraintLayout clRedEnvelopeList, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull RecyclerView rvRedEnvelope,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvProtect, @NonNull TextView tvRecharge, @NonNull TextView tvRedBalance,
      @NonNull TextView tvRedEnvelopeAll, @NonNull TextView tvRedEnvelopeTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.clRedEnvelope = clRedEnvelope;
    this.clRedEnvelopeList = clRedEnvelopeList;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.loading = loading;
    this.retryView = retryView;
    this.rvRedEnvelope = rvRedEnvelope;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvProtect = tvProtect;
    this.tvRecharge = tvRecharge;
    this.tvRedBalance = tvRedBalance;
    this.tvRedEnvelopeAll = tvRedEnvelopeAll;
    this.tvRedEnvelopeTitle = tvRedEnvelopeTitle;
    this.tvTitle = tvTitle;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's root; the
    // parent, if given, is used only to build layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_red_envelope, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRedEnvelopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clRedEnvelope;
      // findChildViewById searches the root's descendants only, never the root itself.
      RoundConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.clRedEnvelopeList;
      RoundConstraintLayout clRedEnvelopeList = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopeList == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The layout id is retry_view while the field is retryView; a failure here reports
      // retry_view.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // As with retry_view, the layout id rv_red_envelope differs in spelling from the field
      // rvRedEnvelope.
      id = R.id.rv_red_envelope;
      RecyclerView rvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvProtect;
      TextView tvProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtect == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // tv_red_balance, tv_red_envelope_all and tv_red_envelope_title are snake_case ids feeding
      // camelCase fields.
      id = R.id.tv_red_balance;
      TextView tvRedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBalance == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_all;
      TextView tvRedEnvelopeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeAll == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_title;
      TextView tvRedEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // Reached only with all sixteen views found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityMyRedEnvelopeBinding((ConstraintLayout) rootView, clRedEnvelope,
          clRedEnvelopeList, clToolbar, ivBack, loading, retryView, rvRedEnvelope,
          smartRefreshLayout, tvBalanceTitle, tvProtect, tvRecharge, tvRedBalance, tvRedEnvelopeAll,
          tvRedEnvelopeTitle, tvTitle, tvWithDraw);
    }
    // id is the last one tried. Example: with smart_refresh_layout absent, seven lookups succeed,
    // the break leaves id at R.id.smart_refresh_layout, and the message ends with a resource name
    // ending in id/smart_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
