/*
 * Binds the vote result item: a ConstraintLayout root with a Material LinearProgressIndicator and
 * count and name TextViews. inflate creates the tree from the vote result layout and hands it to
 * bind, which resolves progress, tvCount and tvName in that order. The binding is built only after
 * all three lookups succeed; otherwise a NullPointerException names the first missing one.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pririra.livesix.R;

public final class ItemVoteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material Components progress bar; its value and range are left to whoever holds the binding.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemVoteResultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator progress, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below rather than through the inflater, which keeps root as the inflated
    // item and not the parent.
    View root = inflater.inflate(R.layout.item_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // The generic lookup casts at this assignment, so a view of another class under this ID
      // throws ClassCastException here instead of reaching the null check.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      return new ItemVoteResultBinding((ConstraintLayout) rootView, progress, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
