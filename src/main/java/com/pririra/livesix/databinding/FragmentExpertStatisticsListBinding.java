/*
 * Gives typed access to the views of the fragment_expert_statistics_list layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up five
 * children in turn and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException with the resource name of the first ID that is absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

/**
 * Every public field here is a distinct view found under the root. None of them aliases the root,
 * which is reachable only through getRoot.
 */
public final class FragmentExpertStatisticsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView fcvExpert;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvLeftList;

  private FragmentExpertStatisticsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull FragmentContainerView fcvExpert,
      @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvLeftList) {
    this.rootView = rootView;
    this.content = content;
    this.fcvExpert = fcvExpert;
    this.loading = loading;
    this.retryView = retryView;
    this.rvLeftList = rvLeftList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root as the inflated view,
    // which bind later casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_expert_statistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertStatisticsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here no cast of the root comes before the lookups. The root's type is checked only at the
      // constructor call below.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcvExpert;
      FragmentContainerView fcvExpert = ViewBindings.findChildViewById(rootView, id);
      if (fcvExpert == null) {
        break missingId;
      }

      // The IDs must appear somewhere under rootView; findChildViewById searches descendants, not
      // just direct children.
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

      // The FrameLayout cast runs only after all five lookups succeed. A root of another type
      // throws ClassCastException at this point.
      return new FragmentExpertStatisticsListBinding((FrameLayout) rootView, content, fcvExpert,
          loading, retryView, rvLeftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name, e.g. a missing rvLeftList yields a
    // name ending in :id/rvLeftList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
