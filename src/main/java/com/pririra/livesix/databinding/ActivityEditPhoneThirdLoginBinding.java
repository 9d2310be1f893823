/*
 * Binds the activity_edit_phone_third_login layout to typed fields. These cover a toolbar
 * container, back icon, title, phone input, country code and get-code texts, a divider, a rounded
 * container, two heading texts and a loading frame. Both inflate overloads end in bind, which can
 * also be called on a tree inflated elsewhere. bind checks eleven children one after another and
 * returns a binding only when all are present. Otherwise it reports the first absent id and
 * throws, so a partly filled binding is never created.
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

import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundEditText;
import com.pririra.livesix.R;

public final class ActivityEditPhoneThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup, so it never
   * names a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout loading;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View phoneDivider;

  @NonNull
  public final RoundConstraintLayout rlPhone;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEditNicknameDes;

  @NonNull
  public final TextView tvEditNicknameTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityEditPhoneThirdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull RoundEditText etPhone, @NonNull AppCompatImageView ivBack,
      @NonNull FrameLayout loading, @NonNull View phoneDivider,
      @NonNull RoundConstraintLayout rlPhone, @NonNull TextView tvCountryCode,
      @NonNull TextView tvEditNicknameDes, @NonNull TextView tvEditNicknameTitle,
      @NonNull TextView tvGetCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.loading = loading;
    this.phoneDivider = phoneDivider;
    this.rlPhone = rlPhone;
    this.tvCountryCode = tvCountryCode;
    this.tvEditNicknameDes = tvEditNicknameDes;
    this.tvEditNicknameTitle = tvEditNicknameTitle;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_phone_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneThirdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the first
      // child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // The generic lookup's result is cast to the declared type on assignment. A view with this
      // id but another class therefore throws ClassCastException instead of taking the break.
      RoundEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      // Found by id like the other children; unlike clRoot, this container is a descendant of the
      // root and not the root itself.
      id = R.id.rlPhone;
      RoundConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups have passed by here. The constructor only stores references and does
      // nothing further with the views.
      return new ActivityEditPhoneThirdLoginBinding((ConstraintLayout) rootView, clRoot, clToolbar,
          etPhone, ivBack, loading, phoneDivider, rlPhone, tvCountryCode, tvEditNicknameDes,
          tvEditNicknameTitle, tvGetCode, tvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup's id. For example, a
    // missing tvCountryCode leaves id equal to R.id.tvCountryCode, and every later lookup is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
