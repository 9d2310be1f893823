/*
 * Gives typed access to the views of the fragment_media_room_home layout, including a Banner
 * pager, a MaterialCardView and a nested ConstraintLayout named content. The inflate overloads
 * build the layout and hand its root to bind. bind finds all eight required children by ID before
 * calling the private constructor. The first one missing aborts with a NullPointerException naming
 * it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentMediaRoomHomeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout, the same type as the content field but a
   * different view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView bannerCard;

  /**
   * A descendant layout distinct from the root, since the lookup in bind never matches rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMediaRoomHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MaterialCardView bannerCard, @NonNull ConstraintLayout content,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull RecyclerView rvTypes,
      @NonNull RecyclerView rvVideo, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.content = content;
    this.loading = loading;
    this.retryView = retryView;
    this.rvTypes = rvTypes;
    this.rvVideo = rvVideo;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated layout detached and without a parent to derive layout params from.
   */
  @NonNull
  public static FragmentMediaRoomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the return value as the layout root instead of the parent,
   * which bind needs. The parent is still passed so the root gets matching layout params.
   */
  @NonNull
  public static FragmentMediaRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_room_home, parent, false);
    // Attaching here dereferences parent, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaRoomHomeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, leaving the block by break keeps the ID of the
    // first absent child. With banner present but bannerCard absent, the exception names
    // bannerCard.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentMediaRoomHomeBinding((ConstraintLayout) rootView, banner, bannerCard,
          content, loading, retryView, rvTypes, rvVideo, smartRefreshLayout);
    }
    // getResourceName turns the integer ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
