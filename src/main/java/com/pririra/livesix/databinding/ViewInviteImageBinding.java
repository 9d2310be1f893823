/*
 * Gives typed access to the eleven child views of the view_invite_image layout. inflate adds the
 * layout's views into the caller's container and binds that container, while bind can be used on
 * any hierarchy holding the same ids. bind looks the views up in a fixed order and builds the
 * binding only when all are found, so every public field is non-null. The first missing id ends
 * binding with an exception naming it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ViewInviteImageBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns that container rather than a
   * view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQRCodeSaveImage;

  @NonNull
  public final LinearLayout llLogoSaveImage;

  /**
   * A Space draws nothing, yet bind still requires its id, so removing it from the layout breaks
   * binding.
   */
  @NonNull
  public final Space spaceSaveImage;

  @NonNull
  public final TextView tvDownloadNumSaveImage;

  @NonNull
  public final TextView tvInviteCodeSaveImage;

  @NonNull
  public final TextView tvNicknameSaveImage;

  @NonNull
  public final TextView tvSloganSaveImage;

  @NonNull
  public final TextView tvTimeSaveImage;

  @NonNull
  public final TextView tvTitleSaveImage;

  /**
   * Typed as plain View, so bind accepts any view type under this id without a cast failure.
   */
  @NonNull
  public final View viewBgSaveImage;

  private ViewInviteImageBinding(@NonNull View rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivQRCodeSaveImage, @NonNull LinearLayout llLogoSaveImage,
      @NonNull Space spaceSaveImage, @NonNull TextView tvDownloadNumSaveImage,
      @NonNull TextView tvInviteCodeSaveImage, @NonNull TextView tvNicknameSaveImage,
      @NonNull TextView tvSloganSaveImage, @NonNull TextView tvTimeSaveImage,
      @NonNull TextView tvTitleSaveImage, @NonNull View viewBgSaveImage) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivQRCodeSaveImage = ivQRCodeSaveImage;
    this.llLogoSaveImage = llLogoSaveImage;
    this.spaceSaveImage = spaceSaveImage;
    this.tvDownloadNumSaveImage = tvDownloadNumSaveImage;
    this.tvInviteCodeSaveImage = tvInviteCodeSaveImage;
    this.tvNicknameSaveImage = tvNicknameSaveImage;
    this.tvSloganSaveImage = tvSloganSaveImage;
    this.tvTimeSaveImage = tvTimeSaveImage;
    this.tvTitleSaveImage = tvTitleSaveImage;
    this.viewBgSaveImage = viewBgSaveImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating; the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent, so bind runs on
    // parent itself.
    inflater.inflate(R.layout.view_invite_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInviteImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any lookup skips the return and leaves id on the failing lookup; with ivLogo
    // absent, binding stops at the first lookup and none of the other ten are tried.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQRCodeSaveImage;
      AppCompatImageView ivQRCodeSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCodeSaveImage == null) {
        break missingId;
      }

      id = R.id.llLogoSaveImage;
      LinearLayout llLogoSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (llLogoSaveImage == null) {
        break missingId;
      }

      id = R.id.spaceSaveImage;
      Space spaceSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (spaceSaveImage == null) {
        break missingId;
      }

      id = R.id.tvDownloadNumSaveImage;
      TextView tvDownloadNumSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNumSaveImage == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeSaveImage;
      TextView tvInviteCodeSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeSaveImage == null) {
        break missingId;
      }

      id = R.id.tvNicknameSaveImage;
      TextView tvNicknameSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameSaveImage == null) {
        break missingId;
      }

      id = R.id.tvSloganSaveImage;
      TextView tvSloganSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSloganSaveImage == null) {
        break missingId;
      }

      id = R.id.tvTimeSaveImage;
      TextView tvTimeSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSaveImage == null) {
        break missingId;
      }

      id = R.id.tvTitleSaveImage;
      TextView tvTitleSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSaveImage == null) {
        break missingId;
      }

      id = R.id.viewBgSaveImage;
      View viewBgSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSaveImage == null) {
        break missingId;
      }

      // Parameters must stay in constructor order; six TextView arguments sit side by side, so
      // swapping two of them would still compile.
      return new ViewInviteImageBinding(rootView, ivLogo, ivQRCodeSaveImage, llLogoSaveImage,
          spaceSaveImage, tvDownloadNumSaveImage, tvInviteCodeSaveImage, tvNicknameSaveImage,
          tvSloganSaveImage, tvTimeSaveImage, tvTitleSaveImage, viewBgSaveImage);
    }
    // For example, this yields "com.pririra.livesix:id/ivLogo" for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a missing view is reported here at bind
    // time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
