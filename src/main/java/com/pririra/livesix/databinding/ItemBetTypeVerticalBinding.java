/*
 * Binds the item_bet_type_vertical layout: its root ConstraintLayout plus the tvName, viewLine and
 * viewSelected children. Instances come from inflate or bind. bind checks the three IDs in a fixed
 * order and constructs the binding only when all three are present, otherwise it throws.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemBetTypeVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSelected;

  /**
   * Private, so instances exist only after bind has confirmed that every child is non-null.
   */
  private ItemBetTypeVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull View viewLine, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTypeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTypeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only; attaching happens separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bet_type_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetTypeVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below
    // instead of repeating the throw three times.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other view
      // type makes this throw ClassCastException.
      return new ItemBetTypeVerticalBinding((ConstraintLayout) rootView, tvName, viewLine, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
