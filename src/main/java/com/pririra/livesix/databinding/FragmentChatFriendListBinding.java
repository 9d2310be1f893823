/*
 * Binds the fragment_chat_friend_list layout, rooted in a FrameLayout, to five required child
 * views. The inflate overloads build the view tree and pass it to bind. bind finds loading,
 * loadingFloat, recycler_view, retry_view and smart_refresh_layout in that order. It returns a
 * binding only if all are present; otherwise it throws, naming the first missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentChatFriendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null on any instance, since only bind calls the private
   * constructor, and only after all lookups succeed.
   */
  @NonNull
  public final LoadingView loading;

  /**
   * A plain FrameLayout found under the ID loadingFloat, separate from the LoadingView field above
   * despite the shared prefix.
   */
  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentChatFriendListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loading, @NonNull FrameLayout loadingFloat,
      @NonNull RecyclerView recyclerView, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root itself; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_chat_friend_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatFriendListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Breaking out of the block skips the constructor call, with id holding the lookup that
    // failed. For example, a missing recycler_view breaks at the third step, and the error names
    // recycler_view even if later views are also absent.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      // The ID is recycler_view while the field is recyclerView, so renaming the ID in the layout
      // breaks this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentChatFriendListBinding((FrameLayout) rootView, loading, loadingFloat,
          recyclerView, retryView, smartRefreshLayout);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
