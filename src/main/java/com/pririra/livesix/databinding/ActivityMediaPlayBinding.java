/*
 * Gives typed access to the media play layout: a FrameLayout root holding a toolbar with back
 * button, a collect row, a MediaPlayer view, three RecyclerViews, a NestedScrollView, detail text
 * views, a LoadingView, a fullscreen FrameLayout, and a retry view. Callers use one of the inflate
 * overloads or call bind on an existing tree. bind resolves all twenty-four children in field-name
 * order and calls the private constructor only when none is null, so every public field is
 * non-null and fixed from then on.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.mediaroom.play.player.MediaPlayer;

public final class ActivityMediaPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as LinearLayout despite its prefix, so code using it gets LinearLayout methods, not
   * ConstraintLayout ones.
   */
  @NonNull
  public final LinearLayout clToolbarRoot;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivBackRoot;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LoadingView loading;

  /**
   * A plain FrameLayout, not a LoadingView like loading, so it has only the behaviour of a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout loadingFullscreen;

  /**
   * This is the app's own MediaPlayer view from the ui.mediaroom.play.player package, not
   * android.media.MediaPlayer, so the two must not be confused when importing.
   */
  @NonNull
  public final MediaPlayer mediaPlayer;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvEpisode;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * All detail labels are declared as plain TextView, so only TextView methods are available
   * through these fields.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvEpisodeCount;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Arguments are positional and thirteen of them share the TextView type, so swapping two in
   * bind's call still compiles but binds the wrong views; bind's argument order must track this
   * parameter order.
   */
  private ActivityMediaPlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clToolbarRoot, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivBackRoot, @NonNull AppCompatImageView ivCollect,
      @NonNull LinearLayout llCollect, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingFullscreen, @NonNull MediaPlayer mediaPlayer,
      @NonNull RetryView retryView, @NonNull RecyclerView rvEpisode, @NonNull RecyclerView rvLine,
      @NonNull RecyclerView rvVideo, @NonNull NestedScrollView scrollView, @NonNull TextView tvArea,
      @NonNull TextView tvCategory, @NonNull TextView tvCollect, @NonNull TextView tvEpisode,
      @NonNull TextView tvEpisodeCount, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvSeeMore, @NonNull TextView tvSummary, @NonNull TextView tvType,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clToolbarRoot = clToolbarRoot;
    this.content = content;
    this.ivBackRoot = ivBackRoot;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.loading = loading;
    this.loadingFullscreen = loadingFullscreen;
    this.mediaPlayer = mediaPlayer;
    this.retryView = retryView;
    this.rvEpisode = rvEpisode;
    this.rvLine = rvLine;
    this.rvVideo = rvVideo;
    this.scrollView = scrollView;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvCollect = tvCollect;
    this.tvEpisode = tvEpisode;
    this.tvEpisodeCount = tvEpisodeCount;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvSeeMore = tvSeeMore;
    this.tvSummary = tvSummary;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_media_play, parent, false);
    // attachToParent true requires a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // id is reassigned before each of the twenty-four lookups, so a break leaves the block with
    // the ID that returned null still in id for the message below.
    missingId: {
      id = R.id.clToolbarRoot;
      LinearLayout clToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarRoot == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivBackRoot;
      AppCompatImageView ivBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRoot == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFullscreen;
      FrameLayout loadingFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingFullscreen == null) {
        break missingId;
      }

      id = R.id.mediaPlayer;
      // The found view is assigned to the app's MediaPlayer type; a view of another class under
      // this ID throws ClassCastException here rather than breaking out.
      MediaPlayer mediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayer == null) {
        break missingId;
      }

      // Looked up under the snake_case ID retry_view while the field is named retryView.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvEpisode;
      RecyclerView rvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisode == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvEpisodeCount;
      TextView tvEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeCount == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException even with
      // all children present.
      return new ActivityMediaPlayBinding((FrameLayout) rootView, clToolbarRoot, content,
          ivBackRoot, ivCollect, llCollect, loading, loadingFullscreen, mediaPlayer, retryView,
          rvEpisode, rvLine, rvVideo, scrollView, tvArea, tvCategory, tvCollect, tvEpisode,
          tvEpisodeCount, tvLine, tvName, tvSeeMore, tvSummary, tvType, tvYear);
    }
    // The numeric ID becomes its package:type/entry name; if tvYear alone were missing, the lookup
    // would break at the last check and the message would end in id/tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
