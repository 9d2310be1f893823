/*
 * Wraps the LinearLayout root of R.layout.item_forum_rank_empty and has no child fields, so the
 * binding carries only the root. Both inflate overloads end in bind, which checks the view for
 * null and then casts it.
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

public final class ItemForumRankEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemForumRankEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left unattached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ItemForumRankEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_rank_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumRankEmptyBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast;
    // a non-null view that is not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForumRankEmptyBinding((LinearLayout) rootView);
  }
}
