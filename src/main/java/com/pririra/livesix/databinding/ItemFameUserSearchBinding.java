/*
 * Binds the item_fame_user_search layout: a root ConstraintLayout holding ivSearch and tvName.
 * Both inflate overloads end in bind, which finds the two children by ID and returns the binding.
 * If either is absent, it throws an exception with that view's resource name instead.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemFameUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextView tvName;

  private ItemFameUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFameUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFameUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, and passing false leaves attaching to the
    // explicit addView.
    View root = inflater.inflate(R.layout.item_fame_user_search, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFameUserSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivSearch is missing, the break leaves id == R.id.ivSearch and tvName is skipped. If only
    // tvName is missing, id == R.id.tvName.
    missingId: {
      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFameUserSearchBinding((ConstraintLayout) rootView, ivSearch, tvName);
    }
    // Turns the ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
