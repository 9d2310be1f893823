/*
 * Binds item_gift_num, whose RoundConstraintLayout root is also exposed as clGiftNum. bind first
 * casts the root to get clGiftNum. It then looks up a Guideline, two AppCompatTextViews and a
 * divider View below the root, throwing a NullPointerException that names the first absent id.
 * When all are found, it builds the binding with the same object passed as both rootView and
 * clGiftNum.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class ItemGiftNumBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final RoundConstraintLayout clGiftNum;

  /**
   * A Guideline is still a required view here: if it is removed from the layout, bind throws at
   * its lookup.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvGiftNumDes;

  /**
   * Typed as plain View, so a view of any class carrying the vDivider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemGiftNumBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clGiftNum, @NonNull Guideline gl,
      @NonNull AppCompatTextView tvGiftNum, @NonNull AppCompatTextView tvGiftNumDes,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clGiftNum = clGiftNum;
    this.gl = gl;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftNumDes = tvGiftNumDes;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent;
    // addView then attaches it only on request, and a null parent fails there.
    View root = inflater.inflate(R.layout.item_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    RoundConstraintLayout clGiftNum = (RoundConstraintLayout) rootView;
      // The root cast above runs before any lookup, so a root that is not a RoundConstraintLayout
      // throws ClassCastException even when every child exists.
      int id;
      missingId: {
          id = R.id.gl;
          Guideline gl = ViewBindings.findChildViewById(rootView, id);
          if (gl == null) {
              break missingId;
          }

          id = R.id.tvGiftNum;
          AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
          if (tvGiftNum == null) {
              break missingId;
          }

          id = R.id.tvGiftNumDes;
          AppCompatTextView tvGiftNumDes = ViewBindings.findChildViewById(rootView, id);
          if (tvGiftNumDes == null) {
              break missingId;
          }

          // Example: a layout with gl and both text views but no vDivider breaks out here, and the
          // message names R.id.vDivider.
          id = R.id.vDivider;
          View vDivider = ViewBindings.findChildViewById(rootView, id);
          if (vDivider == null) {
              break missingId;
          }

          // The root is cast again here; both casts yield the same object that was already stored
          // in clGiftNum.
          return new ItemGiftNumBinding((RoundConstraintLayout) rootView, clGiftNum, gl, tvGiftNum, tvGiftNumDes, vDivider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
