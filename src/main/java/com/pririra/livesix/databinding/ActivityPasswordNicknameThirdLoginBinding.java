/*
 * Gives typed access to the activity_password_nickname_third_login layout: two RoundEditText
 * fields, a back image, a LoadingView and a RoundTextView. inflate builds the tree and hands its
 * root to bind. bind resolves all five children in declaration order and returns them with the
 * root, or throws once it meets the first absent one.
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

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundEditText;
import com.f.l.y.common.view.RoundTextView;
import com.pririra.livesix.R;

public final class ActivityPasswordNicknameThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child with id etPassword. etPasswordConfirm below is a separate view of the
   * same type, so the two ids must stay distinct in the layout.
   */
  @NonNull
  public final RoundEditText etPassword;

  @NonNull
  public final RoundEditText etPasswordConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RoundTextView tvRegister;

  /**
   * Assigns the five children and the root to final fields. Because bind passes them in a fixed
   * order, swapping the two RoundEditText parameters here would silently swap the fields.
   */
  private ActivityPasswordNicknameThirdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull RoundEditText etPassword, @NonNull RoundEditText etPasswordConfirm, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull RoundTextView tvRegister) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordNicknameThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so getRoot() is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordNicknameThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams to the inflater. The actual attach is the
    // addView call guarded below.
    View root = inflater.inflate(R.layout.activity_password_nickname_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordNicknameThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups share one error exit. id is reassigned before each lookup so that the exit
    // knows which one failed.
    missingId: {
      id = R.id.etPassword;
      RoundEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      RoundEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup is typed to LoadingView. A view under this id of another class raises
      // ClassCastException rather than the missing-view exception.
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      RoundTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and tvRegister is missing, this return is
      // skipped and id is R.id.tvRegister when the throw below runs.
      return new ActivityPasswordNicknameThirdLoginBinding((ConstraintLayout) rootView, etPassword, etPasswordConfirm, ivBack, loading, tvRegister);
    }
    // The resource name of the id is looked up from the root's Resources, so the message uses the
    // same resources the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
