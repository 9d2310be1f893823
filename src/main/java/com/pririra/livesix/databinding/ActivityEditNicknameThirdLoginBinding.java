/*
 * Binds the activity_edit_nickname_third_login layout to typed fields: a toolbar container, back
 * icon, title, nickname input, confirm text, two heading texts and a loading frame. Callers then
 * reach these views without their own lookups. inflate builds the hierarchy and forwards its root
 * to bind. bind checks eight children in a fixed order and either returns a binding holding all of
 * them or throws on the first one absent. Every field is final and set once in the private
 * constructor, so a binding only exists when every looked-up view was found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundEditText;
import com.pririra.livesix.R;

public final class ActivityEditNicknameThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root view, not to a separate child; bind fills it by casting
   * the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundEditText etNickname;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditNicknameDes;

  @NonNull
  public final TextView tvEditNicknameTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityEditNicknameThirdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull RoundEditText etNickname, @NonNull AppCompatImageView ivBack,
      @NonNull FrameLayout loading, @NonNull TextView tvConfirm, @NonNull TextView tvEditNicknameDes,
      @NonNull TextView tvEditNicknameTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvConfirm = tvConfirm;
    this.tvEditNicknameDes = tvEditNicknameDes;
    this.tvEditNicknameTitle = tvEditNicknameTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to derive layout params. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_edit_nickname_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameThirdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Throws ClassCastException if the given tree's root is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants. Each lookup stores its id first, so a
      // break leaves id naming exactly the view that was missing.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etNickname;
      RoundEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEditNicknameDes;
      TextView tvEditNicknameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNicknameDes == null) {
        break missingId;
      }

      id = R.id.tvEditNicknameTitle;
      TextView tvEditNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEditNicknameThirdLoginBinding((ConstraintLayout) rootView, clRoot, clToolbar,
          etNickname, ivBack, loading, tvConfirm, tvEditNicknameDes, tvEditNicknameTitle, tvTitle);
    }
    // Example: if both etNickname and tvTitle are absent, the etNickname check breaks first. Only
    // that name, in the package:type/entry form that getResourceName returns, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
