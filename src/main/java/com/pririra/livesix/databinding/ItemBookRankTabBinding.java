/*
 * Wraps the item_book_rank_tab layout, whose LinearLayout root has no bound children, so the
 * binding holds only that root. Both inflate overloads end in bind.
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

public final class ItemBookRankTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBookRankTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand makes the method return the item view rather than
    // parent. It also means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRankTabBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView here, so this check turns a null argument into a
    // NullPointerException naming the parameter. A root that is not a LinearLayout fails the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBookRankTabBinding((LinearLayout) rootView);
  }
}
