/*
 * Holds typed references to the views of the book cover layout, so callers reach them through
 * fields instead of repeated id lookups. inflate adds the layout's views into a parent that the
 * caller supplies, then hands that parent to bind. bind resolves each required id beneath the
 * parent in a fixed order. It either builds the binding or throws, naming the first id it could
 * not find. The constructor is private, so instances come only from bind, and every field is
 * final. A binding therefore always reflects the view tree as it stood when bind ran.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;
import com.pririra.livesix.view.expandabletextview.ExpandableTextView;

/**
 * bind returns an instance only after every lookup has succeeded, so each public field is non-null
 * and callers need no null checks on them.
 */
public final class LayoutBookCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivAddBookshelf;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llAddBookshelf;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreButton;

  /**
   * The lookup for this id is cast to the project's ExpandableTextView, so the layout must declare
   * that class here, not a plain TextView.
   */
  @NonNull
  public final ExpandableTextView tvSummary;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are positional and most share the TextView type. Swapping two arguments in bind's
   * call still compiles but wires fields to the wrong views. Keep this order, the field order and
   * bind's call in step when adding a view.
   */
  private LayoutBookCoverBinding(@NonNull View rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivAddBookshelf,
      @NonNull AppCompatImageView ivBack, @NonNull ShapeableImageView ivCover,
      @NonNull LinearLayout llAddBookshelf, @NonNull LinearLayout llInfo,
      @NonNull TextView tvAddBookshelf, @NonNull TextView tvAuthor, @NonNull TextView tvChapter,
      @NonNull TextView tvName, @NonNull TextView tvRead, @NonNull TextView tvSchedule,
      @NonNull TextView tvScore, @NonNull TextView tvScoreButton,
      @NonNull ExpandableTextView tvSummary, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.content = content;
    this.ivAddBookshelf = ivAddBookshelf;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llAddBookshelf = llAddBookshelf;
    this.llInfo = llInfo;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvAuthor = tvAuthor;
    this.tvChapter = tvChapter;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSchedule = tvSchedule;
    this.tvScore = tvScore;
    this.tvScoreButton = tvScoreButton;
    this.tvSummary = tvSummary;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime. A null parent therefore fails here with
    // a short message instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent and returns
    // parent itself. The return value is dropped, and parent is what gets bound.
    inflater.inflate(R.layout.layout_book_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookCoverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.clToolbar;
      // Its generic result is cast to the declared type on assignment. A view that has this id but
      // a different class throws ClassCastException instead of reaching the missing-view error.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAddBookshelf;
      AppCompatImageView ivAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookshelf == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llAddBookshelf;
      LinearLayout llAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llAddBookshelf == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreButton;
      TextView tvScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreButton == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      ExpandableTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new LayoutBookCoverBinding(rootView, clToolbar, content, ivAddBookshelf, ivBack,
          ivCover, llAddBookshelf, llInfo, tvAddBookshelf, tvAuthor, tvChapter, tvName, tvRead,
          tvSchedule, tvScore, tvScoreButton, tvSummary, tvType);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. For example, if tvAuthor and tvName are both missing, tvAuthor is reported because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
