/*
 * Wraps the inflated item_greet_message layout, whose root is itself the only view, a TextView.
 * Callers get an instance from one of the inflate overloads or from bind on an existing view, then
 * set text through nameTv.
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

/**
 * View binding class for layout={@link R.layout.item_greet_message}.
 */
public final class ItemGreetMessageBinding implements ViewBinding{
  @NonNull
  private final TextView rootView;

  public final TextView nameTv;

  private ItemGreetMessageBinding(@NonNull final TextView rootView,
      @NonNull final TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemGreetMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. The view stays
    // detached, and it is attached only below when attachToParent is set.
    final View root = inflater.inflate(R.layout.item_greet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetMessageBinding bind(@NonNull final View rootView) {
    // An explicit null check, since the @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final TextView nameTv = (TextView) rootView;
    // Both fields receive the same TextView, so nameTv and getRoot() return one object. A root of
    // any other type fails the cast with ClassCastException.
    return new ItemGreetMessageBinding((TextView)rootView, nameTv);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
