/*
 * Gives typed access to the seven required views of the fragment_my_statistics_list layout, among
 * them a FragmentContainerView, a RecyclerView and a TextView. Both inflate overloads hand the
 * inflated root to bind. bind resolves each child by ID in a fixed order and calls the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentMyStatisticsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView fcvMine;

  /**
   * A FrameLayout, the same type as the root but a separate descendant view.
   */
  @NonNull
  public final FrameLayout llPeriod;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final TextView tvPeriod;

  private FragmentMyStatisticsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull FragmentContainerView fcvMine,
      @NonNull FrameLayout llPeriod, @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvLeftList, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.content = content;
    this.fcvMine = fcvMine;
    this.llPeriod = llPeriod;
    this.loading = loading;
    this.retryView = retryView;
    this.rvLeftList = rvLeftList;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root rather than the parent, which bind
    // requires. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_my_statistics_list, parent, false);
    // addView dereferences parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStatisticsListBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id ahead of each search means a break leaves the first missing child's ID in it,
    // in the order content, fcvMine, llPeriod, loading, retryView, rvLeftList, tvPeriod. With
    // everything but tvPeriod present, the message names tvPeriod.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcvMine;
      FragmentContainerView fcvMine = ViewBindings.findChildViewById(rootView, id);
      if (fcvMine == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      FrameLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvLeftList;
      RecyclerView rvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      // Any descendant with this ID that is not a TextView fails at this assignment with a
      // ClassCastException.
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must itself be a FrameLayout for
      // the cast.
      return new FragmentMyStatisticsListBinding((FrameLayout) rootView, content, fcvMine, llPeriod,
          loading, retryView, rvLeftList, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
