/*
 * Binds the item_hot_buy_open_result layout, rooted in a FrameLayout, to six typed fields, two of
 * which are the project's own row views. inflate always ends in bind. bind checks the ids in
 * declaration order and fails fast with an exception that names the first absent view. Once built,
 * the binding only hands out the views it found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class ItemHotBuyOpenResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's BallOptionRowView. If a view carrying this id is of another class, the
   * typed assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Declared as a plain View, so any widget carrying the resultLine id satisfies the lookup.
   */
  @NonNull
  public final View resultLine;

  @NonNull
  public final TextView tvResultTitle;

  private ItemHotBuyOpenResultBinding(@NonNull FrameLayout rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull ConstraintLayout contentTop, @NonNull AppCompatImageView ivResult,
      @NonNull View resultLine, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.contentTop = contentTop;
    this.ivResult = ivResult;
    this.resultLine = resultLine;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout that bind received; the child fields all sit beneath it.
    return rootView;
  }

  @NonNull
  public static ItemHotBuyOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBuyOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when parent is given, so that the returned view is the
    // item root and not the parent.
    View root = inflater.inflate(R.layout.item_hot_buy_open_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers that attach must
      // pass a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBuyOpenResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view. If ballOptionRowView_sxwx and ballRowView are found
    // but contentTop is not, id is left at R.id.contentTop and the remaining three views are never
    // searched.
    missingId: {
      id = R.id.ballOptionRowView_sxwx;
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.contentTop;
      ConstraintLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.resultLine;
      View resultLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Succeeds only when the root passed to bind is a FrameLayout; otherwise the cast throws
      // after all six lookups have passed.
      return new ItemHotBuyOpenResultBinding((FrameLayout) rootView, ballOptionRowViewSxwx,
          ballRowView, contentTop, ivResult, resultLine, tvResultTitle);
    }
    // Resolves the stored id to its resource name for the error text; on success this line is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
