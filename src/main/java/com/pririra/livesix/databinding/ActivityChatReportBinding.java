/*
 * Gives typed access to the six required views of the activity_chat_report layout under its
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up each view in
 * turn. bind builds the instance only when every view is found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityChatReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as a FrameLayout, so the layout's loading element must be a FrameLayout or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityChatReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView list, @NonNull FrameLayout loading, @NonNull TextView tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.list = list;
    this.loading = loading;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attachment, so parent only
    // supplies LayoutParams; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run clToolbar, ivBack, list, loading, tvSubmit, tvTitle. If both list and tvSubmit
      // were absent, id would stop at R.id.list and only that view would be named.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException unless the view passed to bind is a
      // LinearLayout, even when every child was found.
      return new ActivityChatReportBinding((LinearLayout) rootView, clToolbar, ivBack, list,
          loading, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
