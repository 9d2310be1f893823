/*
 * Maps the fragment_login layout onto typed fields for its toolbar, input fields, dividers,
 * buttons, tab layout and loading overlay. The inflate overloads create the view and call bind.
 * bind treats the root itself as clRoot, then resolves 21 child IDs in a fixed order. The holder
 * is constructed only if every lookup succeeds; otherwise a NullPointerException names the first
 * ID that was not found. The holder stores nothing beyond the final view references.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundEditText;
import com.f.l.y.common.view.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

/**
 * Only bind constructs this class, through the private constructor, so all 23 view fields are
 * non-null in any instance.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * rootView and clRoot end up referring to the same ConstraintLayout, because bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * codeDivider and phoneDivider are typed as plain View, so any view class under those IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View codeDivider;

  @NonNull
  public final RoundEditText etCode;

  @NonNull
  public final RoundEditText etEmail;

  @NonNull
  public final RoundEditText etPassword;

  @NonNull
  public final RoundEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  /**
   * In this layout, loading is a FrameLayout, unlike the list bindings where the field of the same
   * name is a LoadingView.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final View phoneDivider;

  /**
   * rcLogo and tabLayout are looked up under the IDs rc_logo and tab_layout, so the field names do
   * not match the resource names exactly.
   */
  @NonNull
  public final ImageView rcLogo;

  @NonNull
  public final RoundConstraintLayout rlCode;

  @NonNull
  public final RoundConstraintLayout rlPhone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final RoundTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters follow the same order as the fields. bind must pass its arguments in exactly
   * this order, since several of them share a type.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull View codeDivider, @NonNull RoundEditText etCode, @NonNull RoundEditText etEmail,
      @NonNull RoundEditText etPassword, @NonNull RoundEditText etPhone,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivWechatLogin,
      @NonNull LinearLayout llWechatLogin, @NonNull FrameLayout loading,
      @NonNull View phoneDivider, @NonNull ImageView rcLogo,
      @NonNull RoundConstraintLayout rlCode, @NonNull RoundConstraintLayout rlPhone,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCountryCode,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull RoundTextView tvRegister, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.codeDivider = codeDivider;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivWechatLogin = ivWechatLogin;
    this.llWechatLogin = llWechatLogin;
    this.loading = loading;
    this.phoneDivider = phoneDivider;
    this.rcLogo = rcLogo;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.tabLayout = tabLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent only shapes the layout params. A true
   * attachToParent makes addView run on parent, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break from this labeled block leaves id naming the
    // view that was not found.
    missingId: {
      // No lookup is needed for clRoot because it is the root view itself. This cast runs before
      // any child lookup, so a non-ConstraintLayout root throws a ClassCastException before any
      // missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.codeDivider;
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      // The four RoundEditText fields are resolved in the order etCode, etEmail, etPassword,
      // etPhone. If both etEmail and etPhone are missing, etEmail is the one reported.
      id = R.id.etCode;
      RoundEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      RoundEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      RoundEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      RoundEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      AppCompatImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.llWechatLogin;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      // This lookup expects a FrameLayout under the loading ID. If the view under that ID is
      // another type, the generic lookup returns it unchecked, and the assignment fails with a
      // ClassCastException.
      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.rc_logo;
      ImageView rcLogo = ViewBindings.findChildViewById(rootView, id);
      if (rcLogo == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RoundConstraintLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RoundConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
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

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      RoundTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // tvTitle is the last of the 21 child lookups. Reaching the return means every required view
      // was found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as clRoot, which is why both
      // fields hold the same object.
      return new FragmentLoginBinding((ConstraintLayout) rootView, clRoot, clToolbar, codeDivider,
          etCode, etEmail, etPassword, etPhone, ivBack, ivWechatLogin, llWechatLogin, loading,
          phoneDivider, rcLogo, rlCode, rlPhone, tabLayout, tvCountryCode, tvForgetPassword,
          tvGetCode, tvLogin, tvRegister, tvTitle);
    }
    // Example: if tvGetCode is absent but all earlier IDs resolve, id still equals R.id.tvGetCode
    // after the break. That resource's full name is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
