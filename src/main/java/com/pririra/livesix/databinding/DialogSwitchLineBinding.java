/*
 * Holds typed references to the nine child views of the dialog_switch_line layout and its
 * LinearLayout root. Both inflate overloads end in bind, which finds each child by ID in a fixed
 * order and stops at the first absent one. Only when all are present does it call the private
 * constructor, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class DialogSwitchLineBinding implements ViewBinding {
  /**
   * Root that getRoot returns, and the view under which bind looks up every child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivAuto;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView rvLineList;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private DialogSwitchLineBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout clImage, @NonNull AppCompatImageView ivAuto,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAuto,
      @NonNull LoadingView loading, @NonNull RecyclerView rvLineList, @NonNull TextView tvAuto,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivAuto = ivAuto;
    this.ivClose = ivClose;
    this.llAuto = llAuto;
    this.loading = loading;
    this.rvLineList = rvLineList;
    this.tvAuto = tvAuto;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so a given parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_switch_line, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break from this labeled block leaves id naming the
    // absent child. If ivAuto is missing, id holds R.id.ivAuto, the seven later lookups are
    // skipped and the message names ivAuto.
    missingId: {
      id = R.id.clImage;
      // The lookup's result is cast to the variable's type, so a view of another class at this ID
      // throws ClassCastException here rather than taking the missing-view path.
      RoundConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.ivAuto;
      AppCompatImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvLineList;
      RecyclerView rvLineList = ViewBindings.findChildViewById(rootView, id);
      if (rvLineList == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new DialogSwitchLineBinding((LinearLayout) rootView, clImage, ivAuto, ivClose, llAuto,
          loading, rvLineList, tvAuto, tvDes, tvTitle);
    }
    // Reached only by a break; getResourceName gives the fully qualified package:id/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
