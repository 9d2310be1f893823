/*
 * Binds the dialog_add_blacklist layout, a MaterialCardView root holding four TextViews and three
 * plain Views, to typed fields. inflate creates the tree and passes it to bind. bind looks up the
 * seven views in field order and throws on the first one missing; otherwise it builds a binding
 * whose fields are all non-null. getRoot hands back the card so a caller can show it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class DialogAddBlacklistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The three line fields are typed as plain View, so the layout may use any view class under
   * those ids.
   */
  @NonNull
  public final View lineAddBlackList;

  @NonNull
  public final View lineDes;

  @NonNull
  public final View lineReport;

  @NonNull
  public final TextView tvAddBlackList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReport;

  /**
   * Parameters follow field order, and bind is the only caller, passing views that have already
   * been checked for null.
   */
  private DialogAddBlacklistBinding(@NonNull MaterialCardView rootView,
      @NonNull View lineAddBlackList, @NonNull View lineDes, @NonNull View lineReport,
      @NonNull TextView tvAddBlackList, @NonNull TextView tvCancel, @NonNull TextView tvDes,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.lineAddBlackList = lineAddBlackList;
    this.lineDes = lineDes;
    this.lineReport = lineReport;
    this.tvAddBlackList = tvAddBlackList;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the card instead of on
    // the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.dialog_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlacklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lineAddBlackList;
      View lineAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (lineAddBlackList == null) {
        break missingId;
      }

      id = R.id.lineDes;
      View lineDes = ViewBindings.findChildViewById(rootView, id);
      if (lineDes == null) {
        break missingId;
      }

      id = R.id.lineReport;
      View lineReport = ViewBindings.findChildViewById(rootView, id);
      if (lineReport == null) {
        break missingId;
      }

      // From here on the lookups need TextViews; a view of another class under one of these ids
      // fails with a ClassCastException on assignment.
      id = R.id.tvAddBlackList;
      TextView tvAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlackList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's MaterialCardView; a different root class fails
      // here even though every child was found.
      return new DialogAddBlacklistBinding((MaterialCardView) rootView, lineAddBlackList, lineDes,
          lineReport, tvAddBlackList, tvCancel, tvDes, tvReport);
    }
    // Names the first missing view. For example, if lineAddBlackList through tvAddBlackList were
    // found but tvCancel was not, the message ends in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
