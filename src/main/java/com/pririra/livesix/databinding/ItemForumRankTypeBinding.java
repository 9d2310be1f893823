/*
 * Binds four image views and one TextView of R.layout.item_forum_rank_type to final fields under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks each child up by id in field order and throws a NullPointerException naming the first id
 * it cannot find; otherwise it builds the binding.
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

public final class ItemForumRankTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftLine;

  @NonNull
  public final AppCompatImageView ivLeftStar;

  @NonNull
  public final AppCompatImageView ivRightLine;

  @NonNull
  public final AppCompatImageView ivRightStar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and bind is its only caller, so every field holds a view already found under
   * rootView.
   */
  private ItemForumRankTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftLine, @NonNull AppCompatImageView ivLeftStar,
      @NonNull AppCompatImageView ivRightLine, @NonNull AppCompatImageView ivRightStar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeftLine = ivLeftLine;
    this.ivLeftStar = ivLeftStar;
    this.ivRightLine = ivRightLine;
    this.ivRightStar = ivRightStar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root LayoutParams based on
    // parent; attaching, if requested, is done by the addView call below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_forum_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivLeftLine, ivLeftStar, ivRightLine, ivRightStar, tvName. For
   * example, if only ivRightStar is missing, three lookups pass, id is left at R.id.ivRightStar,
   * and the exception names that id.
   */
  @NonNull
  public static ItemForumRankTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLeftLine;
      AppCompatImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.ivLeftStar;
      AppCompatImageView ivLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftStar == null) {
        break missingId;
      }

      id = R.id.ivRightLine;
      AppCompatImageView ivRightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.ivRightStar;
      AppCompatImageView ivRightStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightStar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children have been found.
      return new ItemForumRankTypeBinding((ConstraintLayout) rootView, ivLeftLine, ivLeftStar,
          ivRightLine, ivRightStar, tvName);
    }
    // Reached only through a break, because the block above ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
