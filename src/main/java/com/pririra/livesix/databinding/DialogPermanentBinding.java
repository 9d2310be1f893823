/*
 * Binds the dialog_permanent layout: a ConstraintLayout root with an inner ConstraintLayout named
 * content, a close image, a RecyclerView of backup domains, seven TextViews and an
 * AppCompatTextView title. Callers get the binding from inflate, which builds the tree and passes
 * it on, or from bind on an existing tree. bind checks the eleven children one at a time in
 * declaration order. The binding exists only once every child is found, so all eleven public
 * fields are non-null. The fields are final and public, giving callers direct access to each view
 * without further lookups.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class DialogPermanentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is a separate view inside the root, not the root itself; getRoot returns rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvBackupDomains;

  @NonNull
  public final TextView tvCopyOfficialEmail;

  @NonNull
  public final TextView tvCopyOfficialService;

  @NonNull
  public final TextView tvCopyPermanentAddress;

  @NonNull
  public final TextView tvOfficialEmail;

  @NonNull
  public final TextView tvOfficialService;

  @NonNull
  public final TextView tvPermanentAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPermanentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvBackupDomains, @NonNull TextView tvCopyOfficialEmail, @NonNull TextView tvCopyOfficialService, @NonNull TextView tvCopyPermanentAddress, @NonNull TextView tvOfficialEmail, @NonNull TextView tvOfficialService, @NonNull TextView tvPermanentAddress, @NonNull TextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.rvBackupDomains = rvBackupDomains;
    this.tvCopyOfficialEmail = tvCopyOfficialEmail;
    this.tvCopyOfficialService = tvCopyOfficialService;
    this.tvCopyPermanentAddress = tvCopyPermanentAddress;
    this.tvOfficialEmail = tvOfficialEmail;
    this.tvOfficialService = tvOfficialService;
    this.tvPermanentAddress = tvPermanentAddress;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermanentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind gets this layout's root rather
    // than parent. Attaching then happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permanent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermanentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up like any other child, so the root ConstraintLayout cannot stand in
      // for it even though both have the same type.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBackupDomains;
      RecyclerView rvBackupDomains = ViewBindings.findChildViewById(rootView, id);
      if (rvBackupDomains == null) {
        break missingId;
      }

      id = R.id.tvCopyOfficialEmail;
      TextView tvCopyOfficialEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOfficialEmail == null) {
        break missingId;
      }

      id = R.id.tvCopyOfficialService;
      TextView tvCopyOfficialService = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOfficialService == null) {
        break missingId;
      }

      id = R.id.tvCopyPermanentAddress;
      TextView tvCopyPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvOfficialEmail;
      TextView tvOfficialEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialEmail == null) {
        break missingId;
      }

      id = R.id.tvOfficialService;
      TextView tvOfficialService = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialService == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddress;
      TextView tvPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share the
      // TextView type, so a swapped pair would still compile but bind the wrong views.
      return new DialogPermanentBinding((ConstraintLayout) rootView, content, ivClose, rvBackupDomains, tvCopyOfficialEmail, tvCopyOfficialService, tvCopyPermanentAddress, tvOfficialEmail, tvOfficialService, tvPermanentAddress, tvSave, tvTitle);
    }
    // id is the first missing ID in declaration order. For example, if only tvSave and tvTitle are
    // absent, the message names tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
