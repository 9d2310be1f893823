/*
 * Binds item_send_message_image, exposing one image view under a ConstraintLayout root. Instances
 * come from inflate or bind. bind finds ivImage or throws NullPointerException naming it, and a
 * root of another type fails at the cast.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemSendMessageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with ID ivImage must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private ItemSendMessageImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so that the root's layout params fit it, with attaching refused at the
   * inflater. addView then attaches it only if attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemSendMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMessageImageBinding bind(@NonNull View rootView) {
    int id;
    // The only required child. If it is absent, id still holds R.id.ivImage, and the exception
    // text carries its resource name.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemSendMessageImageBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
