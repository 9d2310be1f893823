/*
 * Binds the subscribe-list layout: a FrameLayout root holding a LinearLayout called content, a
 * RecyclerView, a FragmentContainerView, a LoadingView and a RetryView. inflate builds the tree
 * and passes it to bind, which checks the five ids in order. bind either returns a binding with
 * all fields non-null or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentSubscribeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the container view only, not any fragment a FragmentManager later places into it under
   * this view's id.
   */
  @NonNull
  public final FragmentContainerView fcvSubscribeRightList;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvLeftList;

  private FragmentSubscribeListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull FragmentContainerView fcvSubscribeRightList,
      @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvLeftList) {
    this.rootView = rootView;
    this.content = content;
    this.fcvSubscribeRightList = fcvSubscribeRightList;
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
  public static FragmentSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens through addView below, so the
    // returned binding wraps the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The check order decides the error message: if content and rvLeftList are both missing, the
      // message names content because it is checked first.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcvSubscribeRightList;
      FragmentContainerView fcvSubscribeRightList = ViewBindings.findChildViewById(rootView, id);
      if (fcvSubscribeRightList == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException after all five lookups have succeeded.
      return new FragmentSubscribeListBinding((FrameLayout) rootView, content,
          fcvSubscribeRightList, loading, retryView, rvLeftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
