/*
 * Binds the item_my_bet_record layout, a ConstraintLayout root with a Material
 * LinearProgressIndicator and five text views. Both inflate overloads end in bind. bind checks the
 * six ids in declaration order and builds the binding only when all are found; the first miss
 * throws with that id's resource name. The fields are final and point into one view tree, so a
 * caller can keep the binding and update the views without looking them up again.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pririra.livesix.R;

public final class ItemMyBetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns to LinearProgressIndicator, so a view of another class at this id fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvBetRecord;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvType;

  private ItemMyBetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progress, @NonNull TextView tvBetRecord,
      @NonNull TextView tvContent, @NonNull TextView tvRate, @NonNull TextView tvRateTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvBetRecord = tvBetRecord;
    this.tvContent = tvContent;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached item with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching turns the root's width and height attributes into
    // params for that parent's type; the addView below then attaches this same view when
    // requested.
    View root = inflater.inflate(R.layout.item_my_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBetRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed check: a break skips the return and lands
    // on the error path with id set to the view that was not found.
    missingId: {
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBetRecord;
      TextView tvBetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBetRecord == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every local here is non-null because each was checked above; the cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ItemMyBetRecordBinding((ConstraintLayout) rootView, progress, tvBetRecord,
          tvContent, tvRate, tvRateTitle, tvType);
    }
    // For a missing tvRate, this builds the message from the name of R.id.tvRate, so the exception
    // text names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
