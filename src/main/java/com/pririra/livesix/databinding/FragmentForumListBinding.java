/*
 * Binds the fragment_forum_list layout: loading and retry views, a login container and login text,
 * and a list with a refresh wrapper. inflate builds the tree and passes its root to bind, which
 * looks up all six children by ID before creating the instance. The fields are final and assigned
 * only there, so a binding keeps the same views for its lifetime.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLogin;

  private FragmentForumListBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loading, @NonNull FrameLayout loginContainer, @NonNull RecyclerView recyclerView, @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.loading = loading;
    this.loginContainer = loginContainer;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the returned root has no parent and no layout params derived
   * from one.
   */
  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it. With
   * attachToParent false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go loading, loginContainer, recyclerView, retryView, smartRefreshLayout, tvLogin,
    // and the first null breaks out with id still set to that view's ID. For example, a layout
    // lacking only tvLogin passes five lookups and fails on the sixth.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new FragmentForumListBinding((ConstraintLayout) rootView, loading, loginContainer, recyclerView, retryView, smartRefreshLayout, tvLogin);
    }
    // This is reached only by a break; getResourceName converts the failing id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
