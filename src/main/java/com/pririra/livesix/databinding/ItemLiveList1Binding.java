/*
 * Inflates or binds the item_live_list_1 layout and exposes nine of its child views as public
 * final fields under a RoundConstraintLayout root. inflate runs the inflater and hands the root to
 * bind. bind fetches each child by ID and builds the holder only when all nine are present;
 * otherwise it throws, naming the first missing ID. Because the lookups happen once here, callers
 * can reuse the holder's fields instead of searching the view tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class ItemLiveList1Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * clLiveStatus has the same RoundConstraintLayout type as the root but is a distinct child,
   * found by its own ID.
   */
  @NonNull
  public final RoundConstraintLayout clLiveStatus;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivLiveCover;

  @NonNull
  public final AppCompatImageView ivLiveCoverMask;

  /**
   * lottieLiving is typed as LottieAnimationView, so the view under this ID must be of that class.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieLiving;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final AppCompatTextView tvLiveName;

  @NonNull
  public final AppCompatTextView tvLiveStatus;

  @NonNull
  public final TextView tvPrivate;

  private ItemLiveList1Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clLiveStatus, @NonNull AppCompatImageView ivHot,
      @NonNull AppCompatImageView ivLiveCover, @NonNull AppCompatImageView ivLiveCoverMask,
      @NonNull LottieAnimationView lottieLiving, @NonNull TextView tvHot,
      @NonNull AppCompatTextView tvLiveName, @NonNull AppCompatTextView tvLiveStatus,
      @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.clLiveStatus = clLiveStatus;
    this.ivHot = ivHot;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveCoverMask = ivLiveCoverMask;
    this.lottieLiving = lottieLiving;
    this.tvHot = tvHot;
    this.tvLiveName = tvLiveName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveList1Binding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the layout attributes on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveList1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so on a break, id holds exactly the ID that came
    // back null. For example, if ivHot is absent, the block exits at the second check and the
    // message names ivHot, even if later views are absent too.
    missingId: {
      id = R.id.clLiveStatus;
      RoundConstraintLayout clLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (clLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivHot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      AppCompatImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivLiveCoverMask;
      AppCompatImageView ivLiveCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCoverMask == null) {
        break missingId;
      }

      id = R.id.lottieLiving;
      LottieAnimationView lottieLiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiving == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      AppCompatTextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      AppCompatTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The root cast expects a RoundConstraintLayout. A root of another class passed to bind
      // throws ClassCastException here, after all nine children were found.
      return new ItemLiveList1Binding((RoundConstraintLayout) rootView, clLiveStatus, ivHot,
          ivLiveCover, ivLiveCoverMask, lottieLiving, tvHot, tvLiveName, tvLiveStatus, tvPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
