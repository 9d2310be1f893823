/*
 * Wraps the view tree of the activity_video_detail layout and holds a typed, non-null reference to
 * each of fifteen child views found by id, plus the root ConstraintLayout. Both inflate methods
 * build the tree with LayoutInflater and hand its root to bind. bind looks up every required view
 * in a fixed order, then either calls the private constructor with all of them or throws, naming
 * the first id it could not find. Because only bind reaches the constructor, and only after every
 * lookup succeeded, each public field of a returned instance is set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view, but it still carries an id, so bind finds it like
   * any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Field names are the layout ids in camelCase, as bind shows: the id emotion_btn gives
   * emotionBtn and retry_view gives retryView.
   */
  @NonNull
  public final AppCompatImageView emotionBtn;

  @NonNull
  public final AppCompatImageView imageBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvReview;

  /**
   * Typed as AppCompatImageView, unlike the TextView fields next to it, so only image view methods
   * apply without a cast.
   */
  @NonNull
  public final AppCompatImageView tvReviewIcon;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final FragmentContainerView videoContainer;

  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView emotionBtn, @NonNull AppCompatImageView imageBtn,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llSetting, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull TextView tvInput, @NonNull TextView tvReview,
      @NonNull AppCompatImageView tvReviewIcon, @NonNull TextView tvSetting,
      @NonNull FragmentContainerView videoContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clToolbar = clToolbar;
    this.content = content;
    this.emotionBtn = emotionBtn;
    this.imageBtn = imageBtn;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.llSetting = llSetting;
    this.loading = loading;
    this.retryView = retryView;
    this.tvInput = tvInput;
    this.tvReview = tvReview;
    this.tvReviewIcon = tvReviewIcon;
    this.tvSetting = tvSetting;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and LayoutInflater drops the root's layout_
    // attributes because no container exists to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own root while parent
    // still supplies its layout params; inflating with true would return parent itself, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found; with this order, a tree missing both content and ivBack reports content.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emotion_btn;
      AppCompatImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.image_btn;
      AppCompatImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewIcon;
      AppCompatImageView tvReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewIcon == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FragmentContainerView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups have returned non-null views.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, barrier, clToolbar,
          content, emotionBtn, imageBtn, ivBack, llInput, llSetting, loading, retryView, tvInput,
          tvReview, tvReviewIcon, tvSetting, videoContainer);
    }
    // getResourceName turns the numeric id into its full package-qualified name, so a missing
    // clToolbar produces a message ending in :id/clToolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
