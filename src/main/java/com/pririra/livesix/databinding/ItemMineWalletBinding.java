/*
 * Binds the item_mine_wallet layout to typed fields. The inflate methods build the view tree from
 * the layout, bind looks up eleven views in it by id, and the private constructor stores them with
 * the root. Both inflate overloads end in bind, so a binding exists only after every required view
 * has been found. The first id that cannot be found ends binding with a NullPointerException
 * naming that id. The class holds no state beyond these final references, which all point into one
 * inflated tree.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMineWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the root to that type;
   * callers reach it through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clRedEnvelope;

  @NonNull
  public final AppCompatImageView ivBalance;

  @NonNull
  public final AppCompatImageView ivRedEnvelope;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLineBalance;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyRedEnvelope;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRedBalance;

  @NonNull
  public final TextView tvRedBalanceSymbol;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null when it is stored.
   */
  private ItemMineWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clRedEnvelope,
      @NonNull AppCompatImageView ivBalance, @NonNull AppCompatImageView ivRedEnvelope,
      @NonNull TextView tvBalance, @NonNull TextView tvLineBalance, @NonNull TextView tvMyBalance,
      @NonNull TextView tvMyRedEnvelope, @NonNull TextView tvRecharge,
      @NonNull TextView tvRedBalance, @NonNull TextView tvRedBalanceSymbol) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.clRedEnvelope = clRedEnvelope;
    this.ivBalance = ivBalance;
    this.ivRedEnvelope = ivRedEnvelope;
    this.tvBalance = tvBalance;
    this.tvLineBalance = tvLineBalance;
    this.tvMyBalance = tvMyBalance;
    this.tvMyRedEnvelope = tvMyRedEnvelope;
    this.tvRecharge = tvRecharge;
    this.tvRedBalance = tvRedBalance;
    this.tvRedBalanceSymbol = tvRedBalanceSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into params for any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the inflater
    // never attaches it; attaching is done by hand below, so both cases share one code path.
    View root = inflater.inflate(R.layout.item_mine_wallet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a caller that wants the view attached must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // holding the view that was missing; the checks run in a fixed order and stop at the first
    // gap.
    missingId: {
      id = R.id.clBalance;
      // ViewBindings.findChildViewById searches beneath the root, not the root itself, and returns
      // null when no view with this id exists there.
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.clRedEnvelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      AppCompatImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope;
      AppCompatImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLineBalance;
      TextView tvLineBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_red_envelope;
      TextView tvMyRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_red_balance;
      TextView tvRedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBalance == null) {
        break missingId;
      }

      id = R.id.tv_red_balance_symbol;
      TextView tvRedBalanceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBalanceSymbol == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ItemMineWalletBinding((LinearLayout) rootView, clBalance, clRedEnvelope, ivBalance,
          ivRedEnvelope, tvBalance, tvLineBalance, tvMyBalance, tvMyRedEnvelope, tvRecharge,
          tvRedBalance, tvRedBalanceSymbol);
    }
    // Turns the numeric id into its resource name, so a missing tvRecharge is reported by a name
    // of the form package:id/tvRecharge rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
