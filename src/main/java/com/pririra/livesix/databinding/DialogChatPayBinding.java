/*
 * Binds the chat payment dialog: a ConstraintLayout root with a close image, a LinearLayout named
 * llRecharge and four text views for balance, pay, pay money and recharge. inflate turns the
 * layout into views and feeds them to bind, which looks up the six children in declaration order.
 * Each failed lookup jumps straight to the error path, so the constructor runs only when all six
 * are present. The final fields then stay fixed to those views.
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

public final class DialogChatPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRecharge;

  private DialogChatPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llRecharge, @NonNull TextView tvBalance, @NonNull TextView tvPay, @NonNull TextView tvPayMoney, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRecharge = llRecharge;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching is skipped and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_chat_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      // llRecharge must be a LinearLayout in the layout. A different view type with this ID fails
      // with ClassCastException at this assignment instead of the missing-view error.
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new DialogChatPayBinding((ConstraintLayout) rootView, ivClose, llRecharge, tvBalance, tvPay, tvPayMoney, tvRecharge);
    }
    // Here id holds the ID that broke out. For example, it is R.id.tvPay when ivClose, llRecharge
    // and tvBalance were found but tvPay was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
