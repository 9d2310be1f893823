/*
 * Binds a week bar layout of seven TextView day labels into a parent the caller supplies, and
 * exposes each label as a field. inflate needs a parent, inflates the layout straight into it and
 * then calls bind on that same parent, so the parent itself becomes the binding's root. bind looks
 * up all seven labels under the root. It builds the binding only when every one is found, and
 * otherwise fails on the first missing one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ViewWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  private ViewWeekBarBinding(@NonNull View rootView, @NonNull TextView tvFriday,
      @NonNull TextView tvMonday, @NonNull TextView tvSaturday, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail here with a named message rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the inflated views to parent, which is
    // why the binding is then built from parent rather than from the returned view.
    inflater.inflate(R.layout.view_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWeekBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday.
    // id always holds the last id tried, so a break leaves it pointing at the missing view. For
    // example, if tvFriday is found but tvMonday is not, id is R.id.tvMonday and the message names
    // that resource.
    missingId: {
      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      return new ViewWeekBarBinding(rootView, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday,
          tvTuesday, tvWednesday);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
