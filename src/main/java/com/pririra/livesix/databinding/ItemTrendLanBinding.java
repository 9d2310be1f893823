/*
 * Exposes the item_trend_lan layout, whose root is itself the RecyclerView, through both getRoot
 * and rvTrendLan. bind does no ID lookup: it rejects a null view and casts the one it gets.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemTrendLanBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTrendLan;

  private ItemTrendLanBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTrendLan) {
    this.rootView = rootView;
    this.rvTrendLan = rvTrendLan;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView after inflation.
   */
  @NonNull
  public static ItemTrendLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendLanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails this cast with ClassCastException, not the
    // missing-view error the lookup-based binds throw.
    RecyclerView rvTrendLan = (RecyclerView) rootView;

    return new ItemTrendLanBinding((RecyclerView) rootView, rvTrendLan);
  }
}
