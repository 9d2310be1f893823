/*
 * Maps the item_forum layout's ConstraintLayout root and its 25 named children onto public final
 * fields: an avatar, three ShapeableImageView picture slots with ivPictureCount, action icons,
 * three separators, four LinearLayout rows and the text labels. Callers get an instance through
 * inflate or bind. inflate builds the tree and defers to bind, which looks up each child in a
 * fixed order and constructs the holder only after all 25 are found. One missing child aborts the
 * whole bind with an exception naming it, so a partly filled binding never exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

/**
 * Every view field is assigned once in the constructor and never reassigned, so a held binding
 * keeps the same view references for its lifetime.
 */
public final class ItemForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ShapeableImageView ivPicture1;

  @NonNull
  public final ShapeableImageView ivPicture2;

  @NonNull
  public final ShapeableImageView ivPicture3;

  /**
   * Typed as TextView despite its iv prefix, so it takes text, not a drawable; bind looks it up
   * with the same TextView type.
   */
  @NonNull
  public final TextView ivPictureCount;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final AppCompatImageView ivViews;

  /**
   * line, lineComment and lineThumbUp are typed as plain View, so only View-level calls such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineComment;

  @NonNull
  public final View lineThumbUp;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompete;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Private; only bind calls it, passing views already checked non-null. Many parameters share a
   * type, so swapping two arguments such as tvTime and tvTitle would still compile but would route
   * each label to the wrong field.
   */
  private ItemForumBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull ShapeableImageView ivPicture1,
      @NonNull ShapeableImageView ivPicture2, @NonNull ShapeableImageView ivPicture3,
      @NonNull TextView ivPictureCount, @NonNull AppCompatImageView ivStar,
      @NonNull AppCompatImageView ivThumbUp, @NonNull AppCompatImageView ivViews,
      @NonNull View line, @NonNull View lineComment, @NonNull View lineThumbUp,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llThumbUp, @NonNull LinearLayout llViews, @NonNull TextView tvComment,
      @NonNull TextView tvCompete, @NonNull TextView tvNickname, @NonNull TextView tvPeriod,
      @NonNull TextView tvSummary, @NonNull TextView tvThumbUp, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.ivPictureCount = ivPictureCount;
    this.ivStar = ivStar;
    this.ivThumbUp = ivThumbUp;
    this.ivViews = ivViews;
    this.line = line;
    this.lineComment = lineComment;
    this.lineThumbUp = lineThumbUp;
    this.llButtons = llButtons;
    this.llComment = llComment;
    this.llThumbUp = llThumbUp;
    this.llViews = llViews;
    this.tvComment = tvComment;
    this.tvCompete = tvCompete;
    this.tvNickname = tvNickname;
    this.tvPeriod = tvPeriod;
    this.tvSummary = tvSummary;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is neither attached nor given layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, the inflater would return the
    // parent instead of the item root, and bind would search the wrong view. The manual addView
    // then does the attaching, and a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so on a break id still holds the view that was
    // not found.
    missingId: {
      // Order decides only the error message. If ivStar and tvViews are both absent, ivStar is
      // checked first, the break fires there and the message names ivStar; tvViews is never looked
      // up.
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivPicture1;
      ShapeableImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.ivPicture2;
      ShapeableImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.ivPicture3;
      ShapeableImageView ivPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture3 == null) {
        break missingId;
      }

      id = R.id.ivPictureCount;
      TextView ivPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureCount == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.ivViews;
      AppCompatImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      // The three separators are matched as plain View, so a view of any type under these ids
      // passes.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineComment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.lineThumbUp;
      View lineThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (lineThumbUp == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a view under this id that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than returning null.
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbUp == null) {
        break missingId;
      }

      id = R.id.llViews;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCompete;
      TextView tvCompete = ViewBindings.findChildViewById(rootView, id);
      if (tvCompete == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The arguments must follow the constructor's
      // parameter order, and the cast requires a ConstraintLayout root.
      return new ItemForumBinding((ConstraintLayout) rootView, ivAvatar, ivComment, ivPicture1,
          ivPicture2, ivPicture3, ivPictureCount, ivStar, ivThumbUp, ivViews, line, lineComment,
          lineThumbUp, llButtons, llComment, llThumbUp, llViews, tvComment, tvCompete, tvNickname,
          tvPeriod, tvSummary, tvThumbUp, tvTime, tvTitle, tvViews);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTitle yields a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
