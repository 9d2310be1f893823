/*
 * Binds the book score dialog, whose root is a MaterialCardView holding close and cover images, a
 * divider view, a BaseRatingBar and five TextViews. inflate turns the layout into a view tree and
 * passes it to bind. bind looks up the nine children one after another and stops at the first one
 * it cannot find. Nothing is constructed until every lookup succeeds, so a returned binding has
 * all nine fields set and keeps them for its whole life.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;
import com.willy.ratingbar.BaseRatingBar;

public final class DialogBookScoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvScore;

  private DialogBookScoreBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCover, @NonNull View line, @NonNull BaseRatingBar ratingBar, @NonNull TextView tvAuthor, @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvOk, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.line = line;
    this.ratingBar = ratingBar;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ivClose first and tvScore last. When several are missing, only
    // the first in that order is reported: a layout lacking both line and tvName fails naming
    // line.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.ratingBar;
      // The assignment fixes the lookup's result type. A view with this ID that is not a
      // BaseRatingBar fails here with ClassCastException rather than with the missing-view error.
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // MaterialCardView.
      return new DialogBookScoreBinding((MaterialCardView) rootView, ivClose, ivCover, line, ratingBar, tvAuthor, tvCancel, tvName, tvOk, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
