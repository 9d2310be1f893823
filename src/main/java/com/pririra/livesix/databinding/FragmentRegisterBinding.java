/*
 * Holds references to the named views of the fragment_register layout, so callers reach each
 * input, code button, tab and label through a final field instead of repeated id lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each required
 * child by id in a fixed order and passes the results to the private constructor. If the layout
 * lacks any listed id, bind throws, so a binding never exists with a null field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundEditText;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clRoot, because bind passes the cast root for
   * both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id; it is the root view passed to bind, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final View codeEmailDivider;

  @NonNull
  public final View codePhoneDivider;

  @NonNull
  public final RoundEditText etEmail;

  @NonNull
  public final RoundEditText etEmailCode;

  @NonNull
  public final RoundEditText etInviteCode;

  @NonNull
  public final RoundEditText etPassword;

  @NonNull
  public final RoundEditText etPasswordConfirm;

  @NonNull
  public final RoundEditText etPhone;

  @NonNull
  public final RoundEditText etPhoneCode;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Bound from the layout id iv_clear, which differs from the field name, so search the layout for
   * that id when changing it.
   */
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final RoundConstraintLayout rlEmailCode;

  @NonNull
  public final RoundConstraintLayout rlPhone;

  @NonNull
  public final RoundConstraintLayout rlPhoneCode;

  /**
   * Bound from the layout id tab_layout rather than an id matching the field name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetEmailCode;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final AppCompatImageView tvProtocolSelect;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clToolbar, @NonNull View codeEmailDivider,
      @NonNull View codePhoneDivider, @NonNull RoundEditText etEmail,
      @NonNull RoundEditText etEmailCode, @NonNull RoundEditText etInviteCode,
      @NonNull RoundEditText etPassword, @NonNull RoundEditText etPasswordConfirm,
      @NonNull RoundEditText etPhone, @NonNull RoundEditText etPhoneCode,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull LoadingView loading, @NonNull View phoneDivider,
      @NonNull RoundConstraintLayout rlEmailCode, @NonNull RoundConstraintLayout rlPhone,
      @NonNull RoundConstraintLayout rlPhoneCode, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCountryCode, @NonNull TextView tvGetEmailCode,
      @NonNull TextView tvGetPhoneCode, @NonNull TextView tvProtocol,
      @NonNull AppCompatImageView tvProtocolSelect, @NonNull TextView tvRegister,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.codeEmailDivider = codeEmailDivider;
    this.codePhoneDivider = codePhoneDivider;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.loading = loading;
    this.phoneDivider = phoneDivider;
    this.rlEmailCode = rlEmailCode;
    this.rlPhone = rlPhone;
    this.rlPhoneCode = rlPhoneCode;
    this.tabLayout = tabLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvGetEmailCode = tvGetEmailCode;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvProtocol = tvProtocol;
    this.tvProtocolSelect = tvProtocolSelect;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was inflated or passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // unattached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. With true,
    // inflate would return the parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a ConstraintLayout. The cast result is
    // reused as clRoot.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
  // Holds the id currently being looked up, so after a break it still names the view that was
  // missing.
  int id;
    // Labeled block: each null lookup breaks out, skips construction and falls through to the
    // exception below. Lookups run in the listed order and stop at the first miss; for example, if
    // etEmail and tvTitle are both absent, only etEmail is reported.
    missingId: {
      id = R.id.clToolbar;
      // findChildViewById returns null when no descendant of the root has this id. Its result type
      // is inferred from the variable, so a view of another type carrying this id fails with
      // ClassCastException here rather than breaking out.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.codeEmailDivider;
      View codeEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeEmailDivider == null) {
        break missingId;
      }

      id = R.id.codePhoneDivider;
      View codePhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (codePhoneDivider == null) {
        break missingId;
      }

      id = R.id.etEmail;
      RoundEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailCode;
      RoundEditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      RoundEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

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

      id = R.id.etPhone;
      RoundEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      RoundEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout id is iv_clear, while the field is ivClear.
      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.rlEmailCode;
      RoundConstraintLayout rlEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailCode == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RoundConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlPhoneCode;
      RoundConstraintLayout rlPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneCode == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvGetEmailCode;
      TextView tvGetEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEmailCode == null) {
        break missingId;
      }

      id = R.id.tvGetPhoneCode;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocolSelect;
      AppCompatImageView tvProtocolSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolSelect == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as clRoot.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, rootView_, clToolbar,
          codeEmailDivider, codePhoneDivider, etEmail, etEmailCode, etInviteCode, etPassword,
          etPasswordConfirm, etPhone, etPhoneCode, ivBack, ivClear, loading, phoneDivider,
          rlEmailCode, rlPhone, rlPhoneCode, tabLayout, tvCountryCode, tvGetEmailCode,
          tvGetPhoneCode, tvProtocol, tvProtocolSelect, tvRegister, tvTitle);
    }
    // id still holds the failing id. getResourceName turns it into the full resource name for the
    // message; for example, a missing etPhone reports the name of R.id.etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later at the
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
