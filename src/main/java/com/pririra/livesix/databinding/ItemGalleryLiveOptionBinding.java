/*
 * Wraps the item_gallery_live_option layout, whose root is itself a TextView, so the binding
 * exposes that one view twice: as the root and as tvPeriod. No child lookup is done; bind only
 * checks for null and casts.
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

public final class ItemGalleryLiveOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPeriod;

  private ItemGalleryLiveOptionBinding(@NonNull TextView rootView, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryLiveOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryLiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is inflated detached and
    // then added with addView.
    View root = inflater.inflate(R.layout.item_gallery_live_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryLiveOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPeriod and rootView refer to the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvPeriod = (TextView) rootView;
    return new ItemGalleryLiveOptionBinding((TextView) rootView, tvPeriod);
  }
}
