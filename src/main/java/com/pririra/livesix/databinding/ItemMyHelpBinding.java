/*
 * Binds the item_my_help layout to typed view references. inflate builds the tree from
 * R.layout.item_my_help, optionally adds it to a parent, and hands the root to bind. bind looks up
 * twelve child views by id and passes them, with the root, to the private constructor. Every field
 * is final and set once, so each reference points at the same view for the binding's lifetime.
 * bind can also be called on its own for a tree inflated elsewhere, provided the tree has every id
 * and its root is a RoundConstraintLayout.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class ItemMyHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete
   * RoundConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRedEnvelope;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountMore;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ItemMyHelpBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivRedEnvelope,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvCountMore, @NonNull TextView tvDes, @NonNull TextView tvDesTime,
      @NonNull TextView tvNickname, @NonNull TextView tvSend, @NonNull TextView tvUnit,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvCountMore = tvCountMore;
    this.tvDes = tvDes;
    this.tvDesTime = tvDesTime;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
    this.tvUnit = tvUnit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the root's layout
    // params are generated for the parent's type; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_my_help, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path after it, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById returns null when no view under rootView has this id, which breaks out
      // of the block.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedEnvelope;
      AppCompatImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountMore;
      TextView tvCountMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMore == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesTime;
      TextView tvDesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTime == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RoundConstraintLayout.
      return new ItemMyHelpBinding((RoundConstraintLayout) rootView, ivAvatar, ivRedEnvelope,
          ivStatus, tvAmount, tvCount, tvCountMore, tvDes, tvDesTime, tvNickname, tvSend, tvUnit,
          viewBg);
    }
    // Lookups run in a fixed order, so only the first missing id is reported: if both ivAvatar and
    // tvUnit are absent, the message names ivAvatar. getResourceName turns the numeric id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
