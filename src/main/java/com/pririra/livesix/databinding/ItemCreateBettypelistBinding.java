/*
 * Wraps the item_create_bettypelist layout, giving final references to its ten child views beneath
 * a ConstraintLayout root. The inflate overloads build the tree without attaching it, add it to
 * parent only on request, and then call bind. bind resolves the children in a fixed order and
 * throws, naming the first missing id; it never returns a binding with a null field.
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

public final class ItemCreateBettypelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dividing and line are typed only as View, so callers get no widget-specific methods on them;
   * bind still requires both to exist.
   */
  @NonNull
  public final View dividing;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final View line;

  /**
   * llDelete and llGift are LinearLayout containers rather than single widgets, so whatever they
   * hold is reached through them.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvBetRecord;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemCreateBettypelistBinding(@NonNull ConstraintLayout rootView, @NonNull View dividing,
      @NonNull AppCompatImageView ivLock, @NonNull View line, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llGift, @NonNull TextView tvBetRecord, @NonNull TextView tvContent,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dividing = dividing;
    this.ivLock = ivLock;
    this.line = line;
    this.llDelete = llDelete;
    this.llGift = llGift;
    this.tvBetRecord = tvBetRecord;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBettypelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBettypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_create_bettypelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBettypelistBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several are missing: with both llGift and
    // tvType absent, id is R.id.llGift at the break, so the message names llGift.
    missingId: {
      id = R.id.dividing;
      // Each lookup's result is cast to the declared local type, so a view with this id but of
      // another type would fail with ClassCastException instead of the missing-view message.
      View dividing = ViewBindings.findChildViewById(rootView, id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tvBetRecord;
      TextView tvBetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBetRecord == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemCreateBettypelistBinding((ConstraintLayout) rootView, dividing, ivLock, line,
          llDelete, llGift, tvBetRecord, tvContent, tvRemark, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
