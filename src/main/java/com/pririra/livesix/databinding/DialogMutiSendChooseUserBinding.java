/*
 * Binds the six child views of R.layout.dialog_muti_send_choose_user, whose root must be a
 * MaterialCardView, to final fields. inflate creates the tree and passes it to bind. bind finds
 * each child by id in field order and constructs the binding only once all six are present.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class DialogMutiSendChooseUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup. Only the id
   * is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAllSelect;

  /**
   * The lookup for this field requires a FrameLayout. A view with this id but of another class
   * fails with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvChooseDone;

  private DialogMutiSendChooseUserBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull View line, @NonNull LinearLayout llAllSelect,
      @NonNull FrameLayout llBottom, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvChooseDone) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.line = line;
    this.llAllSelect = llAllSelect;
    this.llBottom = llBottom;
    this.rvSearchResult = rvSearchResult;
    this.tvChooseDone = tvChooseDone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMutiSendChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null. When it is false, parent is still
   * handed to the inflater so the root's layout attributes get params from it.
   */
  @NonNull
  public static DialogMutiSendChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_muti_send_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMutiSendChooseUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAllSelect;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.llBottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvChooseDone;
      TextView tvChooseDone = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDone == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all six lookups succeed, so a root of another
      // type shows up as ClassCastException here.
      return new DialogMutiSendChooseUserBinding((MaterialCardView) rootView, ivCheck, line,
          llAllSelect, llBottom, rvSearchResult, tvChooseDone);
    }
    // A tree lacking tvChooseDone stops at the sixth and last lookup, and the message ends with
    // that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
