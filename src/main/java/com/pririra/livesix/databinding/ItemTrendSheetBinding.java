/*
 * Holds typed references for the item_trend_sheet layout, with the ConstraintLayout root available
 * both from getRoot and as clSheet. Either inflate overload ends in bind. bind casts the root,
 * then finds ivBg, tvValue and vDividerRight by ID in that order, and throws NullPointerException
 * naming the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class ItemTrendSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root view here as well.
   */
  @NonNull
  public final ConstraintLayout clSheet;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View vDividerRight;

  private ItemTrendSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSheet, @NonNull ShapeableImageView ivBg,
      @NonNull AppCompatTextView tvValue, @NonNull View vDividerRight) {
    this.rootView = rootView;
    this.clSheet = clSheet;
    this.ivBg = ivBg;
    this.tvValue = tvValue;
    this.vDividerRight = vDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so parent only contributes layout parameters; addView then
   * attaches it when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemTrendSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search and read only after a break, so it is never read unassigned
    // and always names the missing view, for example R.id.tvValue when ivBg exists but tvValue
    // does not.
    missingId: {
      ConstraintLayout clSheet = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vDividerRight;
      View vDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRight == null) {
        break missingId;
      }

      return new ItemTrendSheetBinding((ConstraintLayout) rootView, clSheet, ivBg, tvValue,
          vDividerRight);
    }
    // Resolves the int ID to its resource name for the message; this line is skipped whenever all
    // three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
