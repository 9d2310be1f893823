/*
 * Binds the fragment_bookshelf layout, whose root is a FrameLayout, to eight typed child-view
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks the children
 * up in a fixed order and returns a binding only when all eight are found; otherwise it throws
 * with the name of the first missing ID. The binding keeps no other state, so each inflate call
 * yields its own view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a FrameLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only by bind after a successful lookup, like every public field here, so all of them are
   * non-null on any instance.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  private FragmentBookshelfBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout llDelete, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it holds the ID that failed. Example: if
    // llDelete and tvDelete are both absent, the third lookup breaks and the error names only
    // llDelete.
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // A view found under this ID but of a different class throws ClassCastException at this
      // assignment.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This looks up recycler_view, not recyclerView. The field names are camel-cased IDs, so
      // renaming an ID in the XML breaks the matching lookup.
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws if the layout's root is no
      // longer a FrameLayout.
      return new FragmentBookshelfBinding((FrameLayout) rootView, flLoading, ivDelete, llDelete,
          loading, recyclerView, retryView, smartRefreshLayout, tvDelete);
    }
    // The resource name has the form package:id/entry, so the message reads like Missing required
    // view with ID: <package>:id/llDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
