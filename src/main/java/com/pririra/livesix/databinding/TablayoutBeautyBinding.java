/*
 * Binds tablayout_beauty, whose LinearLayout root must contain two AppCompatImageViews and a
 * TextView. inflate builds the tree and calls bind, which finds the three children in order and
 * either returns the binding or throws naming the first missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class TablayoutBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Required just like ivArrow; bind fails if the layout does not declare it.
   */
  @NonNull
  public final AppCompatImageView ivArrowPlaceholder;

  @NonNull
  public final TextView tabTitle;

  private TablayoutBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrowPlaceholder,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrowPlaceholder = ivArrowPlaceholder;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only supplies layout params; attachToParent set to true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.tablayout_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBeautyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the break leaves it naming the failed view. Example: with
    // ivArrow present and ivArrowPlaceholder absent, id holds R.id.ivArrowPlaceholder at the
    // break, and tabTitle is never looked up.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowPlaceholder;
      AppCompatImageView ivArrowPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPlaceholder == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new TablayoutBeautyBinding((LinearLayout) rootView, ivArrow, ivArrowPlaceholder,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
