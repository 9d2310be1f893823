/*
 * Binds the item_video_filter layout, a FrameLayout root with one required TextView, tvFilter.
 * Both inflate overloads finish in bind, which finds tvFilter, builds the instance, or throws
 * naming the id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemVideoFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFilter;

  private ItemVideoFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView attaches separately, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_video_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFilterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports R.id.tvFilter.
    missingId: {
      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemVideoFilterBinding((FrameLayout) rootView, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
