/*
 * Binds item_gift_message, a layout consisting of one TextView that serves as both the root and
 * nameTv. inflate creates it, optionally adds it to a parent, and passes it to bind, which casts
 * it and does no child lookup.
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

public final class ItemGiftMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  private ItemGiftMessageBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMessageBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so this check is what stops a null root from being cast and stored
    // in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameTv is the root itself; a root that is not a TextView throws ClassCastException rather
    // than a missing-view error.
    TextView nameTv = (TextView) rootView;

    return new ItemGiftMessageBinding((TextView) rootView, nameTv);
  }
}
