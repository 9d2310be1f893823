/*
 * Holds only the LinearLayout root of R.layout.item_forum_rank_user_more; with no child views to
 * look up, bind just checks the root for null and casts it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemForumRankUserMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemForumRankUserMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumRankUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumRankUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; attaching is the separate addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forum_rank_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumRankUserMoreBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message rootView; a view of another type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForumRankUserMoreBinding((LinearLayout) rootView);
  }
}
