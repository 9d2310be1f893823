/*
 * Holds direct references to the views of the item_comment layout, so callers avoid repeated
 * lookups by id. A caller either inflates the layout through one of the two inflate methods, both
 * of which end in bind, or passes an already inflated view straight to bind. bind looks up all
 * eighteen child views by id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding always reflects the view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * supplied view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Group fields are ConstraintLayout helpers: changing a group's visibility changes the
   * visibility of every view it references in the layout, not just the group itself.
   */
  @NonNull
  public final Group imageLine0;

  @NonNull
  public final Group imageLine1;

  @NonNull
  public final Group imageLine2;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * ivImage0 through ivImage8 are nine separate fields, each resolved by its own id; adding
   * another image slot needs a new field, a constructor parameter and a lookup step in bind.
   */
  @NonNull
  public final AppCompatImageView ivImage0;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivImage4;

  @NonNull
  public final AppCompatImageView ivImage5;

  @NonNull
  public final AppCompatImageView ivImage6;

  @NonNull
  public final AppCompatImageView ivImage7;

  @NonNull
  public final AppCompatImageView ivImage8;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check,
   * which is what backs the NonNull annotations on the fields.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Group imageLine0,
      @NonNull Group imageLine1, @NonNull Group imageLine2, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivImage0, @NonNull AppCompatImageView ivImage1,
      @NonNull AppCompatImageView ivImage2, @NonNull AppCompatImageView ivImage3,
      @NonNull AppCompatImageView ivImage4, @NonNull AppCompatImageView ivImage5,
      @NonNull AppCompatImageView ivImage6, @NonNull AppCompatImageView ivImage7,
      @NonNull AppCompatImageView ivImage8, @NonNull AppCompatImageView ivLike,
      @NonNull TextView tvComment, @NonNull TextView tvLikeCount, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageLine0 = imageLine0;
    this.imageLine1 = imageLine1;
    this.imageLine2 = imageLine2;
    this.ivAvatar = ivAvatar;
    this.ivImage0 = ivImage0;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivLike = ivLike;
    this.tvComment = tvComment;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build layout params that
    // suit that parent. Attaching is left to the addView below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves the block with this value
    // intact, so the error names exactly the view that was missing.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the throw after the
    // block instead of reaching the return. Lookups run in order, so if both ivLike and tvTime
    // were absent, id would still be R.id.ivLike at the break and only ivLike would be reported.
    missingId: {
      id = R.id.imageLine0;
      // ViewBindings.findChildViewById returns null when no view with this id is found, which is
      // the single signal every step below checks.
      Group imageLine0 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine0 == null) {
        break missingId;
      }

      id = R.id.imageLine1;
      Group imageLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine1 == null) {
        break missingId;
      }

      id = R.id.imageLine2;
      Group imageLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage0;
      AppCompatImageView ivImage0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage0 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      AppCompatImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      AppCompatImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivImage6;
      AppCompatImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.ivImage7;
      AppCompatImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage7 == null) {
        break missingId;
      }

      id = R.id.ivImage8;
      AppCompatImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, imageLine0, imageLine1, imageLine2,
          ivAvatar, ivImage0, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7,
          ivImage8, ivLike, tvComment, tvLikeCount, tvNickname, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null return, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
