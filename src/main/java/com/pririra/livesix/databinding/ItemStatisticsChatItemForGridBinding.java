/*
 * Same shape as the list-style chat item binding but inflated from the grid layout resource: a
 * ConstraintLayout root with tvCount, tvName and a viewLine View. inflate builds the tree from
 * that resource, then bind fetches the three children by ID. The binding is created only when none
 * of them is null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemStatisticsChatItemForGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemStatisticsChatItemForGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsChatItemForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsChatItemForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The grid layout resource is what sets this apart from the list-style chat item binding; the
    // child IDs and their lookup order are the same.
    View root = inflater.inflate(R.layout.item_statistics_chat_item_for_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsChatItemForGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root view passed in is cast, not searched, so bind must receive the layout's top-level
      // ConstraintLayout rather than an inner view.
      return new ItemStatisticsChatItemForGridBinding((ConstraintLayout) rootView, tvCount, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
