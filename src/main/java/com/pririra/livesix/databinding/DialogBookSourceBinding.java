/*
 * Binds the book source dialog layout: a root ConstraintLayout with a close image, a RecyclerView,
 * a LoadingView, a RetryView, a SmartRefreshLayout and two text views. inflate produces the tree
 * and runs bind on it at once, and bind can also be called on a tree obtained some other way. bind
 * resolves the seven children in declaration order and only then constructs the binding, so no
 * partial binding ever exists. A single missing child becomes a NullPointerException that names
 * it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogBookSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBookSourceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView list, @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.list = list;
    this.loading = loading;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is first built detached and then added with addView,
    // which places it last among parent's children.
    View root = inflater.inflate(R.layout.dialog_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView. An ID placed on the root itself would not
      // be found and would be reported as missing.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogBookSourceBinding((ConstraintLayout) rootView, ivClose, list, loading, retryView, smartRefreshLayout, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
