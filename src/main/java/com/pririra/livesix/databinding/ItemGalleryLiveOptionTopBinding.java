/*
 * Binds item_gallery_live_option_top, a layout made of a single TextView, so getRoot and tvPeriod
 * return the same view. bind skips any id lookup and only guards against a null root before
 * casting it.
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

public final class ItemGalleryLiveOptionTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPeriod;

  private ItemGalleryLiveOptionTopBinding(@NonNull TextView rootView, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryLiveOptionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryLiveOptionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent then adds the
    // view, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_gallery_live_option_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryLiveOptionTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is used for both fields, and a root that is not a TextView fails this cast
    // with ClassCastException.
    TextView tvPeriod = (TextView) rootView;
    return new ItemGalleryLiveOptionTopBinding((TextView) rootView, tvPeriod);
  }
}
