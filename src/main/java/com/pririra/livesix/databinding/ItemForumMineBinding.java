/*
 * Binds the twenty-seven child views of the R.layout.item_forum_mine layout to final public fields
 * under a ConstraintLayout root, which getRoot returns. Callers either inflate a fresh view
 * through one of the two inflate overloads, both of which end in bind, or pass an existing view
 * straight to bind. bind looks every child up by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when every lookup succeeds
 * does it build the binding, so no partly filled instance is ever returned. Once built, the fields
 * are final and keep pointing at the same view objects for the life of the binding.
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

public final class ItemForumMineBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is private, so it is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ShapeableImageView ivPicture1;

  @NonNull
  public final ShapeableImageView ivPicture2;

  @NonNull
  public final ShapeableImageView ivPicture3;

  /**
   * Despite its iv prefix this field is a TextView, so code filling it sets text, not an image;
   * the lookup in bind uses the same TextView type.
   */
  @NonNull
  public final TextView ivPictureCount;

  @NonNull
  public final AppCompatImageView ivReviewIcon;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final AppCompatImageView ivViews;

  /**
   * line, lineComment and lineThumbUp are typed as plain View, so only View-level members such as
   * visibility or background are available without a cast.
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
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompete;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReviewReason;

  @NonNull
  public final TextView tvReviewTitle;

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
   * Private so that instances come only from bind, which passes in views it has already found
   * under the root and checked for null.
   */
  private ItemForumMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComment, @NonNull ShapeableImageView ivPicture1,
      @NonNull ShapeableImageView ivPicture2, @NonNull ShapeableImageView ivPicture3,
      @NonNull TextView ivPictureCount, @NonNull AppCompatImageView ivReviewIcon,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatImageView ivThumbUp,
      @NonNull AppCompatImageView ivViews, @NonNull View line, @NonNull View lineComment,
      @NonNull View lineThumbUp, @NonNull LinearLayout llButtons, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llState, @NonNull LinearLayout llThumbUp,
      @NonNull LinearLayout llViews, @NonNull TextView tvComment, @NonNull TextView tvCompete,
      @NonNull TextView tvPeriod, @NonNull TextView tvReviewReason, @NonNull TextView tvReviewTitle,
      @NonNull TextView tvSummary, @NonNull TextView tvThumbUp, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.ivPictureCount = ivPictureCount;
    this.ivReviewIcon = ivReviewIcon;
    this.ivStar = ivStar;
    this.ivThumbUp = ivThumbUp;
    this.ivViews = ivViews;
    this.line = line;
    this.lineComment = lineComment;
    this.lineThumbUp = lineThumbUp;
    this.llButtons = llButtons;
    this.llComment = llComment;
    this.llState = llState;
    this.llThumbUp = llThumbUp;
    this.llViews = llViews;
    this.tvComment = tvComment;
    this.tvCompete = tvCompete;
    this.tvPeriod = tvPeriod;
    this.tvReviewReason = tvReviewReason;
    this.tvReviewTitle = tvReviewTitle;
    this.tvSummary = tvSummary;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object on every call; each public
   * field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes get no LayoutParams from a
   * container and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ItemForumMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ItemForumMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams for
    // the root from parent, while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.item_forum_mine, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child id turns out to be missing, the root is
      // already inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, from ivComment to tvViews, and the first null result breaks out
   * with id still set to that view's id. Example: if only tvTitle is missing, the 25 earlier
   * lookups pass, id becomes R.id.tvTitle, the break skips the constructor, and the message ends
   * in id/tvTitle. A layout missing several views reports only the earliest of them in this order.
   */
  @NonNull
  public static ItemForumMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, that
    // is, only after a lookup has returned null.
    missingId: {
      id = R.id.ivComment;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView, and each null check below relies on that.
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
      // The TextView type here must match the ivPictureCount field; a view of another class under
      // this id would throw ClassCastException on assignment.
      TextView ivPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureCount == null) {
        break missingId;
      }

      id = R.id.ivReviewIcon;
      AppCompatImageView ivReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewIcon == null) {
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

      id = R.id.line;
      // Typed as View, so a view of any class under R.id.line passes this lookup.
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

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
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

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvReviewReason;
      TextView tvReviewReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReason == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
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

      // Reached only when all 27 lookups succeed; the root is cast last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after every child has been found.
      return new ItemForumMineBinding((ConstraintLayout) rootView, ivComment, ivPicture1, ivPicture2,
          ivPicture3, ivPictureCount, ivReviewIcon, ivStar, ivThumbUp, ivViews, line, lineComment,
          lineThumbUp, llButtons, llComment, llState, llThumbUp, llViews, tvComment, tvCompete,
          tvPeriod, tvReviewReason, tvReviewTitle, tvSummary, tvThumbUp, tvTime, tvTitle, tvViews);
    }
    // getResourceName turns the saved integer id into its full package:type/entry name, so the
    // message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so callers never receive a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
