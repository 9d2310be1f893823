/*
 * Gives typed access to the two TextViews of the item_participate_result layout, tvPlayTypeName
 * and tvPlayValues, under a LinearLayout root. Instances come only from bind, reached directly or
 * through either inflate overload, which looks up both children and refuses to build a partial
 * binding.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemParticipateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayTypeName;

  @NonNull
  public final TextView tvPlayValues;

  private ItemParticipateResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlayTypeName, @NonNull TextView tvPlayValues) {
    this.rootView = rootView;
    this.tvPlayTypeName = tvPlayTypeName;
    this.tvPlayValues = tvPlayValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_participate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipateResultBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvPlayTypeName;
      TextView tvPlayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTypeName == null) {
        break missingId;
      }

      // Checks run in order, so if both views are absent the exception names tvPlayTypeName, the
      // first one looked up.
      id = R.id.tvPlayValues;
      TextView tvPlayValues = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayValues == null) {
        break missingId;
      }

      return new ItemParticipateResultBinding((LinearLayout) rootView, tvPlayTypeName, tvPlayValues);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
