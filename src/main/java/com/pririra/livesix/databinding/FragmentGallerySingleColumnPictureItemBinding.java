/*
 * Holds direct references to the views of R.layout.fragment_gallery_single_column_picture_item, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind finds each required child by id
 * and stops at the first one it cannot find. Otherwise it passes all of them to the private
 * constructor. The resulting object holds nothing but these final references, and getRoot returns
 * the top view for the caller to place in its own hierarchy.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class FragmentGallerySingleColumnPictureItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, whose return
   * type narrows ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAliPlayerContainer;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * A ConstraintLayout Group helper. Setting its visibility applies to every view it references in
   * the layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupDuration;

  /**
   * Like groupDuration, a Group whose visibility is passed on to the views it references.
   */
  @NonNull
  public final Group groupSeriesName;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivImageAi;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvOpenOriginImage;

  @NonNull
  public final TextView tvPictureName;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteRecord;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeriesLine;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every argument comes
   * from a lookup that returned non-null, which keeps each public field non-null for the object's
   * lifetime.
   */
  private FragmentGallerySingleColumnPictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAliPlayerContainer, @NonNull FrameLayout flAvatar,
      @NonNull Group groupDuration, @NonNull Group groupSeriesName,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatImageView ivImageAi,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivThumbUp,
      @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvIssue,
      @NonNull TextView tvOpenOriginImage, @NonNull TextView tvPictureName,
      @NonNull TextView tvSeriesName, @NonNull TextView tvShare, @NonNull TextView tvSymbol,
      @NonNull TextView tvThumbUp, @NonNull TextView tvTotalDuration, @NonNull TextView tvVote,
      @NonNull TextView tvVoteRecord, @NonNull View viewSeriesLine) {
    this.rootView = rootView;
    this.flAliPlayerContainer = flAliPlayerContainer;
    this.flAvatar = flAvatar;
    this.groupDuration = groupDuration;
    this.groupSeriesName = groupSeriesName;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivImageAi = ivImageAi;
    this.ivShare = ivShare;
    this.ivThumbUp = ivThumbUp;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvIssue = tvIssue;
    this.tvOpenOriginImage = tvOpenOriginImage;
    this.tvPictureName = tvPictureName;
    this.tvSeriesName = tvSeriesName;
    this.tvShare = tvShare;
    this.tvSymbol = tvSymbol;
    this.tvThumbUp = tvThumbUp;
    this.tvTotalDuration = tvTotalDuration;
    this.tvVote = tvVote;
    this.tvVoteRecord = tvVoteRecord;
    this.viewSeriesLine = viewSeriesLine;
  }

  /**
   * Returns the same object bind received as rootView, after the ConstraintLayout cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no parent type
   * to build LayoutParams from, so the layout_ attributes on the XML root element are not applied.
   */
  @NonNull
  public static FragmentGallerySingleColumnPictureItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater uses parent only to create matching
   * LayoutParams. The root is then added by hand when attachToParent is true, which needs a
   * non-null parent because parent.addView is called directly. Either way the result comes from
   * bind, so a missing view fails here rather than later.
   */
  @NonNull
  public static FragmentGallerySingleColumnPictureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_single_column_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in field order, searching beneath rootView, and throws on the first id
   * not found. If both ivCover and tvVote are absent, the message names ivCover only. rootView
   * must also be a ConstraintLayout, as the cast when building the result shows.
   */
  @NonNull
  public static FragmentGallerySingleColumnPictureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAliPlayerContainer;
      // findChildViewById reports absence with null, not an exception. Its generic result is cast
      // to the variable's type at this assignment, so a view of another class under this id would
      // throw ClassCastException here.
      FrameLayout flAliPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAliPlayerContainer == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.groupDuration;
      // Group helpers are views in the hierarchy, so the same lookup that finds visible widgets
      // finds them too.
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.groupSeriesName;
      Group groupSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (groupSeriesName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivImageAi;
      AppCompatImageView ivImageAi = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAi == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvOpenOriginImage;
      TextView tvOpenOriginImage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOriginImage == null) {
        break missingId;
      }

      id = R.id.tvPictureName;
      TextView tvPictureName = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureName == null) {
        break missingId;
      }

      id = R.id.tvSeriesName;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvVoteRecord;
      TextView tvVoteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteRecord == null) {
        break missingId;
      }

      id = R.id.viewSeriesLine;
      // This is the last required lookup. Its target is typed View, so a view of any class with
      // this id passes.
      View viewSeriesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeriesLine == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast assumes the layout's root element is
      // a ConstraintLayout and throws ClassCastException otherwise, after every lookup has already
      // run.
      return new FragmentGallerySingleColumnPictureItemBinding((ConstraintLayout) rootView,
          flAliPlayerContainer, flAvatar, groupDuration, groupSeriesName, ivAvatar, ivCollect,
          ivComment, ivCover, ivFollow, ivImageAi, ivShare, ivThumbUp, tvCollect, tvComment,
          tvCurrentDuration, tvIssue, tvOpenOriginImage, tvPictureName, tvSeriesName, tvShare,
          tvSymbol, tvThumbUp, tvTotalDuration, tvVote, tvVoteRecord, viewSeriesLine);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName gives the
    // full package:type/entry form, for example one ending in id/flAvatar when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
