/*
 * Inflates or wraps the item_bookshelf_history layout and exposes its cover image and three text
 * views: add-to-bookshelf, description and name. Control goes from inflate to bind. bind finds all
 * four children or throws before any binding is made, so the public fields of an instance are
 * always set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemBookshelfHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemBookshelfHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull TextView tvAddBookshelf, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the method return the row itself with parent's layout params. The
    // explicit addView then runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookshelf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order ivCover, tvAddBookshelf, tvDes, tvName. The labelled
    // break stops at the first missing one, leaving id pointing at it.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAddBookshelf;
      TextView tvAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookshelf == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws a ClassCastException for any other root
      // type.
      return new ItemBookshelfHistoryBinding((ConstraintLayout) rootView, ivCover, tvAddBookshelf, tvDes, tvName);
    }
    // If, say, tvAddBookshelf is absent, id equals R.id.tvAddBookshelf here and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
