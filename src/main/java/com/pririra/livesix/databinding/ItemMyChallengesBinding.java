/*
 * Binds the item_my_challenges layout, a ConstraintLayout root holding eleven text views, so
 * callers reach each text through a field instead of searching the tree. inflate inflates the
 * layout and passes the root to bind. bind looks up all eleven ids in a fixed order and returns a
 * binding only when none is missing. The first absent id ends the search with a
 * NullPointerException carrying its resource name, so a layout that drops or renames a view fails
 * at bind time, not later when a field is used.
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

public final class ItemMyChallengesBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvStartIssue;

  @NonNull
  public final TextView tvStartIssueTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetTitle;

  /**
   * Called only from bind once every view has been found; it stores the references and does no
   * lookups of its own.
   */
  private ItemMyChallengesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAbandon,
      @NonNull TextView tvBetName, @NonNull TextView tvCapital, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentTitle, @NonNull TextView tvJoin, @NonNull TextView tvStartIssue,
      @NonNull TextView tvStartIssueTitle, @NonNull TextView tvStatus, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.tvAbandon = tvAbandon;
    this.tvBetName = tvBetName;
    this.tvCapital = tvCapital;
    this.tvCurrent = tvCurrent;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvJoin = tvJoin;
    this.tvStartIssue = tvStartIssue;
    this.tvStartIssueTitle = tvStartIssueTitle;
    this.tvStatus = tvStatus;
    this.tvTarget = tvTarget;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ItemMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree, so two inflate calls give two bindings that share no
    // views.
    View root = inflater.inflate(R.layout.item_my_challenges, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; bind searches only beneath the root, so
      // the parent has no effect on which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChallengesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters only for the error: if both tvJoin and tvStatus were absent, tvJoin is checked
    // first, so the message names tvJoin.
    missingId: {
      id = R.id.tvAbandon;
      TextView tvAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvAbandon == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvCapital;
      TextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvStartIssue;
      TextView tvStartIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIssue == null) {
        break missingId;
      }

      id = R.id.tvStartIssueTitle;
      TextView tvStartIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIssueTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetTitle;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even when all eleven children were found.
      return new ItemMyChallengesBinding((ConstraintLayout) rootView, tvAbandon, tvBetName,
          tvCapital, tvCurrent, tvCurrentTitle, tvJoin, tvStartIssue, tvStartIssueTitle, tvStatus,
          tvTarget, tvTargetTitle);
    }
    // id is the only value carried out of the labeled block, so the name can only be resolved
    // here, after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
