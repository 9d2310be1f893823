/*
 * Binds the views of the activity_private_password layout, whose root is a LinearLayout. inflate
 * produces the tree and delegates to bind, which resolves the toolbar, the MNPasswordEditText, the
 * back image, the LoadingView, two text views and the title by id. The holder keeps only final
 * references, so each field points at the same view for the binding's lifetime and is never null
 * once construction returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.MNPasswordEditText;
import com.pririra.livesix.R;

public final class ActivityPrivatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final MNPasswordEditText editText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvEnterPsw;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPrivatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull MNPasswordEditText editText,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull TextView tvEnter,
      @NonNull TextView tvEnterPsw, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.editText = editText;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvEnter = tvEnter;
    this.tvEnterPsw = tvEnterPsw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params while
    // attachment stays optional. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_private_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup so that a break carries the id that failed. For example,
    // if clToolbar and editText exist but ivBack does not, id holds R.id.ivBack when the block is
    // left, and the later ids are never checked.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.editText;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with this id but a different class throws ClassCastException rather than taking the
      // missing-view path.
      MNPasswordEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvEnterPsw;
      TextView tvEnterPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPsw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new ActivityPrivatePasswordBinding((LinearLayout) rootView, clToolbar, editText,
          ivBack, loading, tvEnter, tvEnterPsw, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the failing id, and that name
    // becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
