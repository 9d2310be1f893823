/*
 * Gives typed access to the sixteen views of the dialog_fame_gift layout, whose root must be a
 * MaterialCardView. Instances come only from bind, which callers reach directly or through the
 * inflate overloads that first inflate the layout. bind looks up each id in field order. It
 * returns a binding whose fields are all non-null when every lookup succeeds, and otherwise throws
 * a NullPointerException naming the first id it could not find. Layout helpers such as the Barrier
 * are looked up and required like any other view.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class DialogFameGiftBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout helper that positions other views rather than showing content of its own;
   * bind still requires it to be present under the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * editDiamond and editWallet are the only editable text fields in this binding, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText editDiamond;

  @NonNull
  public final AppCompatEditText editWallet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDiamondBalanceCoin;

  /**
   * Bound from the id recycler_view, and tabLayout below from tab_layout, so these two field names
   * differ from their ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvDiamondBalanceTitle;

  @NonNull
  public final TextView tvDiamondRecharge;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletBalanceTitle;

  @NonNull
  public final TextView tvWalletRecharge;

  /**
   * Private, so instances exist only after bind has found all sixteen views.
   */
  private DialogFameGiftBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clDiamond, @NonNull ConstraintLayout clWallet,
      @NonNull AppCompatEditText editDiamond, @NonNull AppCompatEditText editWallet,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDiamondBalanceCoin,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvDiamondBalance, @NonNull TextView tvDiamondBalanceTitle,
      @NonNull TextView tvDiamondRecharge, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWalletBalanceTitle, @NonNull TextView tvWalletRecharge) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clDiamond = clDiamond;
    this.clWallet = clWallet;
    this.editDiamond = editDiamond;
    this.editWallet = editWallet;
    this.ivClose = ivClose;
    this.ivDiamondBalanceCoin = ivDiamondBalanceCoin;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvBuy = tvBuy;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvDiamondBalanceTitle = tvDiamondBalanceTitle;
    this.tvDiamondRecharge = tvDiamondRecharge;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceTitle = tvWalletBalanceTitle;
    this.tvWalletRecharge = tvWalletRecharge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's root, which bind
    // casts. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fame_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFameGiftBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path knows which view was absent.
    int id;
    // A null result breaks out of this block and skips all remaining lookups. For example, with
    // barrier through editWallet present but ivClose absent, control leaves after the sixth lookup
    // with id equal to R.id.ivClose, and recyclerView, tabLayout and the text views are never
    // looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clDiamond;
      ConstraintLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.editDiamond;
      AppCompatEditText editDiamond = ViewBindings.findChildViewById(rootView, id);
      if (editDiamond == null) {
        break missingId;
      }

      id = R.id.editWallet;
      AppCompatEditText editWallet = ViewBindings.findChildViewById(rootView, id);
      if (editWallet == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiamondBalanceCoin;
      AppCompatImageView ivDiamondBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondBalanceCoin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDiamondBalance;
      TextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tvDiamondBalanceTitle;
      TextView tvDiamondBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvDiamondRecharge;
      TextView tvDiamondRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRecharge == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWalletBalanceTitle;
      TextView tvWalletBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletRecharge;
      TextView tvWalletRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRecharge == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new DialogFameGiftBinding((MaterialCardView) rootView, barrier, clDiamond, clWallet,
          editDiamond, editWallet, ivClose, ivDiamondBalanceCoin, recyclerView, tabLayout, tvBuy,
          tvDiamondBalance, tvDiamondBalanceTitle, tvDiamondRecharge, tvWalletBalance,
          tvWalletBalanceTitle, tvWalletRecharge);
    }
    // getResourceName gives the package-qualified name, so the ivClose case above throws with a
    // message ending in com.pririra.livesix:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
