/*
 * Binds the fragment_bet_tabs layout: a ConstraintLayout root with an image and two LinearLayouts,
 * llHk and llMo. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * three children in order and returns a holder, or throws with the first missing id's resource
 * name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class FragmentBetTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llHk;

  @NonNull
  public final LinearLayout llMo;

  /**
   * Reached only from bind, once all three views are known to exist.
   */
  private FragmentBetTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout llHk, @NonNull LinearLayout llMo) {
    this.rootView = rootView;
    this.image = image;
    this.llHk = llHk;
    this.llMo = llMo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bet_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetTabsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups go image, llHk, llMo; if image is absent, the other two are not checked.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llHk;
      LinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
      if (llHk == null) {
        break missingId;
      }

      id = R.id.llMo;
      LinearLayout llMo = ViewBindings.findChildViewById(rootView, id);
      if (llMo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBetTabsBinding((ConstraintLayout) rootView, image, llHk, llMo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
