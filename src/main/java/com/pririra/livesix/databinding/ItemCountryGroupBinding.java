/*
 * Binds the item_country_group layout, whose root is itself a TextView. No child lookup is needed,
 * so bind can fail only on a null view or a root of the wrong type.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemCountryGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGroup;

  private ItemCountryGroupBinding(@NonNull TextView rootView, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryGroupBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no lookup step here that would otherwise report a
    // problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvGroup and the root are the same object, so text set through either field appears in the
    // one view.
    TextView tvGroup = (TextView) rootView;

    return new ItemCountryGroupBinding((TextView) rootView, tvGroup);
  }
}
