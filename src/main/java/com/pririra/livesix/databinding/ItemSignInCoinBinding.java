/*
 * Wraps the sign-in coin item layout and holds its ConstraintLayout root and four required child
 * views: an icon, a linear layout and two text views. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up each child by ID and builds the instance only when every lookup succeeds. All view
 * references are final, so one instance stays tied to one view tree.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemSignInCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDay;

  private ItemSignInCoinBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llSignIn, @NonNull TextView tvCoinCount, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llSignIn = llSignIn;
    this.tvCoinCount = tvCoinCount;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it without
    // adding the view. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing child. At that point id still holds that
    // child's ID, so the message below names it.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSignInCoinBinding((ConstraintLayout) rootView, ivIcon, llSignIn, tvCoinCount, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
