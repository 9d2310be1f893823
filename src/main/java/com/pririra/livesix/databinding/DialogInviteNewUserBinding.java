/*
 * Binds the dialog_invite_new_user layout by finding its four child views, ivClose, ivGoWechat,
 * tvInviteStep and tvNickname, in that order. It stores them in final fields beside the
 * FrameLayout root. The inflate overloads inflate the layout and delegate to bind. bind throws a
 * NullPointerException naming the first ID it cannot find, instead of returning a partial binding.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class DialogInviteNewUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView ivGoWechat;

  @NonNull
  public final TextView tvInviteStep;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so the only instances are those bind builds after all four lookups succeed.
   */
  private DialogInviteNewUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView ivGoWechat,
      @NonNull TextView tvInviteStep, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoWechat = ivGoWechat;
    this.tvInviteStep = tvInviteStep;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; a null parent with attachToParent true fails at
    // the addView call.
    View root = inflater.inflate(R.layout.dialog_invite_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, which must be a FrameLayout for the final cast.
   */
  @NonNull
  public static DialogInviteNewUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoWechat;
      // ivGoWechat is typed TextView, so the view with this ID must be a TextView or a subclass,
      // or the assignment throws ClassCastException.
      TextView ivGoWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivGoWechat == null) {
        break missingId;
      }

      id = R.id.tvInviteStep;
      TextView tvInviteStep = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStep == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new DialogInviteNewUserBinding((FrameLayout) rootView, ivClose, ivGoWechat,
          tvInviteStep, tvNickname);
    }
    // The NullPointerException carries the resource name of the first missing ID, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
