/*
 * Binds item_media_fliter, whose root is a single TextView with no bound children. getRoot hands
 * back that TextView, typed as TextView rather than plain View.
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

public final class ItemMediaFliterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMediaFliterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only, and attaching happens through addView when requested. That
   * call needs a non-null parent.
   */
  @NonNull
  public static ItemMediaFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are needed, so bind only rejects a null root and casts it. A non-TextView
   * root fails with ClassCastException.
   */
  @NonNull
  public static ItemMediaFliterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMediaFliterBinding((TextView) rootView);
  }
}
