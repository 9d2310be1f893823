/*
 * Gives typed access to the sixteen child views of the dialog_invite_image layout through final
 * fields on one object. These include an InviteSaveImageView, two Space views, and several text
 * and image views. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each child ID in a fixed order from content to viewBg and builds the object only after all
 * sixteen are found. Otherwise it throws a NullPointerException naming the first missing ID.
 * getRoot returns the FrameLayout that bind casts the root to.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.invite.view.InviteSaveImageView;

public final class DialogInviteImageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final InviteSaveImageView inviteSaveImageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llDownLoadImage;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Space views are required like every other ID: a layout without space or space1 fails bind even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes from bind with all sixteen views non-null.
   */
  private DialogInviteImageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull InviteSaveImageView inviteSaveImageView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivQRCode, @NonNull LinearLayout llDownLoadImage,
      @NonNull LinearLayout llLogo, @NonNull Space space, @NonNull Space space1,
      @NonNull TextView tvDownloadNum, @NonNull TextView tvInviteCode, @NonNull TextView tvNickname,
      @NonNull TextView tvSlogan, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.content = content;
    this.inviteSaveImageView = inviteSaveImageView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivQRCode = ivQRCode;
    this.llDownLoadImage = llDownLoadImage;
    this.llLogo = llLogo;
    this.space = space;
    this.space1 = space1;
    this.tvDownloadNum = tvDownloadNum;
    this.tvInviteCode = tvInviteCode;
    this.tvNickname = tvNickname;
    this.tvSlogan = tvSlogan;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create LayoutParams suited to the
    // parent, and leaves the attaching to the explicit addView.
    View root = inflater.inflate(R.layout.dialog_invite_image, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can be any already-inflated instance of this layout; lookups search only its
   * descendants, so IDs outside it count as missing.
   */
  @NonNull
  public static DialogInviteImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // Lookups stop at the first null, so with ivQRCode and tvTime both absent the message names
    // ivQRCode, which is checked earlier.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inviteSaveImageView;
      // The InviteSaveImageView type is enforced by the assignment cast, so a view with this ID of
      // any other class throws ClassCastException.
      InviteSaveImageView inviteSaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSaveImageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llDownLoadImage;
      LinearLayout llDownLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoadImage == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tvDownloadNum;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new DialogInviteImageBinding((FrameLayout) rootView, content, inviteSaveImageView,
          ivClose, ivLogo, ivQRCode, llDownLoadImage, llLogo, space, space1, tvDownloadNum,
          tvInviteCode, tvNickname, tvSlogan, tvTime, tvTitle, viewBg);
    }
    // id still holds the failing lookup's ID here, because each lookup assigns id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
