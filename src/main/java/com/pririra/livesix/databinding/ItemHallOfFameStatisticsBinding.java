/*
 * Wraps the item_hall_of_fame_statistics layout so callers get typed, non-null references to its
 * twenty-six named child views plus the ConstraintLayout root. Calls flow from inflate(inflater)
 * to inflate(inflater, parent, attachToParent), which inflates the layout and hands its root to
 * bind. bind looks up each id in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. A view that is already inflated
 * can be bound by calling bind directly.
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

/**
 * Instances never change once built: every field is final and is set once by the private
 * constructor, so the only way to get one is through inflate or bind.
 */
public final class ItemHallOfFameStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; its type
   * matches the cast made at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  /**
   * Declared as a plain View, so bind accepts any view type for this id and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAccuracyRate;

  @NonNull
  public final LinearLayout llAchievements;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCurrentCombo;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvBetRecord;

  @NonNull
  public final TextView tvCertifiedExpert;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentCombo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTagBetName;

  @NonNull
  public final TextView tvTagPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopExpert;

  /**
   * Private so that only bind can create an instance, after it has checked that each argument was
   * found; the parameters follow the same order as the lookups in bind.
   */
  private ItemHallOfFameStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivSubscribe, @NonNull View line,
      @NonNull LinearLayout llAccuracyRate, @NonNull LinearLayout llAchievements,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llCurrentCombo,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llSubscribe,
      @NonNull TextView tvAccuracyRate, @NonNull TextView tvBetRecord,
      @NonNull TextView tvCertifiedExpert, @NonNull TextView tvCheck, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentCombo, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPeriod, @NonNull TextView tvSubscribe, @NonNull TextView tvTagBetName,
      @NonNull TextView tvTagPrice, @NonNull TextView tvTime, @NonNull TextView tvTopExpert) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivLock = ivLock;
    this.ivSubscribe = ivSubscribe;
    this.line = line;
    this.llAccuracyRate = llAccuracyRate;
    this.llAchievements = llAchievements;
    this.llCheck = llCheck;
    this.llCurrentCombo = llCurrentCombo;
    this.llDelete = llDelete;
    this.llSubscribe = llSubscribe;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvBetRecord = tvBetRecord;
    this.tvCertifiedExpert = tvCertifiedExpert;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvCurrentCombo = tvCurrentCombo;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvSubscribe = tvSubscribe;
    this.tvTagBetName = tvTagBetName;
    this.tvTagPrice = tvTagPrice;
    this.tvTime = tvTime;
    this.tvTopExpert = tvTopExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the view stays
   * detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemHallOfFameStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.item_hall_of_fame_statistics, parent, false);
    // When attachToParent is true, parent must be non-null because addView is then called on it;
    // attaching only after inflation keeps root pointing at the item view that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; rootView must be a ConstraintLayout or
   * the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemHallOfFameStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: any failed lookup breaks out to the
    // error path below, while success returns from inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // id is overwritten before each lookup so that after a break it still holds the id that was
      // not found; e.g. if ivAvatar and ivCheck resolve but ivDelete does not, the break leaves id
      // equal to R.id.ivDelete and the remaining twenty-three lookups are skipped.
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAccuracyRate;
      LinearLayout llAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (llAccuracyRate == null) {
        break missingId;
      }

      id = R.id.llAchievements;
      LinearLayout llAchievements = ViewBindings.findChildViewById(rootView, id);
      if (llAchievements == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llCurrentCombo;
      LinearLayout llCurrentCombo = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCombo == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSubscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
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

      id = R.id.tvCertifiedExpert;
      TextView tvCertifiedExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedExpert == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTagBetName;
      TextView tvTagBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBetName == null) {
        break missingId;
      }

      id = R.id.tvTagPrice;
      TextView tvTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPrice == null) {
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

      // Reached only when all twenty-six lookups succeeded; the cast fixes the root type that
      // getRoot returns.
      return new ItemHallOfFameStatisticsBinding((ConstraintLayout) rootView, ivAvatar, ivCheck,
          ivDelete, ivLock, ivSubscribe, line, llAccuracyRate, llAchievements, llCheck,
          llCurrentCombo, llDelete, llSubscribe, tvAccuracyRate, tvBetRecord, tvCertifiedExpert,
          tvCheck, tvContent, tvCurrentCombo, tvDelete, tvName, tvPeriod, tvSubscribe, tvTagBetName,
          tvTagPrice, tvTime, tvTopExpert);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
