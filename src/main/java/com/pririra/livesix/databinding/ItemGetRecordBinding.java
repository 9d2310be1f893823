/*
 * Binds the item_get_record layout: a ConstraintLayout root holding a nested ConstraintLayout, two
 * AppCompatImageViews, a LinearLayout and eleven TextViews, each exposed as a final field. inflate
 * builds the tree and passes its root to bind. bind looks up all fifteen children in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. The
 * private constructor is called only after every lookup succeeds, so no instance exists with an
 * unresolved view.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemGetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found below the root by id; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStartIssue;

  @NonNull
  public final TextView tvStartIssueTitle;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetTitle;

  /**
   * Takes the root plus fifteen views by position, and bind must pass them in this order. Eleven
   * of the parameters are TextViews, so two swapped TextView arguments would still compile and
   * would bind the wrong views.
   */
  private ItemGetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivDone, @NonNull LinearLayout llBonus,
      @NonNull TextView tvBetName, @NonNull TextView tvBonus, @NonNull TextView tvChallenge,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentTitle, @NonNull TextView tvDone,
      @NonNull TextView tvNickname, @NonNull TextView tvStartIssue,
      @NonNull TextView tvStartIssueTitle, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivDone = ivDone;
    this.llBonus = llBonus;
    this.tvBetName = tvBetName;
    this.tvBonus = tvBonus;
    this.tvChallenge = tvChallenge;
    this.tvCurrent = tvCurrent;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvDone = tvDone;
    this.tvNickname = tvNickname;
    this.tvStartIssue = tvStartIssue;
    this.tvStartIssueTitle = tvStartIssueTitle;
    this.tvTarget = tvTarget;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent;
    // attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_get_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and a break skips all later lookups. If content and ivAvatar
      // are both missing, only content is reported.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.llBonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      // Eleven TextView lookups follow, each setting id before it searches so the failure path
      // below can name whichever one is absent.
      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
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

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      // Reached only when all fifteen lookups returned non-null; the cast of the root to
      // ConstraintLayout is the last check and throws ClassCastException for any other root type.
      return new ItemGetRecordBinding((ConstraintLayout) rootView, content, ivAvatar, ivDone,
          llBonus, tvBetName, tvBonus, tvChallenge, tvCurrent, tvCurrentTitle, tvDone, tvNickname,
          tvStartIssue, tvStartIssueTitle, tvTarget, tvTargetTitle);
    }
    // Example: a layout that has every view except tvStartIssue and tvTarget breaks out at
    // tvStartIssue, so only R.id.tvStartIssue appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
