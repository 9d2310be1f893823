/*
 * Binds the dialog for choosing the chat envelope type, whose ConstraintLayout root holds three
 * text views: cancel, a luck type and a normal type. inflate produces the tree and passes it to
 * bind. bind resolves the three views in that order and returns a binding only if all are found.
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

public final class DialogChooseChatEnvelopeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTypeLuck;

  @NonNull
  public final TextView tvTypeNormal;

  private DialogChooseChatEnvelopeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvTypeLuck, @NonNull TextView tvTypeNormal) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTypeLuck = tvTypeLuck;
    this.tvTypeNormal = tvTypeNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseChatEnvelopeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseChatEnvelopeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind works on this layout's root. When
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_choose_chat_envelope_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseChatEnvelopeTypeBinding bind(@NonNull View rootView) {
    int id;
    // The layout has no image child, so the first lookup is tvCancel. A layout missing it reports
    // tvCancel without checking the two type options.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTypeLuck;
      TextView tvTypeLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLuck == null) {
        break missingId;
      }

      id = R.id.tvTypeNormal;
      TextView tvTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNormal == null) {
        break missingId;
      }

      // All three text views were found. The root must be a ConstraintLayout or the cast throws.
      return new DialogChooseChatEnvelopeTypeBinding((ConstraintLayout) rootView, tvCancel, tvTypeLuck, tvTypeNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
