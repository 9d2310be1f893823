/*
 * Gives typed access to the views of the activity_comment_picture layout. These include an edit
 * text, an image list, submit and word-count text views, and a loading container. inflate builds
 * the tree and hands the root to bind, which requires all six IDs and throws a
 * NullPointerException naming the first missing one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityCommentPictureBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes the root's class as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a FrameLayout, so the view under this ID must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Called only from bind, with six views already checked for null.
   */
  private ActivityCommentPictureBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView ivBack, @NonNull FrameLayout loadingContainer, @NonNull RecyclerView rvImg, @NonNull TextView tvSubmit, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.loadingContainer = loadingContainer;
    this.rvImg = rvImg;
    this.tvSubmit = tvSubmit;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false. Attachment, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentPictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, editText first and tvWordCount last. If rvImg is missing, id is
    // R.id.rvImg at the break and the two text views are skipped.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      return new ActivityCommentPictureBinding((ConstraintLayout) rootView, editText, ivBack, loadingContainer, rvImg, tvSubmit, tvWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name from the line above, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
