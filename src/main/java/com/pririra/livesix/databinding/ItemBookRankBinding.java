/*
 * Binds the item_book_rank layout, exposing its root ConstraintLayout and seven children: the
 * ivCover image, a line View, the tvAddBookshelf, tvAuthor, tvName and tvScore TextViews, and the
 * tvRank AppCompatTextView. inflate produces the tree and always ends in bind, which also accepts
 * a root inflated elsewhere. bind checks the children in field order and builds the binding only
 * when all seven are present. The first missing child becomes the subject of a
 * NullPointerException.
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

public final class ItemBookRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  /**
   * tvRank is an AppCompatTextView while the other text fields are plain TextView, so its lookup
   * requires that exact type or a subclass in the layout.
   */
  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters are positional and several share the TextView type, so swapping two arguments in
   * bind would still compile but bind the wrong views.
   */
  private ItemBookRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull View line, @NonNull TextView tvAddBookshelf, @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull AppCompatTextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_book_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRankBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in sequence share this break target. With a layout missing both tvAuthor and
    // tvScore, only tvAuthor is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAddBookshelf;
      TextView tvAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookshelf == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemBookRankBinding((ConstraintLayout) rootView, ivCover, line, tvAddBookshelf, tvAuthor, tvName, tvRank, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
