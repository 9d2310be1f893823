/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and bind does
 * no ID lookups; getRoot returns that TextView directly.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemVideoSearchLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemVideoSearchLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchLabelBinding bind(@NonNull View rootView) {
    // This explicit null test is the only check in bind. After it the root is cast, so a root that
    // is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemVideoSearchLabelBinding((TextView) rootView);
  }
}
