/*
 * Binds the item_hall_of_fame_profile layout, exposing three image views, one LinearLayout and ten
 * text views from a ConstraintLayout root. inflate creates the tree and forwards to bind. bind
 * resolves all fourteen IDs in order and only then calls the private constructor, so no partly
 * filled instance is ever built. Removing or renaming any of these IDs in the layout makes bind
 * throw at runtime.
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

public final class ItemHallOfFameProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the supplied root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvBuyDes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTagPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each found view to its final field. The argument order matches the bind call exactly,
   * and reordering one side without the other would silently swap views of the same type.
   */
  private ItemHallOfFameProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivStatistics, @NonNull AppCompatImageView ivSubscribe, @NonNull LinearLayout llPrice, @NonNull TextView tvBuyDes, @NonNull TextView tvContent, @NonNull TextView tvOpen, @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvStatistics, @NonNull TextView tvSubscribe, @NonNull TextView tvTagPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivStatistics = ivStatistics;
    this.ivSubscribe = ivSubscribe;
    this.llPrice = llPrice;
    this.tvBuyDes = tvBuyDes;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStatistics = tvStatistics;
    this.tvSubscribe = tvSubscribe;
    this.tvTagPrice = tvTagPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is not in any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here whatever the flag says, so the inflater uses parent only
    // for layout params and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.item_hall_of_fame_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameProfileBinding bind(@NonNull View rootView) {
    // Holds the ID under test. Because it outlives the labeled block, the code after the block can
    // name the child that was not found.
    int id;
    missingId: {
      id = R.id.ivLock;
      // Each lookup casts to the field's declared type, so a view with this ID but an unrelated
      // class fails with ClassCastException rather than the missing-view error.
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

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyDes;
      TextView tvBuyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDes == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null views.
      return new ItemHallOfFameProfileBinding((ConstraintLayout) rootView, ivLock, ivStatistics, ivSubscribe, llPrice, tvBuyDes, tvContent, tvOpen, tvPeriod, tvPrice, tvRemark, tvStatistics, tvSubscribe, tvTagPrice, tvTime);
    }
    // Example: if tvRemark is absent, the nine lookups before it succeed, id is left at
    // R.id.tvRemark, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
