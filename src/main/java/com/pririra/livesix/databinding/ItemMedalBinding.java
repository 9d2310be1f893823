/*
 * Binds item_medal and exposes its medal image and name text as fields. inflate inflates the
 * layout and passes the root to bind. bind finds both children and wraps them with the root, or
 * throws NullPointerException naming whichever ID is absent.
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

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final TextView tvName;

  private ItemMedalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMedal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. parent only shapes the root's layout params,
   * and the root is added with addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    int id;
    // ivMedal is looked up before tvName, so if both are missing the exception names ivMedal only.
    missingId: {
      id = R.id.ivMedal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMedalBinding((ConstraintLayout) rootView, ivMedal, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
