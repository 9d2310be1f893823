/*
 * Binds the activity_tools layout to final fields for its back icon, LoadingView, RetryView and
 * the RecyclerView rvTools. inflate creates the layout and calls bind. bind resolves the four
 * children in order and either constructs the holder or throws naming the first missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvTools;

  /**
   * Private: instances come only from bind, which checks every argument first.
   */
  private ActivityToolsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.retryView = retryView;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, so only the first gap is reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rvTools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // All four views resolved; the root must still be a ConstraintLayout for the cast.
      return new ActivityToolsBinding((ConstraintLayout) rootView, ivBack, loading, retryView, rvTools);
    }
    // Example: if rvTools is the only missing view, the message ends with the resource name of
    // R.id.rvTools.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
