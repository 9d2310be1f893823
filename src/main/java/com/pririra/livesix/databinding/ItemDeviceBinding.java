/*
 * Binds the item_device layout, holding one plain View and five TextViews beneath a
 * ConstraintLayout root. A caller inflates through either inflate overload or passes an existing
 * view to bind. bind looks up each child in a fixed order and throws, naming the first id it
 * cannot find, so every field of a returned binding is non-null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line is typed only as View; bind requires it to exist but needs no particular widget type for
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAdr;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIP;

  @NonNull
  public final TextView tvSystem;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvAdr, @NonNull TextView tvButton, @NonNull TextView tvDeviceName,
      @NonNull TextView tvIP, @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.line = line;
    this.tvAdr = tvAdr;
    this.tvButton = tvButton;
    this.tvDeviceName = tvDeviceName;
    this.tvIP = tvIP;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the returned view; attaching is left to addView,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below with id still set, so the message names that
    // view; with both tvIP and tvSystem missing, only tvIP is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAdr;
      TextView tvAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvAdr == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvIP;
      TextView tvIP = ViewBindings.findChildViewById(rootView, id);
      if (tvIP == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemDeviceBinding((ConstraintLayout) rootView, line, tvAdr, tvButton, tvDeviceName,
          tvIP, tvSystem);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
