/*
 * Binds the layout_play_control layout, whose root is a PlayControlLayout, to typed references for
 * its control bars, image buttons, seek bar, text views and lock view, plus three nested bindings
 * for included setting layouts. inflate builds the view tree and always hands it to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when every one is found.
 * The private constructor just stores what bind found, and the root is exposed both through
 * getRoot and through playControlLayout.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.play.view.PlayControlLayout;

public final class LayoutPlayControlBinding implements ViewBinding {
  @NonNull
  private final PlayControlLayout rootView;

  @NonNull
  public final ConstraintLayout clControlBottom;

  @NonNull
  public final ConstraintLayout clControlTop;

  @NonNull
  public final AppCompatImageView ivDanmaSetting;

  @NonNull
  public final AppCompatImageView ivDanmaSwitch;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLanBack;

  @NonNull
  public final AppCompatImageView ivPorBack;

  @NonNull
  public final AppCompatImageView ivUnLock;

  /**
   * This field and the two after it are bindings of included layouts, each built from the included
   * root view, so their own children are reached through them rather than through this class.
   */
  @NonNull
  public final LayoutSettingBrightnessBinding layoutSettingBrightness;

  @NonNull
  public final LayoutDanmaLanSettingBinding layoutSettingDanmaLan;

  @NonNull
  public final LayoutSettingVolumeBinding layoutSettingVolume;

  /**
   * Holds the same object as rootView: bind assigns it from the root by cast, not from a lookup by
   * ID.
   */
  @NonNull
  public final PlayControlLayout playControlLayout;

  @NonNull
  public final AppCompatSeekBar sbVideo;

  @NonNull
  public final AppCompatTextView tvSubscribeInControl;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final AppCompatTextView tvVideoPlayTime;

  @NonNull
  public final AppCompatTextView tvVideoTotalTime;

  /**
   * Typed as plain View, so the layout may declare any view class for this ID.
   */
  @NonNull
  public final View vLock;

  private LayoutPlayControlBinding(@NonNull PlayControlLayout rootView,
      @NonNull ConstraintLayout clControlBottom, @NonNull ConstraintLayout clControlTop,
      @NonNull AppCompatImageView ivDanmaSetting, @NonNull AppCompatImageView ivDanmaSwitch,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivLanBack,
      @NonNull AppCompatImageView ivPorBack, @NonNull AppCompatImageView ivUnLock,
      @NonNull LayoutSettingBrightnessBinding layoutSettingBrightness,
      @NonNull LayoutDanmaLanSettingBinding layoutSettingDanmaLan,
      @NonNull LayoutSettingVolumeBinding layoutSettingVolume,
      @NonNull PlayControlLayout playControlLayout, @NonNull AppCompatSeekBar sbVideo,
      @NonNull AppCompatTextView tvSubscribeInControl, @NonNull AppCompatTextView tvVideoName,
      @NonNull AppCompatTextView tvVideoPlayTime, @NonNull AppCompatTextView tvVideoTotalTime,
      @NonNull View vLock) {
    this.rootView = rootView;
    this.clControlBottom = clControlBottom;
    this.clControlTop = clControlTop;
    this.ivDanmaSetting = ivDanmaSetting;
    this.ivDanmaSwitch = ivDanmaSwitch;
    this.ivFullScreen = ivFullScreen;
    this.ivLanBack = ivLanBack;
    this.ivPorBack = ivPorBack;
    this.ivUnLock = ivUnLock;
    this.layoutSettingBrightness = layoutSettingBrightness;
    this.layoutSettingDanmaLan = layoutSettingDanmaLan;
    this.layoutSettingVolume = layoutSettingVolume;
    this.playControlLayout = playControlLayout;
    this.sbVideo = sbVideo;
    this.tvSubscribeInControl = tvSubscribeInControl;
    this.tvVideoName = tvVideoName;
    this.tvVideoPlayTime = tvVideoPlayTime;
    this.tvVideoTotalTime = tvVideoTotalTime;
    this.vLock = vLock;
  }

  @Override
  @NonNull
  public PlayControlLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the layout's root have no container to build
    // them, until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the code after
    // it runs with id still set to the last ID tried.
    missingId: {
      id = R.id.clControlBottom;
      ConstraintLayout clControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (clControlBottom == null) {
        break missingId;
      }

      id = R.id.clControlTop;
      ConstraintLayout clControlTop = ViewBindings.findChildViewById(rootView, id);
      if (clControlTop == null) {
        break missingId;
      }

      id = R.id.ivDanmaSetting;
      AppCompatImageView ivDanmaSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaSetting == null) {
        break missingId;
      }

      id = R.id.ivDanmaSwitch;
      AppCompatImageView ivDanmaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaSwitch == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivLanBack;
      AppCompatImageView ivLanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLanBack == null) {
        break missingId;
      }

      id = R.id.ivPorBack;
      AppCompatImageView ivPorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPorBack == null) {
        break missingId;
      }

      id = R.id.ivUnLock;
      AppCompatImageView ivUnLock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLock == null) {
        break missingId;
      }

      id = R.id.layoutSettingBrightness;
      // For an included layout the lookup yields its root as a plain View, which is then wrapped
      // by that layout's own binding.
      View layoutSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBrightness == null) {
        break missingId;
      }
      // The nested bind runs its own required-child checks. A view missing inside the included
      // layout therefore throws from there, naming that inner view's ID rather than
      // layoutSettingBrightness.
      LayoutSettingBrightnessBinding binding_layoutSettingBrightness = LayoutSettingBrightnessBinding.bind(layoutSettingBrightness);

      id = R.id.layoutSettingDanmaLan;
      View layoutSettingDanmaLan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingDanmaLan == null) {
        break missingId;
      }
      LayoutDanmaLanSettingBinding binding_layoutSettingDanmaLan = LayoutDanmaLanSettingBinding.bind(layoutSettingDanmaLan);

      id = R.id.layoutSettingVolume;
      View layoutSettingVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingVolume == null) {
        break missingId;
      }
      LayoutSettingVolumeBinding binding_layoutSettingVolume = LayoutSettingVolumeBinding.bind(layoutSettingVolume);

      // No ID lookup is made because this field is the root itself. The cast requires the root to
      // be a PlayControlLayout; otherwise ClassCastException is thrown here, before the remaining
      // lookups run.
      PlayControlLayout playControlLayout = (PlayControlLayout) rootView;

      id = R.id.sbVideo;
      AppCompatSeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.tvSubscribeInControl;
      AppCompatTextView tvSubscribeInControl = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeInControl == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayTime;
      AppCompatTextView tvVideoPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTotalTime;
      AppCompatTextView tvVideoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalTime == null) {
        break missingId;
      }

      id = R.id.vLock;
      View vLock = ViewBindings.findChildViewById(rootView, id);
      if (vLock == null) {
        break missingId;
      }

      // Reached only after all seventeen ID lookups succeed; the three nested bindings are passed
      // in place of their included root views.
      return new LayoutPlayControlBinding((PlayControlLayout) rootView, clControlBottom,
          clControlTop, ivDanmaSetting, ivDanmaSwitch, ivFullScreen, ivLanBack, ivPorBack, ivUnLock,
          binding_layoutSettingBrightness, binding_layoutSettingDanmaLan, binding_layoutSettingVolume,
          playControlLayout, sbVideo, tvSubscribeInControl, tvVideoName, tvVideoPlayTime,
          tvVideoTotalTime, vLock);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
