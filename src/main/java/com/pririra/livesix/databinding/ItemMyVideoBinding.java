/*
 * Binds the item_my_video layout to seven typed child views under a ConstraintLayout root. inflate
 * creates the view tree, optionally adds it to a parent, and delegates to bind. bind finds four
 * AppCompatImageView and three TextView children by id before calling the private constructor. A
 * failed lookup stops binding and throws, so a returned instance always has every field set.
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

public final class ItemMyVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageText;

  @NonNull
  public final AppCompatImageView ivLiveCoverMask;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final TextView tvReviewState;

  @NonNull
  public final TextView tvThumbUpCount;

  @NonNull
  public final TextView tvTop;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemMyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivImageText, @NonNull AppCompatImageView ivLiveCoverMask,
      @NonNull AppCompatImageView ivThumbUp, @NonNull TextView tvReviewState,
      @NonNull TextView tvThumbUpCount, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageText = ivImageText;
    this.ivLiveCoverMask = ivLiveCoverMask;
    this.ivThumbUp = ivThumbUp;
    this.tvReviewState = tvReviewState;
    this.tvThumbUpCount = tvThumbUpCount;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item's root layout params are left unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.item_my_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup inside this block breaks to the shared error path on null, and id keeps the
    // failing value.
    missingId: {
      id = R.id.ivImage;
      // Yields null if no view under rootView carries this id.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageText;
      AppCompatImageView ivImageText = ViewBindings.findChildViewById(rootView, id);
      if (ivImageText == null) {
        break missingId;
      }

      id = R.id.ivLiveCoverMask;
      AppCompatImageView ivLiveCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCoverMask == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.tvReviewState;
      TextView tvReviewState = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewState == null) {
        break missingId;
      }

      id = R.id.tvThumbUpCount;
      TextView tvThumbUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUpCount == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Runs only when all seven views are found. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemMyVideoBinding((ConstraintLayout) rootView, ivImage, ivImageText,
          ivLiveCoverMask, ivThumbUp, tvReviewState, tvThumbUpCount, tvTop);
    }
    // Because the checks go ivImage first and tvTop last, a tree missing both would report
    // ivImage. The id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
