/*
 * Binds the fragment_forum_winner_rank layout: loading and retry views, a list and a period text,
 * kept as final fields. inflate builds the tree, and bind resolves the four children by ID in one
 * pass. An instance is returned only when every lookup succeeded; otherwise an exception names the
 * first missing ID.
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

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentForumWinnerRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvPeriod;

  private FragmentForumWinnerRankBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loading, @NonNull RecyclerView recyclerView, @NonNull RetryView retryView, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without container layout params.
   */
  @NonNull
  public static FragmentForumWinnerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumWinnerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here. The optional addView below attaches the view instead and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_winner_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumWinnerRankBinding bind(@NonNull View rootView) {
    int id;
    // The order is loading, recyclerView, retryView, tvPeriod. If only tvPeriod is missing, three
    // lookups succeed and the fourth breaks out with id set to tvPeriod's ID.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast.
      return new FragmentForumWinnerRankBinding((ConstraintLayout) rootView, loading, recyclerView, retryView, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
