/*
 * Binds R.layout.item_coldhotcode_detail, whose root is a LinearLayout, to seven numbered text
 * views, tvBall1 through tvBall7, and a tvTime text view. The inflate overloads inflate that
 * layout and delegate to bind. bind checks the ball views in ascending number and then tvTime, and
 * constructs the binding only when all eight exist. The views are held as separate fields, not an
 * array, so code that fills them by index has to map each index to its field itself.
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

public final class ItemColdhotcodeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBall1;

  @NonNull
  public final TextView tvBall2;

  @NonNull
  public final TextView tvBall3;

  @NonNull
  public final TextView tvBall4;

  @NonNull
  public final TextView tvBall5;

  @NonNull
  public final TextView tvBall6;

  @NonNull
  public final TextView tvBall7;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order, and bind passes its arguments in that same order, so
   * reordering parameters here must be matched at the call in bind.
   */
  private ItemColdhotcodeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBall1,
      @NonNull TextView tvBall2, @NonNull TextView tvBall3, @NonNull TextView tvBall4,
      @NonNull TextView tvBall5, @NonNull TextView tvBall6, @NonNull TextView tvBall7,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBall1 = tvBall1;
    this.tvBall2 = tvBall2;
    this.tvBall3 = tvBall3;
    this.tvBall4 = tvBall4;
    this.tvBall5 = tvBall5;
    this.tvBall6 = tvBall6;
    this.tvBall7 = tvBall7;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColdhotcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColdhotcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_coldhotcode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColdhotcodeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup reassigns id before searching, so after a break id names the failing view. For
    // example, with tvBall1 to tvBall4 present and tvBall5 absent, the message names tvBall5, and
    // tvBall6, tvBall7 and tvTime are never searched.
    missingId: {
      id = R.id.tvBall1;
      TextView tvBall1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall1 == null) {
        break missingId;
      }

      id = R.id.tvBall2;
      TextView tvBall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall2 == null) {
        break missingId;
      }

      id = R.id.tvBall3;
      TextView tvBall3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall3 == null) {
        break missingId;
      }

      id = R.id.tvBall4;
      TextView tvBall4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall4 == null) {
        break missingId;
      }

      id = R.id.tvBall5;
      TextView tvBall5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall5 == null) {
        break missingId;
      }

      id = R.id.tvBall6;
      TextView tvBall6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall6 == null) {
        break missingId;
      }

      id = R.id.tvBall7;
      TextView tvBall7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall7 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all eight lookups succeed; a different root
      // type fails here with a ClassCastException.
      return new ItemColdhotcodeDetailBinding((LinearLayout) rootView, tvBall1, tvBall2, tvBall3,
          tvBall4, tvBall5, tvBall6, tvBall7, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
