/*
 * Binds the activity_envelopt_detail layout to eighteen typed children plus its ConstraintLayout
 * root. Among them are a NestedScrollView content area, a user RecyclerView, two RetryView
 * instances, a LoadingView, a Barrier, a Group and several texts. inflate creates the tree and
 * passes the root to bind. bind resolves each child in turn and constructs the binding only after
 * all eighteen are found. No public field refers to the root; it is held only in the private
 * rootView returned by getRoot.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class ActivityEnveloptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Group are ConstraintLayout helper views in the hierarchy. They are found by id
   * like any other child, and bind fails if either is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final NestedScrollView content;

  /**
   * In ConstraintLayout, visibility set on a Group is applied to the views it references. Toggling
   * this field can therefore show or hide several children at once.
   */
  @NonNull
  public final Group groupReceived;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  /**
   * Comes from R.id.retry_view_list, the one snake-case id in this binding. It is a separate
   * lookup from retryView, so both ids must exist in the layout.
   */
  @NonNull
  public final RetryView retryViewList;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnvelopeExpired;

  @NonNull
  public final TextView tvNoEnvelope;

  @NonNull
  public final TextView tvUnit;

  private ActivityEnveloptDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clToolbar, @NonNull NestedScrollView content,
      @NonNull Group groupReceived, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull View line, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull RetryView retryViewList, @NonNull RecyclerView rvUser,
      @NonNull TextView tvAmount, @NonNull TextView tvAuthor, @NonNull TextView tvCount,
      @NonNull TextView tvDes, @NonNull TextView tvEnvelopeExpired, @NonNull TextView tvNoEnvelope,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clToolbar = clToolbar;
    this.content = content;
    this.groupReceived = groupReceived;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.line = line;
    this.loading = loading;
    this.retryView = retryView;
    this.retryViewList = retryViewList;
    this.rvUser = rvUser;
    this.tvAmount = tvAmount;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvEnvelopeExpired = tvEnvelopeExpired;
    this.tvNoEnvelope = tvNoEnvelope;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnveloptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnveloptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here. A true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_envelopt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnveloptDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of field name, and the first failure ends the block. For
    // example, if both line and tvUnit are missing, id holds R.id.line at the break and only line
    // is reported.
    missingId: {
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
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupReceived;
      Group groupReceived = ViewBindings.findChildViewById(rootView, id);
      if (groupReceived == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // Here the id name differs from the field name, so a missing view reports retry_view_list,
      // not retryViewList.
      id = R.id.retry_view_list;
      RetryView retryViewList = ViewBindings.findChildViewById(rootView, id);
      if (retryViewList == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEnvelopeExpired;
      TextView tvEnvelopeExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopeExpired == null) {
        break missingId;
      }

      id = R.id.tvNoEnvelope;
      TextView tvNoEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEnvelope == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups pass. A missing child therefore surfaces
      // as NullPointerException, while a wrong root type with every child present surfaces here as
      // ClassCastException.
      return new ActivityEnveloptDetailBinding((ConstraintLayout) rootView, barrier, clToolbar,
          content, groupReceived, ivAvatar, ivBack, line, loading, retryView, retryViewList, rvUser,
          tvAmount, tvAuthor, tvCount, tvDes, tvEnvelopeExpired, tvNoEnvelope, tvUnit);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
