/*
 * Gives typed access to the five required views of the fragment_my_challenges layout under a
 * FrameLayout root, among them a FragmentContainerView and a RecyclerView. The inflate overloads
 * defer to bind, which resolves every child by ID before construction. It throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentMyChallengesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * This binding only holds the reference and adds no fragment to the container.
   */
  @NonNull
  public final FragmentContainerView fcvMyChallenges;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvLeftList;

  private FragmentMyChallengesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull FragmentContainerView fcvMyChallenges,
      @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvLeftList) {
    this.rootView = rootView;
    this.content = content;
    this.fcvMyChallenges = fcvMyChallenges;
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
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's root rather than parent, which bind must
    // receive. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_challenges, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyChallengesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the search, so on break id names the first missing child in
    // this order: content, fcvMyChallenges, loading, retryView, rvLeftList. If only rvLeftList is
    // absent, the message names rvLeftList.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcvMyChallenges;
      FragmentContainerView fcvMyChallenges = ViewBindings.findChildViewById(rootView, id);
      if (fcvMyChallenges == null) {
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

      // Built only after all five lookups succeed; the root cast fails unless the layout root is a
      // FrameLayout.
      return new FragmentMyChallengesBinding((FrameLayout) rootView, content, fcvMyChallenges,
          loading, retryView, rvLeftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
