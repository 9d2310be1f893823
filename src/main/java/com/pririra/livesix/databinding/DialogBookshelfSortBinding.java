/*
 * Binds the bookshelf sort dialog: a ConstraintLayout root with a close image and two sort-option
 * text views, one for read time and one for update time. inflate creates the tree and hands it to
 * bind. bind resolves the three children in order and either returns a complete binding or throws
 * naming the first missing ID.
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

public final class DialogBookshelfSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvSortReadTime;

  @NonNull
  public final TextView tvSortUpdateTime;

  private DialogBookshelfSortBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TextView tvSortReadTime, @NonNull TextView tvSortUpdateTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSortReadTime = tvSortReadTime;
    this.tvSortUpdateTime = tvSortUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent; the resulting root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives this layout's root. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_bookshelf_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSortReadTime;
      TextView tvSortReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortReadTime == null) {
        break missingId;
      }

      id = R.id.tvSortUpdateTime;
      TextView tvSortUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortUpdateTime == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. A root that is not a ConstraintLayout
      // causes ClassCastException.
      return new DialogBookshelfSortBinding((ConstraintLayout) rootView, ivClose, tvSortReadTime, tvSortUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
