/*
 * Gives typed access to the activity_record_video_preview layout: two FrameLayouts, a back image,
 * a LoadingView, a TextureView and a next TextView, under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves all six children in declaration order and
 * either returns the holder or throws at the first one absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class ActivityRecordVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id flPlay, which is separate from flPlayContainer below. The two frames must
   * keep different ids, or both lookups return the same view.
   */
  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  /**
   * This is the TextureView declared in the layout. The holder only keeps the reference, so any
   * surface listener or rendering setup is left to the caller.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the root and six views in final fields. The parameter order must line up with the
   * arguments bind passes, since the two FrameLayouts share a type and a swap would go unnoticed.
   */
  private ActivityRecordVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPlay, @NonNull FrameLayout flPlayContainer, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull TextureView textureView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.flPlayContainer = flPlayContainer;
    this.ivBack = ivBack;
    this.loading = loading;
    this.textureView = textureView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so no LayoutParams come from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done only by the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share this block's single exit. Each assigns id first, so the throw after
    // the block names exactly the child that failed.
    missingId: {
      id = R.id.flPlay;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flPlayContainer;
      FrameLayout flPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textureView;
      // The result is typed as android.view.TextureView. A different view class under this id
      // throws ClassCastException.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // For example, with the first five lookups successful and tvNext missing, this line is
      // skipped and id is R.id.tvNext.
      return new ActivityRecordVideoPreviewBinding((ConstraintLayout) rootView, flPlay, flPlayContainer, ivBack, loading, textureView, tvNext);
    }
    // Turns the failing id into its resource name so the NullPointerException names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
