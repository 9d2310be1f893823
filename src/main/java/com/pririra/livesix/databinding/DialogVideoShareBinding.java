/*
 * Holds the three required children of the dialog_video_share layout, ivClose, list and loading,
 * under a MaterialCardView root. bind finds all three by ID and throws naming the first that is
 * absent, so every instance is complete.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class DialogVideoShareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView list;

  /**
   * A FrameLayout here, unlike the LoadingView held by loading in DialogTaskBinding, so the layout
   * must use a FrameLayout at this ID.
   */
  @NonNull
  public final FrameLayout loading;

  private DialogVideoShareBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView list,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes layout parameters; attaching
    // follows only if requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoShareBinding bind(@NonNull View rootView) {
    int id;
    // Three ordered lookups; with list absent, id is R.id.list when the block is left and loading
    // is not looked up.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The MaterialCardView cast throws ClassCastException for any other root type.
      return new DialogVideoShareBinding((MaterialCardView) rootView, ivClose, list, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
