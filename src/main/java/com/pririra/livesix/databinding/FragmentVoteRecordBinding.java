/*
 * Holds typed references to the views of the fragment_vote_record layout, so callers reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order. It either builds the
 * instance through the private constructor or throws, naming the first id it could not find. After
 * that the fields never change, and getRoot returns the root cast to ConstraintLayout.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class FragmentVoteRecordBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot with its ConstraintLayout
   * type; bind casts the given view to that type, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flPeriods;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llChoosePeriod;

  @NonNull
  public final LinearLayout llMarkSixResult;

  @NonNull
  public final LinearLayout llPeriodList;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final RecyclerView rvPeriodTop;

  @NonNull
  public final RecyclerView rvVoteResult;

  @NonNull
  public final TextView tvChoosePeriod;

  @NonNull
  public final TextView tvResultTitle;

  private FragmentVoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull LinearLayout content, @NonNull FrameLayout flPeriods,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llChoosePeriod,
      @NonNull LinearLayout llMarkSixResult, @NonNull LinearLayout llPeriodList,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull RecyclerView rvPeriod,
      @NonNull RecyclerView rvPeriodTop, @NonNull RecyclerView rvVoteResult,
      @NonNull TextView tvChoosePeriod, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.content = content;
    this.flPeriods = flPeriods;
    this.ivArrow = ivArrow;
    this.llChoosePeriod = llChoosePeriod;
    this.llMarkSixResult = llMarkSixResult;
    this.llPeriodList = llPeriodList;
    this.loading = loading;
    this.retryView = retryView;
    this.rvPeriod = rvPeriod;
    this.rvPeriodTop = rvPeriodTop;
    this.rvVoteResult = rvVoteResult;
    this.tvChoosePeriod = tvChoosePeriod;
    this.tvResultTitle = tvResultTitle;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, a narrower return type than the View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the XML root are not applied until
   * the root is added to a container.
   */
  @NonNull
  public static FragmentVoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent instead of the
    // new root, and bind would then search the wrong view. Passing parent still gives the root
    // layout params suited to that container. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vote_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteRecordBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, which the error message below names.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if, say, both loading and rvPeriod
      // are absent, only loading is reported, since it is checked first.
      id = R.id.ballOptionRowView_sxwx;
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flPeriods;
      FrameLayout flPeriods = ViewBindings.findChildViewById(rootView, id);
      if (flPeriods == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llChoosePeriod;
      LinearLayout llChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePeriod == null) {
        break missingId;
      }

      id = R.id.llMarkSixResult;
      LinearLayout llMarkSixResult = ViewBindings.findChildViewById(rootView, id);
      if (llMarkSixResult == null) {
        break missingId;
      }

      id = R.id.llPeriodList;
      LinearLayout llPeriodList = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodList == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvPeriod;
      RecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.rvPeriodTop;
      RecyclerView rvPeriodTop = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodTop == null) {
        break missingId;
      }

      id = R.id.rvVoteResult;
      RecyclerView rvVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (rvVoteResult == null) {
        break missingId;
      }

      id = R.id.tvChoosePeriod;
      TextView tvChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePeriod == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded.
      return new FragmentVoteRecordBinding((ConstraintLayout) rootView, ballOptionRowViewSxwx,
          ballRowView, content, flPeriods, ivArrow, llChoosePeriod, llMarkSixResult, llPeriodList,
          loading, retryView, rvPeriod, rvPeriodTop, rvVoteResult, tvChoosePeriod, tvResultTitle);
    }
    // Turns the failing numeric id into its full package:type/entry resource name, so the
    // NullPointerException says which view the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
