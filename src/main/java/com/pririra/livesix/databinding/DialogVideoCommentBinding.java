/*
 * Binds the dialog_video_comment layout: a MaterialCardView root with twelve required children.
 * Both inflate overloads produce the tree and pass it to bind. Bind resolves every child by ID in
 * declaration order and throws on the first absent one. Otherwise it builds an instance whose
 * final fields all hold non-null views, and the instance carries no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class DialogVideoCommentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView emotionBtn;

  /**
   * A FrameLayout distinct from the LoadingView in loading; both IDs must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView imageBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, as is viewInput, so any view class at these IDs passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  /**
   * Bound from R.id.recyclerView here, while DialogTaskBinding fills a field of the same name from
   * recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewInput;

  /**
   * Private; the only caller is bind, after each of the twelve views has been found.
   */
  private DialogVideoCommentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView emotionBtn, @NonNull FrameLayout floaloading,
      @NonNull AppCompatImageView imageBtn, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvInput, @NonNull TextView tvTitle, @NonNull View viewInput) {
    this.rootView = rootView;
    this.emotionBtn = emotionBtn;
    this.floaloading = floaloading;
    this.imageBtn = imageBtn;
    this.ivClose = ivClose;
    this.line = line;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_video_comment, parent, false);
    if (attachToParent) {
      // Manual attach for attachToParent true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break carries the failing ID out of this block.
    // If tvInput is missing, the nine earlier lookups have succeeded, id is R.id.tvInput, and
    // tvTitle and viewInput are not checked.
    missingId: {
      id = R.id.emotion_btn;
      // The result of findChildViewById is cast to this variable's type, so a view of another
      // class throws ClassCastException here, not the missing-view error.
      AppCompatImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.image_btn;
      AppCompatImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewInput;
      View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      // Reached only with all twelve views found; a root that is not a MaterialCardView throws
      // ClassCastException at this cast.
      return new DialogVideoCommentBinding((MaterialCardView) rootView, emotionBtn, floaloading,
          imageBtn, ivClose, line, loading, recyclerView, retryView, smartRefreshLayout, tvInput,
          tvTitle, viewInput);
    }
    // Only a break gets here; the message carries the qualified resource name of the first absent
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
