/*
 * Binds the item_media_subcategory_selectable layout: a LinearLayout root containing an inner
 * LinearLayout llContent, the tvName TextView and two plain Views, viewLine and viewSelected. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the four children in
 * order and casts the root to LinearLayout. The first absent id stops the lookup and is reported
 * in a NullPointerException.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMediaSubcategorySelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Held as a plain View; bind checks only that a view with id viewSelected exists, not what kind
   * of View it is.
   */
  @NonNull
  public final View viewSelected;

  private ItemMediaSubcategorySelectableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull View viewLine,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSubcategorySelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSubcategorySelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; parent only provides layout params. When
    // attachToParent is true, addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_media_subcategory_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSubcategorySelectableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Lookup order is llContent, tvName, viewLine, viewSelected. If viewLine is missing, for
    // example, id is R.id.viewLine when the break lands below the block, and viewSelected is never
    // looked up.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemMediaSubcategorySelectableBinding((LinearLayout) rootView, llContent, tvName,
          viewLine, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
