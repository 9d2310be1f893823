/*
 * Exposes the item_gallery_period layout, whose root view is a TextView, as both getRoot and
 * tvPeriod. The layout holds no children to look up, so bind only rejects a null root and casts
 * it.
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

public final class ItemGalleryPeriodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPeriod;

  private ItemGalleryPeriodBinding(@NonNull TextView rootView, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is attached through addView only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPeriodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPeriod is the root itself. Passing a view that is not a TextView throws
    // ClassCastException.
    TextView tvPeriod = (TextView) rootView;
    return new ItemGalleryPeriodBinding((TextView) rootView, tvPeriod);
  }
}
