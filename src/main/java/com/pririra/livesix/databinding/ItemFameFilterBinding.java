/*
 * Binds the item_fame_filter layout, whose root ConstraintLayout holds two RecyclerViews and
 * tvTitle. inflate either leaves the root detached or adds it to the given parent, then hands it
 * to bind. bind resolves the three children in order or throws, naming the first one missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemFameFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMoreOptions;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  private ItemFameFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoreOptions, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMoreOptions = rvMoreOptions;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build the root's LayoutParams
    // without attaching. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_fame_filter, parent, false);
    // A true attachToParent with a null parent would fail here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFameFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, if rvMoreOptions is found but rvOptions is not,
    // id stays at R.id.rvOptions and tvTitle is never searched.
    missingId: {
      id = R.id.rvMoreOptions;
      RecyclerView rvMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreOptions == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFameFilterBinding((ConstraintLayout) rootView, rvMoreOptions, rvOptions,
          tvTitle);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
