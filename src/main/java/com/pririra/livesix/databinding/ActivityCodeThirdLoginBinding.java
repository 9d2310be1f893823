/*
 * Gives typed access to the views of the activity_code_third_login layout: a code input, a back
 * image, a loading view and three text views. inflate builds the tree and passes its root to bind.
 * bind resolves all six IDs in field order and throws a NullPointerException naming the first one
 * not found.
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

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundEditText;
import com.pririra.livesix.R;

public final class ActivityCodeThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText etCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  /**
   * Any TextView subclass declared under these IDs satisfies the TextView fields, since the found
   * view is only cast to TextView.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditNicknameDes;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private; bind is the only caller and passes six non-null views plus the cast root.
   */
  private ActivityCodeThirdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull RoundEditText etCode, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull TextView tvConfirm, @NonNull TextView tvEditNicknameDes, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvConfirm = tvConfirm;
    this.tvEditNicknameDes = tvEditNicknameDes;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters for the root. Because attachToRoot is false, the
    // returned view is the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_code_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup's ID. For
    // example, a missing tvConfirm leaves id at R.id.tvConfirm after etCode, ivBack and loading
    // were found.
    missingId: {
      id = R.id.etCode;
      RoundEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new ActivityCodeThirdLoginBinding((ConstraintLayout) rootView, etCode, ivBack, loading, tvConfirm, tvEditNicknameDes, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resolved name, so the message reads "Missing required
    // view with ID: " followed by that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
