/*
 * Binds the search result operate row: a ConstraintLayout root holding two AppCompatImageViews
 * (collect and thumb-up) and three TextViews (collect, comment and thumb-up). The views come from
 * inflate using the operate layout, or are passed to bind directly. bind looks up the five
 * children in a fixed order and constructs the binding only when all exist. Every field is final
 * and set once in the private constructor, so bind is the only way to get an instance.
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

public final class ItemVideoSearchResultOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvThumbUp;

  /**
   * Arguments are positional and several share a type, so swapping two TextView arguments would
   * still compile; bind passes them in declaration order.
   */
  private ItemVideoSearchResultOperateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivThumbUp, @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvThumbUp) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivThumbUp = ivThumbUp;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvThumbUp = tvThumbUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchResultOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchResultOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params here. Attachment is a separate step,
    // so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.item_video_search_result_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchResultOperateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCollect, ivThumbUp, tvCollect, tvComment, tvThumbUp. If two views are missing,
    // only the earlier one in this order appears in the exception.
    missingId: {
      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      return new ItemVideoSearchResultOperateBinding((ConstraintLayout) rootView, ivCollect, ivThumbUp, tvCollect, tvComment, tvThumbUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
