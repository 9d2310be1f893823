/*
 * Holds only the ConstraintLayout root of item_medal_login. No child views are bound, so bind has
 * nothing to look up and only checks and casts the root.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemMedalLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMedalLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation follows the same rule as the other bindings: the parent supplies layout params, and
   * attaching happens only through addView.
   */
  @NonNull
  public static ItemMedalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind rejects a null root with a NullPointerException whose message is "rootView", then casts
   * it. A root of any other type than ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static ItemMedalLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMedalLoginBinding((ConstraintLayout) rootView);
  }
}
