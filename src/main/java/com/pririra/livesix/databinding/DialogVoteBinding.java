/*
 * Gives typed access to the views of dialog_vote under a FrameLayout root. inflate builds the
 * tree, and bind resolves six required children by ID, which the instance keeps in final fields.
 * Both inflate overloads go through bind, so a layout missing any of these IDs fails the same way
 * whether the tree was inflated here or elsewhere.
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

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class DialogVoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView rvVoteList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  private DialogVoteBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout clImage, @NonNull AppCompatImageView ivClose,
      @NonNull LoadingView loading, @NonNull RecyclerView rvVoteList, @NonNull TextView tvTitle,
      @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivClose = ivClose;
    this.loading = loading;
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
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the view is added with
    // parent.addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and break out at the first null. That leaves id set to the
    // missing view's ID for the message below.
    missingId: {
      id = R.id.clImage;
      RoundConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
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

      // Only reached when all six views were found, so every field is non-null.
      return new DialogVoteBinding((FrameLayout) rootView, clImage, ivClose, loading, rvVoteList,
          tvTitle, tvVote);
    }
    // The message names the resource; for example, it names the ivClose entry when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
