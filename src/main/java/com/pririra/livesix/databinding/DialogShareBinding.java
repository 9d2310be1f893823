/*
 * Wraps the dialog_share layout in an object holding sixteen typed child views under a
 * ConstraintLayout root. inflate builds the view tree, optionally adds it to a parent, then always
 * runs bind. bind looks the children up in a fixed order and either returns a fully populated
 * instance or throws on the first absent id. Every field is final, so a binding describes one
 * inflated tree for its whole life.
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
import com.pririra.livesix.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the view it is given to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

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
   * Private constructor; bind is the only caller and passes only views it has confirmed are
   * present.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivQRCode,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llSavePoster, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llWeChatSession, @NonNull LinearLayout llWeChatTimeline,
      @NonNull LoadingView loading, @NonNull TextView tvCopyLink, @NonNull TextView tvSavePoster,
      @NonNull TextView tvShare, @NonNull TextView tvWeChatSession,
      @NonNull TextView tvWeChatTimeline) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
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
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, so the
    // inflater's return value is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same sixteen lookups run, so an incomplete layout fails the same way on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out of this block with id holding the id that failed; only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup is generic, so the declared type decides the cast: a view with this id that is
      // not a LoadingView throws ClassCastException on this line rather than being reported as
      // missing.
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

      // The ConstraintLayout cast applies to rootView itself, which is never searched by id, so a
      // wrong root type only shows up after every child was found.
      return new DialogShareBinding((ConstraintLayout) rootView, clImage, ivBackground, ivClose,
          ivQRCode, llButtons, llCopyLink, llSavePoster, llShare, llWeChatSession, llWeChatTimeline,
          loading, tvCopyLink, tvSavePoster, tvShare, tvWeChatSession, tvWeChatTimeline);
    }
    // Builds the message from the id of the first failed lookup, e.g.
    // com.pririra.livesix:id/llShare when the views before it in order exist and llShare does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
