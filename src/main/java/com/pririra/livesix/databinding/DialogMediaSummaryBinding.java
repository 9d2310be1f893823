/*
 * Wraps a view tree inflated from R.layout.dialog_media_summary so callers reach its twenty child
 * views, two image views and eighteen TextViews, through final fields instead of repeated lookups.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves each
 * child by id and only then calls the private constructor, so any instance it returns holds no
 * null field. bind can also be called directly on a root inflated elsewhere. The fields are set
 * once and never reassigned, and no other state is kept.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class DialogMediaSummaryBinding implements ViewBinding {
  /**
   * Returned only through getRoot. bind casts the root to ConstraintLayout after all children are
   * found, so a root of any other type fails with ClassCastException before this field is ever
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field, this is filled only after bind found a view with the matching id,
   * which is what keeps the non-null annotation true for every instance bind returns.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvActorsContent;

  @NonNull
  public final TextView tvActorsTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDirectorContent;

  @NonNull
  public final TextView tvDirectorTitle;

  @NonNull
  public final TextView tvEpisodeContent;

  @NonNull
  public final TextView tvEpisodeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearContent;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * Private so that bind is the only way to get an instance. It stores references without checking
   * them. Eighteen arguments share the TextView type, so swapping two at the call site in bind
   * would still compile and silently bind the wrong views.
   */
  private DialogMediaSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tvActorsContent, @NonNull TextView tvActorsTitle, @NonNull TextView tvArea,
      @NonNull TextView tvCategory, @NonNull TextView tvDirectorContent,
      @NonNull TextView tvDirectorTitle, @NonNull TextView tvEpisodeContent,
      @NonNull TextView tvEpisodeTitle, @NonNull TextView tvName,
      @NonNull TextView tvSummaryContent, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvYear, @NonNull TextView tvYearContent,
      @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvActorsContent = tvActorsContent;
    this.tvActorsTitle = tvActorsTitle;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvDirectorContent = tvDirectorContent;
    this.tvDirectorTitle = tvDirectorTitle;
    this.tvEpisodeContent = tvEpisodeContent;
    this.tvEpisodeTitle = tvEpisodeTitle;
    this.tvName = tvName;
    this.tvSummaryContent = tvSummaryContent;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvYear = tvYear;
    this.tvYearContent = tvYearContent;
    this.tvYearTitle = tvYearTitle;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_* attributes get no
   * container to build params from, and the caller decides where it goes.
   */
  @NonNull
  public static DialogMediaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static DialogMediaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets LayoutInflater build layout params
    // from the parent's type without adding the root yet. Adding happens by hand in the next step.
    View root = inflater.inflate(R.layout.dialog_media_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry these twenty ids, not only one inflated by this
   * class. Lookups run in field order and stop at the first id that resolves to null.
   */
  @NonNull
  public static DialogMediaSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in "id".
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // with id still holding the resource that failed.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // of another class throws ClassCastException here instead of returning null.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvActorsContent;
      TextView tvActorsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActorsContent == null) {
        break missingId;
      }

      id = R.id.tvActorsTitle;
      TextView tvActorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActorsTitle == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDirectorContent;
      TextView tvDirectorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorContent == null) {
        break missingId;
      }

      id = R.id.tvDirectorTitle;
      TextView tvDirectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorTitle == null) {
        break missingId;
      }

      id = R.id.tvEpisodeContent;
      TextView tvEpisodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeContent == null) {
        break missingId;
      }

      id = R.id.tvEpisodeTitle;
      TextView tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSummaryContent;
      TextView tvSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryContent == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearContent;
      TextView tvYearContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYearContent == null) {
        break missingId;
      }

      id = R.id.tvYearTitle;
      TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // The cast sits after all twenty checks, so a root of the wrong type is reported only when
      // every child is present.
      return new DialogMediaSummaryBinding((ConstraintLayout) rootView, ivClose, ivCover,
          tvActorsContent, tvActorsTitle, tvArea, tvCategory, tvDirectorContent, tvDirectorTitle,
          tvEpisodeContent, tvEpisodeTitle, tvName, tvSummaryContent, tvSummaryTitle, tvTitle,
          tvType, tvUpdateContent, tvUpdateTitle, tvYear, tvYearContent, tvYearTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing cover image
    // gives a name ending in id/ivCover. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tvYearTitle passes the first nineteen lookups, breaks at the last one, and
    // fails here with a message naming id/tvYearTitle, so no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
