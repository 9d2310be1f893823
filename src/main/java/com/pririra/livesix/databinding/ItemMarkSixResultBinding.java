/*
 * Binds the item_mark_six_result layout: a title text, a date text, one BallRowView and four
 * BallOptionRowView rows (Bsdx, Dshds, Jqyszhds, Sxwx), each with a line View of the same suffix.
 * Instances come from inflate, which inflates the layout and calls bind, or from bind directly on
 * an existing view. bind looks up all eleven children in a fixed order, and the constructor only
 * stores them, so every public field of a returned binding is non-null.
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
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class ItemMarkSixResultBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are final and set only in the private constructor, so a binding always refers
   * to the views it was created with.
   */
  @NonNull
  public final BallOptionRowView ballOptionRowViewBsdx;

  @NonNull
  public final BallOptionRowView ballOptionRowViewDshds;

  @NonNull
  public final BallOptionRowView ballOptionRowViewJqyszhds;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final View lineBsdx;

  @NonNull
  public final View lineDshds;

  @NonNull
  public final View lineJqyszhds;

  @NonNull
  public final View lineSxwx;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvResultTitle;

  private ItemMarkSixResultBinding(@NonNull ConstraintLayout rootView, @NonNull BallOptionRowView ballOptionRowViewBsdx, @NonNull BallOptionRowView ballOptionRowViewDshds, @NonNull BallOptionRowView ballOptionRowViewJqyszhds, @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView, @NonNull View lineBsdx, @NonNull View lineDshds, @NonNull View lineJqyszhds, @NonNull View lineSxwx, @NonNull TextView tvResultDate, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ballOptionRowViewBsdx = ballOptionRowViewBsdx;
    this.ballOptionRowViewDshds = ballOptionRowViewDshds;
    this.ballOptionRowViewJqyszhds = ballOptionRowViewJqyszhds;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.lineBsdx = lineBsdx;
    this.lineDshds = lineDshds;
    this.lineJqyszhds = lineJqyszhds;
    this.lineSxwx = lineSxwx;
    this.tvResultDate = tvResultDate;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. As LayoutInflater does with a null root, layout_
   * attributes on the XML root are not turned into layout params.
   */
  @NonNull
  public static ItemMarkSixResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attaching forced off, so it only supplies layout params,
   * and the root is added afterwards when asked. attachToParent true with a null parent throws at
   * parent.addView.
   */
  @NonNull
  public static ItemMarkSixResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_six_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven children below rootView in field order and returns once all are found. The
   * search stops at the first ID not found, so only that one is reported even if several are
   * missing. A rootView that is not a ConstraintLayout passes the lookups and then fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ItemMarkSixResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump with break to one shared error path, while
    // id records which lookup failed. Example: if lineDshds is absent, id equals R.id.lineDshds at
    // the break and the message names that resource.
    missingId: {
      id = R.id.ballOptionRowViewBsdx;
      BallOptionRowView ballOptionRowViewBsdx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewBsdx == null) {
        break missingId;
      }

      id = R.id.ballOptionRowViewDshds;
      BallOptionRowView ballOptionRowViewDshds = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewDshds == null) {
        break missingId;
      }

      id = R.id.ballOptionRowViewJqyszhds;
      BallOptionRowView ballOptionRowViewJqyszhds = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewJqyszhds == null) {
        break missingId;
      }

      id = R.id.ballOptionRowViewSxwx;
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.lineBsdx;
      View lineBsdx = ViewBindings.findChildViewById(rootView, id);
      if (lineBsdx == null) {
        break missingId;
      }

      id = R.id.lineDshds;
      View lineDshds = ViewBindings.findChildViewById(rootView, id);
      if (lineDshds == null) {
        break missingId;
      }

      id = R.id.lineJqyszhds;
      View lineJqyszhds = ViewBindings.findChildViewById(rootView, id);
      if (lineJqyszhds == null) {
        break missingId;
      }

      id = R.id.lineSxwx;
      View lineSxwx = ViewBindings.findChildViewById(rootView, id);
      if (lineSxwx == null) {
        break missingId;
      }

      id = R.id.tvResultDate;
      TextView tvResultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDate == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      return new ItemMarkSixResultBinding((ConstraintLayout) rootView, ballOptionRowViewBsdx, ballOptionRowViewDshds, ballOptionRowViewJqyszhds, ballOptionRowViewSxwx, ballRowView, lineBsdx, lineDshds, lineJqyszhds, lineSxwx, tvResultDate, tvResultTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the exception text
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
