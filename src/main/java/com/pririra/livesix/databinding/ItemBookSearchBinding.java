/*
 * Inflates or wraps the item_book_search layout and exposes its cover image, divider view,
 * description, info and name views as final fields. inflate creates the view tree and hands it to
 * bind. bind resolves all five children in order and builds the binding only if every one exists.
 * Otherwise it throws before any binding object is created.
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

public final class ItemBookSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemBookSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull View line, @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call yields the inflated row itself with params from
    // parent. Adding it to parent is a separate, optional step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies exactly the child that was
    // missing. Lookups run in the order ivCover, line, tvDes, tvInfo, tvName, so only the first
    // absent one is reported.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemBookSearchBinding((ConstraintLayout) rootView, ivCover, line, tvDes, tvInfo, tvName);
    }
    // The numeric id is turned into its resource name so the failure reads, for example, "Missing
    // required view with ID: …id/tvInfo" when the search finds no tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
