/*
 * Binds the layout_guide_ai layout, which is inflated straight into a given parent, so the parent
 * itself serves as the root. inflate attaches the layout and then calls bind on the parent, which
 * must find tvGuideCloseFinal among its descendants or throw.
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

public final class LayoutGuideAiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvGuideCloseFinal;

  private LayoutGuideAiBinding(@NonNull View rootView, @NonNull TextView tvGuideCloseFinal) {
    this.rootView = rootView;
    this.tvGuideCloseFinal = tvGuideCloseFinal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideAiBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because without it the inflated views would have no root to be found
    // from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_guide_ai, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideAiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGuideCloseFinal;
      TextView tvGuideCloseFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCloseFinal == null) {
        break missingId;
      }

      return new LayoutGuideAiBinding(rootView, tvGuideCloseFinal);
    }
    // Reached only when a lookup returned null; the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
