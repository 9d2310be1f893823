/*
 * Inflates or wraps the item_book_source layout and exposes six children: arrow icon, divider,
 * description, label, title and update text. inflate builds the tree and delegates to bind. bind
 * walks the children in a fixed order and stops at the first absent one. A binding is created only
 * when all six were found, so every public field is non-null for any instance.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private ItemBookSourceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull View line, @NonNull TextView tvDes, @NonNull TextView tvLabel, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the row view while applying parent's layout
    // params. The view joins parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is ivArrow, line, tvDes, tvLabel, tvTitle, tvUpdate. With ivArrow, line and
    // tvDes present but tvLabel absent, the block exits with id equal to R.id.tvLabel, and tvTitle
    // and tvUpdate are never looked up.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all six children resolved. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemBookSourceBinding((ConstraintLayout) rootView, ivArrow, line, tvDes, tvLabel, tvTitle, tvUpdate);
    }
    // The failing id is converted to its resource name, so the exception reports which child, such
    // as "…id/tvUpdate", the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
