/*
 * Holds typed references to the views of the group chat avatar and name screen, built from
 * R.layout.activity_group_chat_avatar_name. The flow matches the other bindings: an inflate
 * overload inflates the layout and passes the root to bind. bind resolves nine required children
 * by id and either returns a complete binding or throws naming the first id it could not find.
 * Each field is final and set once by the private constructor.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityGroupChatAvatarNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView edtClear;

  @NonNull
  public final AppCompatEditText etGroupName;

  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGroupChatAvatar;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind after all nine lookups succeed, which is what makes every public field
   * non-null.
   */
  private ActivityGroupChatAvatarNameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView edtClear,
      @NonNull AppCompatEditText etGroupName, @NonNull FrameLayout floaloading,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGroupChatAvatar,
      @NonNull TextView tvChangeAvatar, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtClear = edtClear;
    this.etGroupName = etGroupName;
    this.floaloading = floaloading;
    this.ivBack = ivBack;
    this.ivGroupChatAvatar = ivGroupChatAvatar;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatAvatarNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatAvatarNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root. That keeps the cast in
    // bind valid whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_group_chat_avatar_name, parent, false);
    // With attachToParent true the parent must be non-null, or this call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatAvatarNameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call with id set to the view that was not found;
    // nothing after the first failure is looked up.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.edtClear;
      AppCompatImageView edtClear = ViewBindings.findChildViewById(rootView, id);
      if (edtClear == null) {
        break missingId;
      }

      // The lookup is generic, so the declared type is not checked here; a view with this id that
      // is not an AppCompatEditText fails with ClassCastException at this assignment rather than
      // with the missing-view message.
      id = R.id.etGroupName;
      AppCompatEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGroupChatAvatar;
      AppCompatImageView ivGroupChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupChatAvatar == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatar;
      TextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the
      // rootView field type.
      return new ActivityGroupChatAvatarNameBinding((LinearLayout) rootView, clToolbar, edtClear,
          etGroupName, floaloading, ivBack, ivGroupChatAvatar, tvChangeAvatar, tvConfirm, tvTitle);
    }
    // Produces a message such as Missing required view with ID: followed by the package-qualified
    // id name, so a mismatch between layout and binding points straight at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
