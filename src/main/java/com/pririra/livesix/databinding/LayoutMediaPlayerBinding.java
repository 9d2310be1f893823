/*
 * Gathers typed references to the twenty-six views of the media player layout: an
 * EmptyControlVideo, a SwipeClickView, a LoadingView, three SeekBars, a RecyclerView and image,
 * text and linear-layout controls, several in Horizontal and Vertical pairs. inflate adds the
 * layout to a required parent and binds that parent as the root. bind looks each view up once, in
 * field order, and either returns a binding with every field set or throws naming the first ID it
 * could not find. The fields are final, so a rebuilt view tree needs a new bind call.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.play.view.EmptyControlVideo;
import com.pririra.livesix.ui.mediaroom.play.player.SwipeClickView;

public final class LayoutMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * The view under this ID must be a SwipeClickView, not an image view, or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwipeClickView ivTouchView;

  /**
   * The volume controls come as Horizontal and Vertical sets (two images, a LinearLayout and a
   * SeekBar each), and bind requires every one of them, so a layout that drops one orientation's
   * set makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivVolumeControlHorizontal;

  @NonNull
  public final AppCompatImageView ivVolumeControlVertical;

  @NonNull
  public final AppCompatImageView ivVolumeHorizontal;

  @NonNull
  public final AppCompatImageView ivVolumeVertical;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVolumeControlHorizontal;

  @NonNull
  public final LinearLayout layoutVolumeControlVertical;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final EmptyControlVideo playerView;

  /**
   * progress is a separate SeekBar from the two volume bars; all three share a type, so they can
   * be exchanged in the constructor call without a compile error.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSpeedHorizontal;

  @NonNull
  public final TextView tvSpeedVertical;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final SeekBar volumeControlProgressbarHorizontal;

  @NonNull
  public final SeekBar volumeControlProgressbarVertical;

  /**
   * Parameter order must mirror the call at the end of bind; with eight AppCompatImageView, six
   * TextView, five LinearLayout and three SeekBar parameters, a misplaced argument compiles and
   * quietly binds a field to the wrong view.
   */
  private LayoutMediaPlayerBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivFullscreen,
      @NonNull AppCompatImageView ivPlay, @NonNull SwipeClickView ivTouchView,
      @NonNull AppCompatImageView ivVolumeControlHorizontal,
      @NonNull AppCompatImageView ivVolumeControlVertical,
      @NonNull AppCompatImageView ivVolumeHorizontal,
      @NonNull AppCompatImageView ivVolumeVertical, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutVolumeControlHorizontal,
      @NonNull LinearLayout layoutVolumeControlVertical, @NonNull LoadingView loading,
      @NonNull EmptyControlVideo playerView, @NonNull SeekBar progress,
      @NonNull RecyclerView rvSpeed, @NonNull TextView tvCurrentTime, @NonNull TextView tvRetry,
      @NonNull TextView tvSpeedHorizontal, @NonNull TextView tvSpeedVertical,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
      @NonNull SeekBar volumeControlProgressbarHorizontal,
      @NonNull SeekBar volumeControlProgressbarVertical) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.ivTouchView = ivTouchView;
    this.ivVolumeControlHorizontal = ivVolumeControlHorizontal;
    this.ivVolumeControlVertical = ivVolumeControlVertical;
    this.ivVolumeHorizontal = ivVolumeHorizontal;
    this.ivVolumeVertical = ivVolumeVertical;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    this.layoutTop = layoutTop;
    this.layoutVolumeControlHorizontal = layoutVolumeControlHorizontal;
    this.layoutVolumeControlVertical = layoutVolumeControlVertical;
    this.loading = loading;
    this.playerView = playerView;
    this.progress = progress;
    this.rvSpeed = rvSpeed;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRetry = tvRetry;
    this.tvSpeedHorizontal = tvSpeedHorizontal;
    this.tvSpeedVertical = tvSpeedVertical;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.volumeControlProgressbarHorizontal = volumeControlProgressbarHorizontal;
    this.volumeControlProgressbarVertical = volumeControlProgressbarVertical;
  }

  /**
   * Returns the parent passed to inflate, or the view passed to bind, never a view created here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null: it receives the inflated views and is the root bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this overload attach the views itself, so the return value is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_media_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      // If rootView is not a ViewGroup, findChildViewById returns null for every ID, so bind stops
      // here and reports R.id.ivBack.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivTouchView;
      SwipeClickView ivTouchView = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchView == null) {
        break missingId;
      }

      id = R.id.ivVolumeControlHorizontal;
      AppCompatImageView ivVolumeControlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeControlHorizontal == null) {
        break missingId;
      }

      id = R.id.ivVolumeControlVertical;
      AppCompatImageView ivVolumeControlVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeControlVertical == null) {
        break missingId;
      }

      id = R.id.ivVolumeHorizontal;
      AppCompatImageView ivVolumeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeHorizontal == null) {
        break missingId;
      }

      id = R.id.ivVolumeVertical;
      AppCompatImageView ivVolumeVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeVertical == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVolumeControlHorizontal;
      LinearLayout layoutVolumeControlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeControlHorizontal == null) {
        break missingId;
      }

      id = R.id.layoutVolumeControlVertical;
      LinearLayout layoutVolumeControlVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeControlVertical == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A view under this ID that is not an EmptyControlVideo fails at this assignment with
      // ClassCastException, not with the missing-ID message.
      EmptyControlVideo playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvSpeed;
      // Each lookup searches the root's children subtree by subtree, so bind performs up to
      // twenty-six searches; keeping the binding avoids repeating them.
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSpeedHorizontal;
      TextView tvSpeedHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedHorizontal == null) {
        break missingId;
      }

      id = R.id.tvSpeedVertical;
      TextView tvSpeedVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedVertical == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.volumeControlProgressbarHorizontal;
      SeekBar volumeControlProgressbarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlProgressbarHorizontal == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-six views were found, so the binding below
      // has no null field.
      id = R.id.volumeControlProgressbarVertical;
      SeekBar volumeControlProgressbarVertical = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlProgressbarVertical == null) {
        break missingId;
      }

      return new LayoutMediaPlayerBinding(rootView, ivBack, ivCover, ivFullscreen, ivPlay,
          ivTouchView, ivVolumeControlHorizontal, ivVolumeControlVertical, ivVolumeHorizontal,
          ivVolumeVertical, layoutBottom, layoutError, layoutTop, layoutVolumeControlHorizontal,
          layoutVolumeControlVertical, loading, playerView, progress, rvSpeed, tvCurrentTime,
          tvRetry, tvSpeedHorizontal, tvSpeedVertical, tvTitle, tvTotalTime,
          volumeControlProgressbarHorizontal, volumeControlProgressbarVertical);
    }
    // E.g. if only tvRetry is absent, the nineteen lookups before it pass, id is R.id.tvRetry at
    // the break, and the message is the prefix followed by that ID's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding object is created, so callers never receive one with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
