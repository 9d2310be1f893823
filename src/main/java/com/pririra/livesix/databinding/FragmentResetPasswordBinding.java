/*
 * Holds references to the password field, back button, loading view and text views of the
 * fragment_reset_password layout. The inflate overloads inflate the layout and call bind. bind
 * resolves each id in order and passes the views to the private constructor, or throws with the
 * name of the first missing id. The root view doubles as clRoot.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundEditText;
import com.pririra.livesix.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the view returned by getRoot, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvInputName;

  @NonNull
  public final AppCompatTextView tvInputTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull RoundEditText etPassword, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingView loading, @NonNull AppCompatTextView tvCheck,
      @NonNull AppCompatTextView tvInputName, @NonNull AppCompatTextView tvInputTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvCheck = tvCheck;
    this.tvInputName = tvInputName;
    this.tvInputTips = tvInputTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attachment; the caller adds the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout root, not parent.
    // Attachment follows only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
  // Tracks the id being looked up, so the exception can name the first one missing.
  int id;
    // Any null lookup breaks out to the throw below. Lookups stop at the first miss, so later
    // missing ids are not reported.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etPassword;
      RoundEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.tvCheck;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvInputName;
      AppCompatTextView tvInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputName == null) {
        break missingId;
      }

      id = R.id.tvInputTips;
      AppCompatTextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root fills both rootView and clRoot.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, rootView_, clToolbar,
          etPassword, ivBack, loading, tvCheck, tvInputName, tvInputTips, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message, e.g. the name of
    // R.id.tvCheck if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
