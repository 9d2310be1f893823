/*
 * Inflates or binds the item_live_list layout and exposes seven child views under a
 * ConstraintLayout root. These are a status container, a cover image, a play icon, a Lottie
 * animation, name and status texts, and a RoundTextView named tvVideoTime. Both inflate overloads
 * converge on bind, which looks up the children in field order and returns a holder only when none
 * is missing. getRoot hands back the same root view the holder was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundTextView;
import com.pririra.livesix.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clLiveStatus;

  @NonNull
  public final AppCompatImageView ivLiveCover;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final LottieAnimationView lottieLiving;

  @NonNull
  public final AppCompatTextView tvLiveName;

  @NonNull
  public final AppCompatTextView tvLiveStatus;

  @NonNull
  public final RoundTextView tvVideoTime;

  private ItemLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clLiveStatus, @NonNull AppCompatImageView ivLiveCover,
      @NonNull AppCompatImageView ivPlayIcon, @NonNull LottieAnimationView lottieLiving,
      @NonNull AppCompatTextView tvLiveName, @NonNull AppCompatTextView tvLiveStatus,
      @NonNull RoundTextView tvVideoTime) {
    this.rootView = rootView;
    this.clLiveStatus = clLiveStatus;
    this.ivLiveCover = ivLiveCover;
    this.ivPlayIcon = ivPlayIcon;
    this.lottieLiving = lottieLiving;
    this.tvLiveName = tvLiveName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block takes the place of nested ifs. Each failed lookup breaks out with id still
    // set to the ID just tried, so falling past the block means a required view was absent.
    missingId: {
      id = R.id.clLiveStatus;
      RoundConstraintLayout clLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (clLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      AppCompatImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      AppCompatImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.lottieLiving;
      LottieAnimationView lottieLiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiving == null) {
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

      id = R.id.tvVideoTime;
      // tvVideoTime is typed as RoundTextView, so a plain TextView under this ID would fail the
      // cast.
      RoundTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemLiveListBinding((ConstraintLayout) rootView, clLiveStatus, ivLiveCover,
          ivPlayIcon, lottieLiving, tvLiveName, tvLiveStatus, tvVideoTime);
    }
    // This line is reached only through a break, so id is always one of the seven IDs checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
