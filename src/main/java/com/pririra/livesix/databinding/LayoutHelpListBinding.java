/*
 * Holds typed references to the five views of the help-list layout, so callers reach them by field
 * instead of by ID. inflate adds the layout's views straight into the given parent and then passes
 * that parent to bind, which makes it the root; bind can also be called on a view tree built
 * elsewhere. Each reference is found once, at bind time, and the fields are final, so later
 * changes to the tree are not reflected.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.pririra.livesix.R;

public final class LayoutHelpListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivHelpList;

  @NonNull
  public final RetryView retryViewList;

  @NonNull
  public final RecyclerView rvHelpList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountMore;

  private LayoutHelpListBinding(@NonNull View rootView, @NonNull AppCompatImageView ivHelpList,
      @NonNull RetryView retryViewList, @NonNull RecyclerView rvHelpList,
      @NonNull TextView tvCount, @NonNull TextView tvCountMore) {
    this.rootView = rootView;
    this.ivHelpList = ivHelpList;
    this.retryViewList = retryViewList;
    this.rvHelpList = rvHelpList;
    this.tvCount = tvCount;
    this.tvCountMore = tvCountMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because it is both the target of inflation and the root
    // handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to a non-null parent, so no addView is
    // needed and getRoot later returns that parent rather than a new view.
    inflater.inflate(R.layout.layout_help_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHelpListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it still names the view
    // that was not found; e.g. if only tvCount is absent, the first three lookups pass, id is
    // R.id.tvCount at the break, and tvCountMore is never searched.
    int id;
    missingId: {
      id = R.id.ivHelpList;
      AppCompatImageView ivHelpList = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpList == null) {
        break missingId;
      }

      id = R.id.retry_view_list;
      RetryView retryViewList = ViewBindings.findChildViewById(rootView, id);
      if (retryViewList == null) {
        break missingId;
      }

      id = R.id.rvHelpList;
      RecyclerView rvHelpList = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountMore;
      TextView tvCountMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMore == null) {
        break missingId;
      }

      return new LayoutHelpListBinding(rootView, ivHelpList, retryViewList, rvHelpList, tvCount,
          tvCountMore);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
