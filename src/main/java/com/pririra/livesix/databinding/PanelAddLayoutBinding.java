/*
 * Wraps a layout that exposes no child views, only its ConstraintLayout root: inflate builds
 * R.layout.panel_add_layout, optionally attaches it, and bind just checks and casts the root.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class PanelAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PanelAddLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelAddLayoutBinding bind(@NonNull View rootView) {
    // No child lookups are done, so the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PanelAddLayoutBinding((ConstraintLayout) rootView);
  }
}
