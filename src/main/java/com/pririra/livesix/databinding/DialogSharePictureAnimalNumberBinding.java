/*
 * Binds the dialog_share_picture_animal_number layout to seventeen typed child fields under a
 * ConstraintLayout root. inflate creates the view tree, attaches it only on request and then calls
 * bind. bind resolves the ids one by one and stops at the first failure. That failure is reported
 * as a NullPointerException naming the resource; otherwise it returns an instance whose fields
 * stay fixed. Compared with the plain share binding, clImage is typed as RoundConstraintLayout and
 * an extra ivLogo is required.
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

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class DialogSharePictureAnimalNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundConstraintLayout, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final RoundConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llSavePoster;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWeChatSession;

  @NonNull
  public final LinearLayout llWeChatTimeline;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWeChatSession;

  @NonNull
  public final TextView tvWeChatTimeline;

  /**
   * Reachable only through bind, which supplies views already checked for null.
   */
  private DialogSharePictureAnimalNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clImage, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivQRCode, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llSavePoster,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWeChatSession,
      @NonNull LinearLayout llWeChatTimeline, @NonNull LoadingView loading,
      @NonNull TextView tvCopyLink, @NonNull TextView tvSavePoster, @NonNull TextView tvShare,
      @NonNull TextView tvWeChatSession, @NonNull TextView tvWeChatTimeline) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivQRCode = ivQRCode;
    this.llButtons = llButtons;
    this.llCopyLink = llCopyLink;
    this.llSavePoster = llSavePoster;
    this.llShare = llShare;
    this.llWeChatSession = llWeChatSession;
    this.llWeChatTimeline = llWeChatTimeline;
    this.loading = loading;
    this.tvCopyLink = tvCopyLink;
    this.tvSavePoster = tvSavePoster;
    this.tvShare = tvShare;
    this.tvWeChatSession = tvWeChatSession;
    this.tvWeChatTimeline = tvWeChatTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePictureAnimalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built without container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePictureAnimalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that container
    // without adding it; the add, if wanted, happens next.
    View root = inflater.inflate(R.layout.dialog_share_picture_animal_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePictureAnimalNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block whose breaks carry control to the throw with id set to the first view not
    // found.
    missingId: {
      id = R.id.clImage;
      // The generic lookup casts to the declared type, so a plain ConstraintLayout under this id
      // throws ClassCastException here rather than being reported as missing.
      RoundConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivLogo is required in this layout, so the layout must contain it or binding fails at this
      // step.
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

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llSavePoster;
      LinearLayout llSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (llSavePoster == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llWeChatSession;
      LinearLayout llWeChatSession = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatSession == null) {
        break missingId;
      }

      id = R.id.llWeChatTimeline;
      LinearLayout llWeChatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatTimeline == null) {
        break missingId;
      }

      // LoadingView is checked like the standard widgets: present and of the declared type, or the
      // method fails here.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvSavePoster;
      TextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoster == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWeChatSession;
      TextView tvWeChatSession = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatSession == null) {
        break missingId;
      }

      id = R.id.tvWeChatTimeline;
      TextView tvWeChatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatTimeline == null) {
        break missingId;
      }

      // Only a complete set of seventeen children gets here; rootView must also be a
      // ConstraintLayout or the cast throws.
      return new DialogSharePictureAnimalNumberBinding((ConstraintLayout) rootView, clImage,
          ivBackground, ivClose, ivLogo, ivQRCode, llButtons, llCopyLink, llSavePoster, llShare,
          llWeChatSession, llWeChatTimeline, loading, tvCopyLink, tvSavePoster, tvShare,
          tvWeChatSession, tvWeChatTimeline);
    }
    // Turns the failing id into its resource name for the message, e.g.
    // com.pririra.livesix:id/ivLogo when every view before ivLogo in lookup order was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
