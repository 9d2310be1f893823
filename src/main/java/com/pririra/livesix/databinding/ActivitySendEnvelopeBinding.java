/*
 * Wraps the activity_send_envelope layout and gives typed, final access to its back icon, its
 * FrameLayout loadingFloat, its two type labels and its ViewPager. The inflate overloads build the
 * view tree and hand it to bind. bind resolves each child and fails as soon as one is absent, so a
 * returned holder always has all five references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pririra.livesix.R;

public final class ActivitySendEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final TextView tvTypeCoin;

  @NonNull
  public final TextView tvTypeMoney;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySendEnvelopeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull FrameLayout loadingFloat, @NonNull TextView tvTypeCoin, @NonNull TextView tvTypeMoney, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingFloat = loadingFloat;
    this.tvTypeCoin = tvTypeCoin;
    this.tvTypeMoney = tvTypeMoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately keeps attaching under this method's
    // control. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_send_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ivBack first and viewPager last. If several views are missing,
    // only the earliest one in this order is named.
    missingId: {
      id = R.id.ivBack;
      // ViewBindings.findChildViewById searches below rootView, so the root's own id is never
      // matched here.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      id = R.id.tvTypeCoin;
      TextView tvTypeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCoin == null) {
        break missingId;
      }

      id = R.id.tvTypeMoney;
      TextView tvTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMoney == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivitySendEnvelopeBinding((ConstraintLayout) rootView, ivBack, loadingFloat, tvTypeCoin, tvTypeMoney, viewPager);
    }
    // getResourceName turns the numeric id left over from the failed step into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
