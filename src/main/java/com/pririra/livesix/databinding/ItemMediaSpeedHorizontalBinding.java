/*
 * Wraps the item_media_speed_horizontal layout, a single TextView root with no children to find.
 * bind casts the given view to TextView and stores it, and both inflate overloads go through bind,
 * so getRoot yields the inflated TextView.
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

public final class ItemMediaSpeedHorizontalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMediaSpeedHorizontalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSpeedHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSpeedHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view to parent; parent only shapes the layout params.
    // attachToParent true then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_media_speed_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSpeedHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new ItemMediaSpeedHorizontalBinding((TextView) rootView);
  }
}
