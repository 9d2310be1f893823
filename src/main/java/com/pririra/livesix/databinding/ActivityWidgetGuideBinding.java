/*
 * Binds the widget guide layout, keeping typed references to its back image and its add-widget
 * text view. inflate creates the tree and forwards it to bind. bind resolves ivBack, then
 * tvAddWidget, and builds the binding only when both exist; otherwise it throws with the first
 * missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityWidgetGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvAddWidget;

  private ActivityWidgetGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull TextView tvAddWidget) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is this layout's own root. Attaching, when
    // asked for, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAddWidget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      return new ActivityWidgetGuideBinding((ConstraintLayout) rootView, ivBack, tvAddWidget);
    }
    // getResourceName yields a "package:type/entry" name, so the message reads like "Missing
    // required view with ID: com.pririra.livesix:id/tvAddWidget".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
