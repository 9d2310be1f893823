/*
 * Gives typed access to the ten views of the activity_single_column_picture_detail layout: a
 * nested ConstraintLayout named content, the back icon, two LinearLayouts, LoadingView, RetryView,
 * two TextViews and an image view. inflate builds the tree and calls bind. bind resolves nine
 * children in a fixed order and passes them, with the root, to the private constructor. No lookup
 * happens after construction, and the fields never change.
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

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class ActivitySingleColumnPictureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id beneath the root, distinct from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout content;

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
  public final TextView tvReview;

  /**
   * Despite its tv prefix, this field is typed as AppCompatImageView, and bind looks it up with
   * that type.
   */
  @NonNull
  public final AppCompatImageView tvReviewIcon;

  @NonNull
  public final TextView tvSetting;

  private ActivitySingleColumnPictureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llInput, @NonNull LinearLayout llSetting, @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull TextView tvReview, @NonNull AppCompatImageView tvReviewIcon, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.llSetting = llSetting;
    this.loading = loading;
    this.retryView = retryView;
    this.tvReview = tvReview;
    this.tvReviewIcon = tvReviewIcon;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleColumnPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleColumnPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_single_column_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleColumnPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still naming that view.
    missingId: {
      id = R.id.content;
      // The first lookup is content, so a layout missing it fails before any other child is
      // checked.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The id and the declared type both come from this step, so a view with this id but another
      // class would not fit the AppCompatImageView variable.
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

      // Runs only after all nine lookups succeed, and casts rootView to ConstraintLayout.
      return new ActivitySingleColumnPictureDetailBinding((ConstraintLayout) rootView, content, ivBack, llInput, llSetting, loading, retryView, tvReview, tvReviewIcon, tvSetting);
    }
    // Example: if tvReview is absent, steps one to six succeed, the seventh breaks, and the
    // message ends with tvReview's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
