/*
 * Inflates or binds the item_live_menu layout and exposes a plain View with the ID line, plus the
 * tvMenu text view, beneath a ConstraintLayout root. inflate passes its result to bind. bind looks
 * up line, then tvMenu, and throws with the name of the first one that is absent.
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

public final class ItemLiveMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line is held as a base View, so a view of any class under that ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMenu;

  private ItemLiveMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.line = line;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is never attached, and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // This line is reached only after both lookups returned non-null views. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemLiveMenuBinding((ConstraintLayout) rootView, line, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
