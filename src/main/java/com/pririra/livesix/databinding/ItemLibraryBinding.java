/*
 * Binds the item_library layout, a LinearLayout with a label image and a name TextView. Both
 * inflate overloads end in bind, which requires both views to be present and throws an exception
 * naming the first absent one.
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

public final class ItemLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the two child fields are set only after bind has found both views.
   */
  private ItemLibraryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step, so the returned view is the item root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_library, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // ivLabel is looked up first; if it is missing, the error names it and tvName is never
      // searched.
      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemLibraryBinding((LinearLayout) rootView, ivLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed id, not its integer value, goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
