/*
 * Binds the layout_operate_windows layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up three LinearLayout children by ID and stores them with the root. The
 * constructor is private, so a binding is made only through these static methods. Callers then
 * reach the views through the public final fields and getRoot.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutOperateWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAt;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llOptions;

  private LayoutOperateWindowsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAt,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llOptions) {
    this.rootView = rootView;
    this.llAt = llAt;
    this.llCopy = llCopy;
    this.llOptions = llOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. When
    // attachToParent is true the root is added by the explicit addView below, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_operate_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateWindowsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, so id still holds the ID that failed;
    // the code after the block turns it into its resource name for the message.
    missingId: {
      id = R.id.llAt;
      LinearLayout llAt = ViewBindings.findChildViewById(rootView, id);
      if (llAt == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutOperateWindowsBinding((LinearLayout) rootView, llAt, llCopy, llOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
