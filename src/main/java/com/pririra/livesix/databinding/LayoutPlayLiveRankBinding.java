/*
 * Binds the layout_play_live_rank layout, whose root is cast to RoundConstraintLayout, to a
 * RecyclerView and a text view found by ID. inflate builds the view tree and always passes it
 * through bind, so the required-child checks run for both entry points. The private constructor
 * only stores the views that bind found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class LayoutPlayLiveRankBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLiveUserRank;

  @NonNull
  public final AppCompatTextView tvLiveUserRank;

  private LayoutPlayLiveRankBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView rvLiveUserRank, @NonNull AppCompatTextView tvLiveUserRank) {
    this.rootView = rootView;
    this.rvLiveUserRank = rvLiveUserRank;
    this.tvLiveUserRank = tvLiveUserRank;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the root is added to parent
    // only after inflation, with parent's layout parameters. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_play_live_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayLiveRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id set to the failing ID, which is then turned
    // into its resource name for the exception message.
    missingId: {
      id = R.id.rvLiveUserRank;
      RecyclerView rvLiveUserRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveUserRank == null) {
        break missingId;
      }

      id = R.id.tvLiveUserRank;
      AppCompatTextView tvLiveUserRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserRank == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new LayoutPlayLiveRankBinding((RoundConstraintLayout) rootView, rvLiveUserRank,
          tvLiveUserRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
