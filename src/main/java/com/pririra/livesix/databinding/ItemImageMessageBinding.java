/*
 * Binds the item_image_message layout, a LinearLayout holding two image views and a text view. The
 * layout root itself carries an id, so bind exposes it twice: through getRoot and through the
 * public root field. inflate delegates to bind, which checks the three child ids in order and
 * throws with the name of the first one missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemImageMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageHorizontal;

  @NonNull
  public final AppCompatImageView imageVertical;

  @NonNull
  public final TextView nameTv;

  /**
   * Refers to the very object that getRoot returns; bind assigns both from the same rootView.
   */
  @NonNull
  public final LinearLayout root;

  private ItemImageMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageHorizontal, @NonNull AppCompatImageView imageVertical,
      @NonNull TextView nameTv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.imageHorizontal = imageHorizontal;
    this.imageVertical = imageVertical;
    this.nameTv = nameTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance as the root field.
    return rootView;
  }

  @NonNull
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_image_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with an exception from the addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Only the three children are looked up; the root needs no lookup because it is the view
    // passed in.
    missingId: {
      id = R.id.imageHorizontal;
      AppCompatImageView imageHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imageHorizontal == null) {
        break missingId;
      }

      id = R.id.imageVertical;
      AppCompatImageView imageVertical = ViewBindings.findChildViewById(rootView, id);
      if (imageVertical == null) {
        break missingId;
      }

      // Example: if both image views are found but name_tv is not, id holds R.id.name_tv when the
      // block is left, and that name appears in the exception.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No null check is needed because rootView is a non-null parameter. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemImageMessageBinding((LinearLayout) rootView, imageHorizontal, imageVertical,
          nameTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after id has been set to the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
