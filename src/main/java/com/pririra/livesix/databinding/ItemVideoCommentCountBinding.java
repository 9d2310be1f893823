/*
 * Binds the item_video_comment_count layout, a LinearLayout root holding an image view and a text
 * view that bind finds by ID. Both inflate overloads end in bind, which throws
 * NullPointerException naming the first missing view, so callers get either a binding with every
 * field set or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemVideoCommentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final TextView tvCount;

  private ItemVideoCommentCountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDown, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is unattached; the root is added to parent only when attachToParent is true, and a
   * null parent with that flag fails at addView.
   */
  @NonNull
  public static ItemVideoCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivDown is searched before tvCount; when both are missing the error names ivDown, because the
    // break happens before the ID of tvCount is stored.
    missingId: {
      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemVideoCommentCountBinding((LinearLayout) rootView, ivDown, tvCount);
    }
    // The message is built from the resource name, not the raw int, so it reads as a name ending
    // in :id/tvCount or :id/ivDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
