/*
 * Gives typed access to the item_mine_footer_menu layout, a ConstraintLayout root exposed both
 * through getRoot and as cl. The root holds four AppCompatTextViews named tvLinkMe, tvSetting,
 * tvStatement and tvTerms. The inflate overloads inflate the layout and hand it to bind, which
 * reuses the root for cl and looks up the four text views by id in that order. The first one
 * missing ends the lookup with a NullPointerException that names its id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMineFooterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the root to it directly.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatTextView tvLinkMe;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvStatement;

  @NonNull
  public final AppCompatTextView tvTerms;

  private ItemMineFooterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull AppCompatTextView tvLinkMe,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvStatement,
      @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvLinkMe = tvLinkMe;
    this.tvSetting = tvSetting;
    this.tvStatement = tvStatement;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFooterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFooterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent for layout params, so bind always
    // gets the layout root. When attachToParent is true, addView attaches it and parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_mine_footer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFooterMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      // No id lookup is made for cl, so a failure can only report one of the four text view ids.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tvLinkMe;
      AppCompatTextView tvLinkMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMe == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStatement;
      AppCompatTextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ItemMineFooterMenuBinding((ConstraintLayout) rootView, cl, tvLinkMe, tvSetting,
          tvStatement, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
