/*
 * Binds a layout whose ConstraintLayout root holds an image, a Lottie animation, a title, a count
 * TextView and a plain View. inflate builds the tree from R.layout.main_botton_tab, optionally
 * adds it to a parent, and passes the root to bind. bind resolves all five children by ID and
 * either returns a complete binding or throws, naming the first ID it could not find. The same
 * path applies whether the caller inflates a new tree or binds an existing view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pririra.livesix.R;

public final class MainBottonTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mainTabImage;

  @NonNull
  public final LottieAnimationView mainTabLottie;

  @NonNull
  public final TextView mainTabTitle;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final View vRead;

  private MainBottonTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mainTabImage, @NonNull LottieAnimationView mainTabLottie,
      @NonNull TextView mainTabTitle, @NonNull TextView tvReadCount, @NonNull View vRead) {
    this.rootView = rootView;
    this.mainTabImage = mainTabImage;
    this.mainTabLottie = mainTabLottie;
    this.mainTabTitle = mainTabTitle;
    this.tvReadCount = tvReadCount;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_botton_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottonTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order main_tab_image, main_tab_lottie, main_tab_title, tvReadCount,
    // vRead, and the first null breaks out with id still set to that ID for the error message.
    missingId: {
      id = R.id.main_tab_image;
      AppCompatImageView mainTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mainTabImage == null) {
        break missingId;
      }

      id = R.id.main_tab_lottie;
      LottieAnimationView mainTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLottie == null) {
        break missingId;
      }

      id = R.id.main_tab_title;
      TextView mainTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTabTitle == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.vRead;
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-ID exception.
      return new MainBottonTabBinding((ConstraintLayout) rootView, mainTabImage, mainTabLottie,
          mainTabTitle, tvReadCount, vRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
