/*
 * Wraps the fragment_hall_of_fame_list layout, a LinearLayout root with ten required child views
 * found by id. inflate expands the layout resource and passes its root to bind. bind checks each
 * child in field order and either builds a binding with all ten references or throws a
 * NullPointerException naming the first missing id. Because the constructor is private and only
 * bind calls it, every field of an instance is non-null.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class FragmentHallOfFameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFloatBetType;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Declared as a ConstraintLayout; the lookup's result is cast to this type on assignment, so a
   * view of another class under this id fails with a ClassCastException rather than a missing-view
   * error.
   */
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

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as an AppCompatImageView, so it is handled as an image view, not as a TextView.
   */
  @NonNull
  public final AppCompatImageView tvFilter;

  /**
   * Receives references only after bind has confirmed all of them exist.
   */
  private FragmentHallOfFameListBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallOfFameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallOfFameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hall_of_fame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree whose root is not a LinearLayout passes every lookup yet fails at the cast in the
   * return statement, so type and presence are checked at different points.
   */
  @NonNull
  public static FragmentHallOfFameListBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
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

      // The ids mix spellings: recycler_view and recycler_view_bet_type use underscores while
      // recyclerViewFloatBetType is camel case, so match each id as written when editing the
      // layout.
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

      // Example: if this is the only missing view, the six lookups above succeed, id holds
      // R.id.recyclerViewFloatBetType when the break fires, and retry_view, smart_refresh_layout
      // and tvFilter are never looked up.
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatImageView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast to LinearLayout matches the type of the
      // rootView field.
      return new FragmentHallOfFameListBinding((LinearLayout) rootView, flFloatBetType, ivMore,
          llBetType, loading, recyclerView, recyclerViewBetType, recyclerViewFloatBetType,
          retryView, smartRefreshLayout, tvFilter);
    }
    // Converts the id left in "id" to its full resource name for the message, so a failure names
    // the view that is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
