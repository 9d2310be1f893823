/*
 * Binds item_media_line, whose layout root is one TextView and which has no child fields. Callers
 * use getRoot to set its text.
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

public final class ItemMediaLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMediaLineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. parent shapes layout params, and addView
   * attaches the root afterwards if attachToParent is true, failing on a null parent.
   */
  @NonNull
  public static ItemMediaLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the text "rootView". A view that is not a
   * TextView fails at the cast.
   */
  @NonNull
  public static ItemMediaLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMediaLineBinding((TextView) rootView);
  }
}
