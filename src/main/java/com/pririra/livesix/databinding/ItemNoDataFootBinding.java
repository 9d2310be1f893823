/*
 * Binds the item_no_data_foot layout, a FrameLayout root with one AppCompatTextView child named
 * tv. inflate creates the tree, optionally adds it to a parent, and calls bind. bind checks that
 * the child exists before constructing the instance.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemNoDataFootBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Private; bind supplies a root and a tv already confirmed present.
   */
  private ItemNoDataFootBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param generation only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.item_no_data_foot, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id is always R.id.tv if control leaves this block early.
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemNoDataFootBinding((FrameLayout) rootView, tv);
    }
    // Reports the missing tv id by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
