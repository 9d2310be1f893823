/*
 * Holds references to the twenty-two child views of the item_hall_of_fame layout under one
 * ConstraintLayout root: five image views, one LinearLayout and sixteen text views. Callers either
 * inflate the layout or pass an existing root to bind. bind checks each ID in a fixed order and
 * either returns a fully populated instance or throws naming the missing ID. Because every field
 * is final and non-null, code using the binding can read any view without null checks, but every
 * ID looked up in bind must stay in the layout.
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

public final class ItemHallOfFameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind was given, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  /**
   * Typed as LinearLayout, so the layout must declare this ID on a LinearLayout or subclass; the
   * generic lookup in bind casts to the declared type and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvBetRecord;

  @NonNull
  public final TextView tvBuyDes;

  @NonNull
  public final TextView tvCertifiedExpert;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentCombo;

  @NonNull
  public final TextView tvLeast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTagPrice;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopExpert;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share the TextView type, so the argument order in bind must match this
   * list exactly or views would be swapped without a compile error.
   */
  private ItemHallOfFameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivStatistics, @NonNull AppCompatImageView ivSubscribe, @NonNull AppCompatImageView ivThumbUp, @NonNull LinearLayout llPrice, @NonNull TextView tvAccuracyRate, @NonNull TextView tvBetRecord, @NonNull TextView tvBuyDes, @NonNull TextView tvCertifiedExpert, @NonNull TextView tvContent, @NonNull TextView tvCurrentCombo, @NonNull TextView tvLeast, @NonNull TextView tvName, @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvStatistics, @NonNull TextView tvSubscribe, @NonNull TextView tvTagPrice, @NonNull TextView tvThumbUp, @NonNull TextView tvTime, @NonNull TextView tvTopExpert) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLock = ivLock;
    this.ivStatistics = ivStatistics;
    this.ivSubscribe = ivSubscribe;
    this.ivThumbUp = ivThumbUp;
    this.llPrice = llPrice;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvBetRecord = tvBetRecord;
    this.tvBuyDes = tvBuyDes;
    this.tvCertifiedExpert = tvCertifiedExpert;
    this.tvContent = tvContent;
    this.tvCurrentCombo = tvCurrentCombo;
    this.tvLeast = tvLeast;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvStatistics = tvStatistics;
    this.tvSubscribe = tvSubscribe;
    this.tvTagPrice = tvTagPrice;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvTopExpert = tvTopExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params suited to
    // parent, while the decision to attach is left to the flag below.
    View root = inflater.inflate(R.layout.item_hall_of_fame, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent reaches addView and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break exits the labeled block it still holds
    // the ID that failed; it is declared outside the block so the failure path can read it.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Lookups run in field order. If several views are missing, only the first in this sequence
      // is reported, so fixing one error can reveal the next.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvAccuracyRate;
      TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyRate == null) {
        break missingId;
      }

      id = R.id.tvBetRecord;
      TextView tvBetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBetRecord == null) {
        break missingId;
      }

      id = R.id.tvBuyDes;
      TextView tvBuyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDes == null) {
        break missingId;
      }

      id = R.id.tvCertifiedExpert;
      TextView tvCertifiedExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedExpert == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCurrentCombo;
      TextView tvCurrentCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCombo == null) {
        break missingId;
      }

      id = R.id.tvLeast;
      TextView tvLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTagPrice;
      TextView tvTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPrice == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopExpert;
      TextView tvTopExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvTopExpert == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if bind is handed a root of another type.
      return new ItemHallOfFameBinding((ConstraintLayout) rootView, ivAvatar, ivLock, ivStatistics, ivSubscribe, ivThumbUp, llPrice, tvAccuracyRate, tvBetRecord, tvBuyDes, tvCertifiedExpert, tvContent, tvCurrentCombo, tvLeast, tvName, tvPeriod, tvPrice, tvStatistics, tvSubscribe, tvTagPrice, tvThumbUp, tvTime, tvTopExpert);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null gives callers an immediate failure whenever the layout
    // and this class disagree on an ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
