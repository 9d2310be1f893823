/*
 * Binds item_gallery_two_column_series, whose whole layout is a single TextView, so the root and
 * tvName are the same object. inflate creates that view and hands it to bind, which casts it and
 * does no child lookup.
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

public final class ItemGalleryTwoColumnSeriesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemGalleryTwoColumnSeriesBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryTwoColumnSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryTwoColumnSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_two_column_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryTwoColumnSeriesBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is what stops a null root from passing
    // through the casts and being stored in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName comes from casting the root itself, not from a search below it; a root that is not a
    // TextView throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemGalleryTwoColumnSeriesBinding((TextView) rootView, tvName);
  }
}
