/*
 * Gives typed access to the activity_play_back layout: a LoadingView, a PlayerView and a RetryView
 * under a ConstraintLayout root. inflate produces the view tree and passes it to bind. bind
 * resolves the three children in that order and wraps them with the root.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.play.view.PlayerView;

public final class ActivityPlayBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final RetryView retryView;

  /**
   * Private. The only caller is bind, which passes non-null views it has already found.
   */
  private ActivityPlayBackBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loading, @NonNull PlayerView playView, @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.loading = loading;
    this.playView = playView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so adding is done only by the explicit addView
    // below, at most once.
    View root = inflater.inflate(R.layout.activity_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id holding its own id. For example, with loading and playView
    // present but retryView missing, id is R.id.retryView at the throw.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playView;
      // The lookup is typed to PlayerView from this app's play.view package, so a view under this
      // id of another class fails with ClassCastException.
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      return new ActivityPlayBackBinding((ConstraintLayout) rootView, loading, playView, retryView);
    }
    // The numeric id is turned into its resource name so that the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
