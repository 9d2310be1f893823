/*
 * Holds typed references to the views of the item_media_search layout, which has a
 * ConstraintLayout root, a ShapeableImageView cover and seven TextViews. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds each child by id and builds the
 * binding, or throws with the first id it could not find. The fields are final, so each binding
 * object keeps pointing at the one view tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class ItemMediaSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvActors;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubCategoryName;

  @NonNull
  public final TextView tvYear;

  private ItemMediaSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tvActors, @NonNull TextView tvArea,
      @NonNull TextView tvCategoryName, @NonNull TextView tvDirector, @NonNull TextView tvName,
      @NonNull TextView tvSubCategoryName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvActors = tvActors;
    this.tvArea = tvArea;
    this.tvCategoryName = tvCategoryName;
    this.tvDirector = tvDirector;
    this.tvName = tvName;
    this.tvSubCategoryName = tvSubCategoryName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build the root's
    // layout params. Attaching is done separately below, so bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_media_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Each failed lookup leaves id set to the view that was missing and jumps past the return to
    // the throw. For example, if tvArea is absent, ivCover and tvActors are found, id holds
    // R.id.tvArea and the message names that id.
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvActors;
      TextView tvActors = ViewBindings.findChildViewById(rootView, id);
      if (tvActors == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryName;
      TextView tvSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemMediaSearchBinding((ConstraintLayout) rootView, ivCover, tvActors, tvArea,
          tvCategoryName, tvDirector, tvName, tvSubCategoryName, tvYear);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
