/*
 * Binds the item_trend_por layout, a ConstraintLayout root around a single RecyclerView found by
 * ID. Both inflate overloads funnel into bind, which returns a binding only when rvTrendPor exists
 * and otherwise throws with its resource name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemTrendPorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrendPor;

  private ItemTrendPorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrendPor) {
    this.rootView = rootView;
    this.rvTrendPor = rvTrendPor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendPorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; addView runs only when attachToParent is true, so parent
   * may be null only when that flag is false.
   */
  @NonNull
  public static ItemTrendPorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_por, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendPorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the labelled block has a single early exit: break when rvTrendPor is
    // absent, which leaves id as R.id.rvTrendPor for the message.
    missingId: {
      id = R.id.rvTrendPor;
      RecyclerView rvTrendPor = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendPor == null) {
        break missingId;
      }

      return new ItemTrendPorBinding((ConstraintLayout) rootView, rvTrendPor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
