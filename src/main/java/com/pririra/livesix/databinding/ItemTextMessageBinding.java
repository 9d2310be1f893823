/*
 * Wraps the item_text_message layout, whose root is a SelectableTextView and is the only view
 * exposed. bind performs no child lookup: it checks rootView for null and casts it, so nameTv and
 * getRoot return the same object.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView;

public final class ItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final SelectableTextView rootView;

  @NonNull
  public final SelectableTextView nameTv;

  private ItemTextMessageBinding(@NonNull SelectableTextView rootView,
      @NonNull SelectableTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public SelectableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it after the
   * layout is inflated unattached.
   */
  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageBinding bind(@NonNull View rootView) {
    // Guards the cast below: a null argument becomes a NullPointerException with message rootView,
    // and a non-null view of another type fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SelectableTextView nameTv = (SelectableTextView) rootView;

    return new ItemTextMessageBinding((SelectableTextView) rootView, nameTv);
  }
}
