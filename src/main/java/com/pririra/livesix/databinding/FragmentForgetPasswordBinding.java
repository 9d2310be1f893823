/*
 * Binds fragment_forget_password, a ConstraintLayout screen with a toolbar, a tab strip, phone and
 * email input rows with their code fields, dividers and several text views. inflate creates the
 * layout and passes the root to bind, which first casts the root to clRoot and then resolves
 * nineteen child IDs in order. bind fails on the first missing ID with a NullPointerException
 * naming it. Every public field is final and non-null after construction, and clRoot is the same
 * object that getRoot returns.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {

  /**
   * Backs getRoot; bind fills it with the very view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so it always equals getRoot.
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
  public final RoundEditText etPhone;

  @NonNull
  public final RoundEditText etPhoneCode;

  @NonNull
  public final AppCompatImageView ivBack;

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

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetEmailCode;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, with twenty-one positional view parameters, many of the same type. bind must pass
   * them in exactly this order, or fields such as etEmail and etPhone would silently swap.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull View codeEmailDivider, @NonNull View codePhoneDivider, @NonNull RoundEditText etEmail,
      @NonNull RoundEditText etEmailCode, @NonNull RoundEditText etPhone,
      @NonNull RoundEditText etPhoneCode, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingView loading, @NonNull View phoneDivider,
      @NonNull RoundConstraintLayout rlEmailCode, @NonNull RoundConstraintLayout rlPhone,
      @NonNull RoundConstraintLayout rlPhoneCode, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCheck, @NonNull TextView tvCountryCode,
      @NonNull TextView tvGetEmailCode, @NonNull TextView tvGetPhoneCode,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.codeEmailDivider = codeEmailDivider;
    this.codePhoneDivider = codePhoneDivider;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivBack = ivBack;
    this.loading = loading;
    this.phoneDivider = phoneDivider;
    this.rlEmailCode = rlEmailCode;
    this.rlPhone = rlPhone;
    this.rlPhoneCode = rlPhoneCode;
    this.tabLayout = tabLayout;
    this.tvCheck = tvCheck;
    this.tvCountryCode = tvCountryCode;
    this.tvGetEmailCode = tvGetEmailCode;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller decides where it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching: the parent only guides layout parameters, and the
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as its root is a ConstraintLayout
   * holding every required child ID.
   */
  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup because findChildViewById searches only descendants and cannot
      // return the root. If the root is not a ConstraintLayout, this throws ClassCastException
      // before any ID is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here, each step records its ID in id, so a missing view breaks out with id pointing
      // at it; for example, a missing clToolbar yields R.id.clToolbar.
      id = R.id.clToolbar;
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

      // The tab strip uses the underscored ID tab_layout while the other IDs here are camel case;
      // this reference must match the layout's ID exactly.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // field, giving rootView and clRoot the same instance.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, clRoot, clToolbar,
          codeEmailDivider, codePhoneDivider, etEmail, etEmailCode, etPhone, etPhoneCode, ivBack,
          loading, phoneDivider, rlEmailCode, rlPhone, rlPhoneCode, tabLayout, tvCheck,
          tvCountryCode, tvGetEmailCode, tvGetPhoneCode, tvTitle);
    }
    // Converts the numeric ID to its resource name, so the failure message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
