/*
 * Binds the item_more_filter layout, a LinearLayout root with four child views: two image views
 * named add and reduce, a title text and an editable value field. inflate builds the tree and
 * passes it to bind. bind fills the fields only when all four ids are found and otherwise throws,
 * naming the first absent one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMoreFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tvAdd;

  @NonNull
  public final AppCompatImageView tvReduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite its tv prefix, tvValue is an AppCompatEditText that accepts input; the lookup assigns
   * to that type, so a different view class at this id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText tvValue;

  private ItemMoreFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tvAdd,
      @NonNull AppCompatImageView tvReduce, @NonNull TextView tvTitle,
      @NonNull AppCompatEditText tvValue) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvReduce = tvReduce;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; passing parent here only lets the inflater
    // size the root from its layout attributes.
    View root = inflater.inflate(R.layout.item_more_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run tvAdd, tvReduce, tvTitle, tvValue; if tvTitle is missing, id still equals
    // R.id.tvTitle when the break lands below, so the message names tvTitle and tvValue is never
    // checked.
    missingId: {
      id = R.id.tvAdd;
      AppCompatImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      AppCompatImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatEditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new ItemMoreFilterBinding((LinearLayout) rootView, tvAdd, tvReduce, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
