/*
 * Binds the views of the fragment_hall_of_fame_list_live layout to typed public fields, so callers
 * reach each child without their own lookups. Both inflate overloads build the tree from that
 * layout and hand it to bind. bind looks up nine child ids in a fixed order and throws on the
 * first one absent. The root must be a SmartRefreshLayout and is exposed twice, through getRoot
 * and through the smartRefreshLayout field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentHallOfFameListLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flFloatBetType;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout llBetType;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBetType;

  @NonNull
  public final RecyclerView recyclerViewFloatBetType;

  @NonNull
  public final RetryView retryView;

  /**
   * Not a separate child: bind assigns the cast root here, so this is the outermost view of the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView tvFilter;

  private FragmentHallOfFameListLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flFloatBetType, @NonNull AppCompatImageView ivMore,
      @NonNull ConstraintLayout llBetType, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBetType,
      @NonNull RecyclerView recyclerViewFloatBetType, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView tvFilter) {
    this.rootView = rootView;
    this.flFloatBetType = flFloatBetType;
    this.ivMore = ivMore;
    this.llBetType = llBetType;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.recyclerViewBetType = recyclerViewBetType;
    this.recyclerViewFloatBetType = recyclerViewFloatBetType;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallOfFameListLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallOfFameListLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // while a given parent still supplies matching layout params. The root is then added by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hall_of_fame_list_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated tree of this layout without creating views, so it also serves trees
   * not made by inflate.
   */
  @NonNull
  public static FragmentHallOfFameListLiveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in this order, so with flFloatBetType and ivMore both absent the exception
      // names flFloatBetType alone.
      id = R.id.flFloatBetType;
      FrameLayout flFloatBetType = ViewBindings.findChildViewById(rootView, id);
      if (flFloatBetType == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llBetType;
      ConstraintLayout llBetType = ViewBindings.findChildViewById(rootView, id);
      if (llBetType == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_bet_type;
      RecyclerView recyclerViewBetType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBetType == null) {
        break missingId;
      }

      id = R.id.recyclerViewFloatBetType;
      RecyclerView recyclerViewFloatBetType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFloatBetType == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView. A root of another type throws ClassCastException here rather than the missing-id
      // error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvFilter;
      AppCompatImageView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FragmentHallOfFameListLiveBinding((SmartRefreshLayout) rootView, flFloatBetType,
          ivMore, llBetType, loading, recyclerView, recyclerViewBetType, recyclerViewFloatBetType,
          retryView, smartRefreshLayout, tvFilter);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
