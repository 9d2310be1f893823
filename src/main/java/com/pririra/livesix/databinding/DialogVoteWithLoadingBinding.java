/*
 * Wraps the dialog_vote_with_loading layout in typed references under a FrameLayout root. Both
 * inflate overloads end in bind, which checks nine required child views by ID before the
 * constructor stores them. Besides the fields DialogVoteBinding has, it holds a ConstraintLayout
 * Group, a second LoadingView and a RetryView.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class DialogVoteWithLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout clImage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, not only
   * to itself.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingView loading;

  /**
   * A second LoadingView, found under its own ID, R.id.loadingData, and separate from loading.
   */
  @NonNull
  public final LoadingView loadingData;

  /**
   * Looked up through R.id.retry_view rather than a camelCase ID, so renaming the field alone does
   * not change which view is bound.
   */
  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvVoteList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  private DialogVoteWithLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout clImage, @NonNull Group contentGroup,
      @NonNull AppCompatImageView ivClose, @NonNull LoadingView loading,
      @NonNull LoadingView loadingData, @NonNull RetryView retryView,
      @NonNull RecyclerView rvVoteList, @NonNull TextView tvTitle, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.contentGroup = contentGroup;
    this.ivClose = ivClose;
    this.loading = loading;
    this.loadingData = loadingData;
    this.retryView = retryView;
    this.rvVoteList = rvVoteList;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteWithLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vote_with_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteWithLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and the first null exits the block with id still set to
    // that view's ID. For example, a missing contentGroup stops the checks before ivClose is
    // searched.
    missingId: {
      id = R.id.clImage;
      RoundConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingData;
      LoadingView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvVoteList;
      RecyclerView rvVoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvVoteList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      // Reached only after all nine views are found. Casting the root throws ClassCastException if
      // it is not a FrameLayout.
      return new DialogVoteWithLoadingBinding((FrameLayout) rootView, clImage, contentGroup,
          ivClose, loading, loadingData, retryView, rvVoteList, tvTitle, tvVote);
    }
    // Converts the failing ID to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
