/*
 * Binds layout_statistics_ball, a ConstraintLayout root with a RecyclerView and a title TextView,
 * to fields. inflate creates the root without attaching it, adds it to the parent only when
 * attachToParent is set, and then calls bind. bind checks rv_ball and then tvTitle. It casts the
 * root only after both are found.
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

public final class LayoutStatisticsBallBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBall;

  @NonNull
  public final TextView tvTitle;

  private LayoutStatisticsBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBall = rvBall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticsBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticsBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root's parent can be added explicitly below; parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_statistics_ball, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticsBallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource id is rv_ball while the field is rvBall; a missing view is reported by the
      // resource name, rv_ball.
      id = R.id.rv_ball;
      RecyclerView rvBall = ViewBindings.findChildViewById(rootView, id);
      if (rvBall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutStatisticsBallBinding((ConstraintLayout) rootView, rvBall, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
