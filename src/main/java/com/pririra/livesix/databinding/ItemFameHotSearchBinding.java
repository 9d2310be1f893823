/*
 * Binds the item_fame_hot_search layout: a root ConstraintLayout with flRank, tvName and tvRank.
 * inflate creates the tree and optionally attaches it, then bind checks the three IDs in that
 * order. The instance is built only if all three are found, and otherwise an exception names the
 * first absent one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemFameHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemFameHotSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRank, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.flRank = flRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFameHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFameHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is always the item root and the
    // attach happens once, in addView.
    View root = inflater.inflate(R.layout.item_fame_hot_search, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFameHotSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If flRank is absent, the first break leaves id == R.id.flRank and neither text view is
    // looked up. A miss on tvRank alone reports tvRank after flRank and tvName were found.
    missingId: {
      id = R.id.flRank;
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and ClassCastException follows
      // if it is not.
      return new ItemFameHotSearchBinding((ConstraintLayout) rootView, flRank, tvName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
