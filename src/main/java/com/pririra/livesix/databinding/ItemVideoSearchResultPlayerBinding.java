/*
 * Binds the video search result player item: a ConstraintLayout root with an avatar image,
 * content, name and time text views, and a VideoView from the app's short-video search package.
 * Both inflate overloads build the tree and feed it to bind. bind resolves the five children in
 * order and throws, naming the first absent ID. The binding holds direct references only, so its
 * fields point into the view tree they came from.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.shortvideo.search.video.VideoView;

public final class ItemVideoSearchResultPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the app's own VideoView class, so the view under this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final VideoView videoView;

  private ItemVideoSearchResultPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchResultPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchResultPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the item root
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_video_search_result_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchResultPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The generic lookup casts to VideoView at assignment. A different view class under this ID
      // throws ClassCastException rather than reaching the null check.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemVideoSearchResultPlayerBinding((ConstraintLayout) rootView, ivAvatar, tvContent, tvName, tvTime, videoView);
    }
    // Example: with videoView absent, id equals R.id.videoView at the break, and the message is
    // the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
