/*
 * Binds a LinearLayout-rooted panel with three child LinearLayouts found by ID, plus flEmoji,
 * which is the root itself. inflate creates R.layout.panel_more_layout, optionally attaches it,
 * and passes the root to bind. bind returns a complete binding or throws, naming the first missing
 * ID. Because flEmoji and getRoot refer to the same object, changes made through either one affect
 * the whole panel.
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

public final class PanelMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flEmoji;

  @NonNull
  public final LinearLayout llAtAll;

  @NonNull
  public final LinearLayout llEnvelope;

  @NonNull
  public final LinearLayout llImage;

  private PanelMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flEmoji,
      @NonNull LinearLayout llAtAll, @NonNull LinearLayout llEnvelope,
      @NonNull LinearLayout llImage) {
    this.rootView = rootView;
    this.flEmoji = flEmoji;
    this.llAtAll = llAtAll;
    this.llEnvelope = llEnvelope;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.panel_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout flEmoji = (LinearLayout) rootView;

      // IDs are checked in the order llAtAll, llEnvelope, llImage; with llEnvelope and llImage
      // both absent the message names llEnvelope, since id is set before each lookup.
      id = R.id.llAtAll;
      LinearLayout llAtAll = ViewBindings.findChildViewById(rootView, id);
      if (llAtAll == null) {
        break missingId;
      }

      id = R.id.llEnvelope;
      LinearLayout llEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llEnvelope == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      return new PanelMoreLayoutBinding((LinearLayout) rootView, flEmoji, llAtAll, llEnvelope,
          llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
