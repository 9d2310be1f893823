/*
 * Binds the layout_guide_fame_hall layout, inflated into a caller's parent, to its HollowView and
 * its final close text. The parent becomes the root, and bind looks the two views up in order and
 * throws naming the first absent one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.view.guide.HollowView;

public final class LayoutGuideFameHallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HollowView hollowView;

  @NonNull
  public final TextView tvGuideCloseFinal;

  private LayoutGuideFameHallBinding(@NonNull View rootView, @NonNull HollowView hollowView, @NonNull TextView tvGuideCloseFinal) {
    this.rootView = rootView;
    this.hollowView = hollowView;
    this.tvGuideCloseFinal = tvGuideCloseFinal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideFameHallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout is attached into it and bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_guide_fame_hall, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideFameHallBinding bind(@NonNull View rootView) {
    int id;
    // If hollowView is absent the error names hollowView, and tvGuideCloseFinal is never looked
    // up.
    missingId: {
      id = R.id.hollowView;
      HollowView hollowView = ViewBindings.findChildViewById(rootView, id);
      if (hollowView == null) {
        break missingId;
      }

      id = R.id.tvGuideCloseFinal;
      TextView tvGuideCloseFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCloseFinal == null) {
        break missingId;
      }

      // rootView here is the parent from inflate, not a view from the layout.
      return new LayoutGuideFameHallBinding(rootView, hollowView, tvGuideCloseFinal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
