/*
 * Binds the year picker layout, whose root is a LinearLayout holding cancel and confirm labels and
 * a year WheelView. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument form inflates without attaching, adds the root to parent only when asked, and
 * then hands the root to bind. bind finds the three children and fails on the first missing one,
 * reporting its resource name.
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

import com.Jfpicker.wheelpicker.wheelview.WheelView;
import com.pririra.livesix.R;

public final class YearWheelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelViewYear;

  private YearWheelPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still
    // supplies layout parameters for the root; attachment is then done explicitly below.
    View root = inflater.inflate(R.layout.year_wheel_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearWheelPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheelViewYear;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // The root is cast here, so bind requires a LinearLayout root or it throws
      // ClassCastException.
      return new YearWheelPickerBinding((LinearLayout) rootView, tvCancel, tvConfirm, wheelViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
