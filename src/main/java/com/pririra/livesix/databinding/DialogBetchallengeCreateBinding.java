/*
 * Binds the dialog_betchallenge_create layout, whose root is a MaterialCardView, exposing thirteen
 * required children: a close icon, three RecyclerViews and nine text views. The inflate overloads
 * feed the inflated root into bind, which resolves every child in a fixed order and throws for the
 * first one absent. Only a fully resolved binding is returned, so every field can be used without
 * null checks.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

/**
 * Fields are final and assigned once; a binding cannot be repointed at other views, so a new
 * layout instance needs a new bind.
 */
public final class DialogBetchallengeCreateBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same object bind received, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvDifficulties;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDifficulties;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, after all thirteen lookups have succeeded.
   */
  private DialogBetchallengeCreateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDifficulties,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvPeriod, @NonNull TextView tvAward,
      @NonNull TextView tvAwardTitle, @NonNull TextView tvCancel, @NonNull TextView tvDifficulties,
      @NonNull TextView tvJoin, @NonNull TextView tvLevel, @NonNull TextView tvPeriod,
      @NonNull TextView tvRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDifficulties = rvDifficulties;
    this.rvLevel = rvLevel;
    this.rvPeriod = rvPeriod;
    this.tvAward = tvAward;
    this.tvAwardTitle = tvAwardTitle;
    this.tvCancel = tvCancel;
    this.tvDifficulties = tvDifficulties;
    this.tvJoin = tvJoin;
    this.tvLevel = tvLevel;
    this.tvPeriod = tvPeriod;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout_ attributes on the card's root element are not resolved and the
   * caller must attach the root itself.
   */
  @NonNull
  public static DialogBetchallengeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetchallengeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent with false still gives the root
    // LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.dialog_betchallenge_create, parent, false);
    // Attaching manually keeps the return value of inflate as the root, which bind needs; a true
    // flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetchallengeCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always leaves id naming the view that was not found.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The three RecyclerViews are found here only; adapters and layout managers are not set by
      // this class.
      id = R.id.rvDifficulties;
      RecyclerView rvDifficulties = ViewBindings.findChildViewById(rootView, id);
      if (rvDifficulties == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvPeriod;
      RecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.tvAward;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tvAwardTitle;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDifficulties;
      TextView tvDifficulties = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulties == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new DialogBetchallengeCreateBinding((MaterialCardView) rootView, ivClose,
          rvDifficulties, rvLevel, rvPeriod, tvAward, tvAwardTitle, tvCancel, tvDifficulties, tvJoin,
          tvLevel, tvPeriod, tvRule, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvRule is reported as
    // an id/tvRule entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so a layout that lacks a required id
    // fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
