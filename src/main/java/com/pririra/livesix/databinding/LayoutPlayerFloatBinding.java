/*
 * Ties the views of layout_player_float to typed, final fields so callers can reach them without
 * their own lookups. The layout is inflated into a parent supplied by the caller, and that parent
 * becomes the binding's root. inflate adds the views and then hands the parent to bind. bind looks
 * up nine child views by id in a fixed order. It either builds the binding from all nine or
 * throws, naming the first id it could not find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.play.view.EmptyControlVideo;

public final class LayoutPlayerFloatBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind, so getRoot returns that
   * container, which may also hold views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPlayLoading;

  @NonNull
  public final EmptyControlVideo emptyControlVideo;

  @NonNull
  public final ConstraintLayout gpPrepare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPrepareCover;

  @NonNull
  public final LoadingView loadingPlay;

  @NonNull
  public final LoadingView loadingPrepare;

  @NonNull
  public final TextureView playView;

  @NonNull
  public final AppCompatTextView tvPlayLoadingPercent;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a lookup that
   * has already succeeded.
   */
  private LayoutPlayerFloatBinding(@NonNull View rootView, @NonNull ConstraintLayout clPlayLoading,
      @NonNull EmptyControlVideo emptyControlVideo, @NonNull ConstraintLayout gpPrepare,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPrepareCover,
      @NonNull LoadingView loadingPlay, @NonNull LoadingView loadingPrepare,
      @NonNull TextureView playView, @NonNull AppCompatTextView tvPlayLoadingPercent) {
    this.rootView = rootView;
    this.clPlayLoading = clPlayLoading;
    this.emptyControlVideo = emptyControlVideo;
    this.gpPrepare = gpPrepare;
    this.ivClose = ivClose;
    this.ivPrepareCover = ivPrepareCover;
    this.loadingPlay = loadingPlay;
    this.loadingPrepare = loadingPrepare;
    this.playView = playView;
    this.tvPlayLoadingPercent = tvPlayLoadingPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into a
    // NullPointerException named "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent; its return
    // value is ignored and bind searches parent itself.
    inflater.inflate(R.layout.layout_player_float, parent);
    return bind(parent);
  }

  /**
   * Succeeds only if all nine ids resolve to views below rootView; nothing is cached, so every
   * call repeats the lookups and returns a new binding.
   */
  @NonNull
  public static LayoutPlayerFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // e.g. if clPlayLoading is found but emptyControlVideo is not, id equals
      // R.id.emptyControlVideo when the exception is built.
      id = R.id.clPlayLoading;
      // The local's declared type fixes the expected class, so a view with this id but of another
      // class fails with a ClassCastException instead of returning null.
      ConstraintLayout clPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (clPlayLoading == null) {
        break missingId;
      }

      id = R.id.emptyControlVideo;
      EmptyControlVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.gpPrepare;
      ConstraintLayout gpPrepare = ViewBindings.findChildViewById(rootView, id);
      if (gpPrepare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPrepareCover;
      AppCompatImageView ivPrepareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareCover == null) {
        break missingId;
      }

      id = R.id.loadingPlay;
      LoadingView loadingPlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlay == null) {
        break missingId;
      }

      id = R.id.loadingPrepare;
      LoadingView loadingPrepare = ViewBindings.findChildViewById(rootView, id);
      if (loadingPrepare == null) {
        break missingId;
      }

      id = R.id.playView;
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tvPlayLoadingPercent;
      AppCompatTextView tvPlayLoadingPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLoadingPercent == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block.
      return new LayoutPlayerFloatBinding(rootView, clPlayLoading, emptyControlVideo, gpPrepare,
          ivClose, ivPrepareCover, loadingPlay, loadingPrepare, playView, tvPlayLoadingPercent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
