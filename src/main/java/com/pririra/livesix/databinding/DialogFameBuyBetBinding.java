/*
 * Gives typed access to the twenty views of the dialog_fame_buy_bet layout, whose root must be a
 * MaterialCardView. Callers either call bind on a view they already have or use an inflate
 * overload, which inflates the layout and passes its root to bind. bind resolves every id in the
 * same order as the fields are declared and stops at the first one that is absent, throwing with
 * that id's resource name. On success it returns a binding whose fields are all non-null and
 * final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class DialogFameBuyBetBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot, which returns it typed as
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * line1, line2 and line3 are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMontyTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind once all twenty lookups have succeeded.
   */
  private DialogFameBuyBetBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llBalance, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBetName, @NonNull TextView tvBuy,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvIssue,
      @NonNull TextView tvIssueTitle, @NonNull TextView tvMoney, @NonNull TextView tvMontyTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvPayee, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llBalance = llBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBetName = tvBetName;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvIssue = tvIssue;
    this.tvIssueTitle = tvIssueTitle;
    this.tvMoney = tvMoney;
    this.tvMontyTitle = tvMontyTitle;
    this.tvNickname = tvNickname;
    this.tvPayee = tvPayee;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFameBuyBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFameBuyBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent, and that root is what bind must receive. Attachment, when asked for, is done
    // afterwards by addView; parent must then be non-null or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fame_buy_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFameBuyBetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping every
    // later lookup, so only the first missing view is reported. For example, if ivClose, line1 and
    // line2 are found but line3 is not, the checks stop there with id equal to R.id.line3, and
    // later views such as tvType are never looked up.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle;
      TextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMontyTitle;
      TextView tvMontyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMontyTitle == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPayee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws ClassCastException
      // if the root is not a MaterialCardView.
      return new DialogFameBuyBetBinding((MaterialCardView) rootView, ivClose, line1, line2, line3,
          llBalance, tvBalance, tvBalanceTitle, tvBetName, tvBuy, tvContent, tvContentTitle, tvIssue,
          tvIssueTitle, tvMoney, tvMontyTitle, tvNickname, tvPayee, tvTip, tvTitle, tvType);
    }
    // Turns the numeric id into its package-qualified resource name, so the line3 case above
    // produces a message ending in com.pririra.livesix:id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
