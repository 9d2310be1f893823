/*
 * Binds the item_library_list layout, rooted in a ConstraintLayout, to nine child views: comment
 * and thumbs-up groups, each made of a LinearLayout, an icon and a count text, plus content, time
 * and title texts. inflate always ends in bind. bind looks up the nine ids in declaration order
 * and either builds the binding or throws an exception naming the first absent view. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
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

import com.pririra.livesix.R;

public final class ItemLibraryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  /**
   * The comment group and its children, ivComment and tvComment, are separate fields, and bind
   * checks each of them independently.
   */
  @NonNull
  public final LinearLayout llComment;

  /**
   * Like the comment group, this LinearLayout and its ivThumbUp and tvThumbUp are separate fields.
   */
  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLibraryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivThumbUp,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llThumbUp, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvThumbUp, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivThumbUp = ivThumbUp;
    this.llComment = llComment;
    this.llThumbUp = llThumbUp;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout passed to bind, which is the view to place into a container.
    return rootView;
  }

  @NonNull
  public static ItemLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind sees the item root. The parent, when given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.item_library_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup failed, and id marks which one. Example: if the
    // first five views are found but tvContent is not, id is R.id.tvContent at the break, and
    // tvThumbUp, tvTime and tvTitle are never looked up.
    missingId: {
      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all nine lookups returned views. The cast then requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemLibraryListBinding((ConstraintLayout) rootView, ivComment, ivThumbUp,
          llComment, llThumbUp, tvComment, tvContent, tvThumbUp, tvTime, tvTitle);
    }
    // Converts the failed id into its resource name so the exception message can identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
