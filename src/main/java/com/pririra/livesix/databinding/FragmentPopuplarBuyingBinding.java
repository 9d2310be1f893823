/*
 * Holds typed references to the views of R.layout.fragment_popuplar_buying so callers need no
 * findViewById lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each of the fourteen required child ids in a fixed order. Only when all of them
 * are found does it build the immutable holder through the private constructor. A single absent id
 * stops the lookup and raises a NullPointerException naming that id, so a holder never exists with
 * a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentPopuplarBuyingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout flPeriods;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llChoosePeriod;

  @NonNull
  public final LinearLayout llPeriodList;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingList;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RetryView retryViewList;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final RecyclerView rvPeriodTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvChoosePeriod;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found under rootView.
   */
  private FragmentPopuplarBuyingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout flPeriods,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView list,
      @NonNull LinearLayout llChoosePeriod, @NonNull LinearLayout llPeriodList,
      @NonNull LoadingView loading, @NonNull LoadingView loadingList, @NonNull RetryView retryView,
      @NonNull RetryView retryViewList, @NonNull RecyclerView rvPeriod,
      @NonNull RecyclerView rvPeriodTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvChoosePeriod) {
    this.rootView = rootView;
    this.content = content;
    this.flPeriods = flPeriods;
    this.ivArrow = ivArrow;
    this.list = list;
    this.llChoosePeriod = llChoosePeriod;
    this.llPeriodList = llPeriodList;
    this.loading = loading;
    this.loadingList = loadingList;
    this.retryView = retryView;
    this.retryViewList = retryViewList;
    this.rvPeriod = rvPeriod;
    this.rvPeriodTop = rvPeriodTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChoosePeriod = tvChoosePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * unattached for the caller to place, for example via getRoot.
   */
  @NonNull
  public static FragmentPopuplarBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopuplarBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because inflate with true returns
    // parent rather than the layout root, and bind would then search and cast the wrong view;
    // passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_popuplar_buying, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first absent one, so if both list and
   * rvPeriod are missing, the message names list. rootView itself must be a ConstraintLayout, or
   * the cast when building the holder throws ClassCastException.
   */
  @NonNull
  public static FragmentPopuplarBuyingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flPeriods;
      FrameLayout flPeriods = ViewBindings.findChildViewById(rootView, id);
      if (flPeriods == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llChoosePeriod;
      LinearLayout llChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePeriod == null) {
        break missingId;
      }

      id = R.id.llPeriodList;
      LinearLayout llPeriodList = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodList == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingList;
      LoadingView loadingList = ViewBindings.findChildViewById(rootView, id);
      if (loadingList == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retry_view_list;
      RetryView retryViewList = ViewBindings.findChildViewById(rootView, id);
      if (retryViewList == null) {
        break missingId;
      }

      id = R.id.rvPeriod;
      RecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.rvPeriodTop;
      RecyclerView rvPeriodTop = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodTop == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChoosePeriod;
      TextView tvChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePeriod == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, which is what lets every field be
      // non-null.
      return new FragmentPopuplarBuyingBinding((ConstraintLayout) rootView, content, flPeriods,
          ivArrow, list, llChoosePeriod, llPeriodList, loading, loadingList, retryView,
          retryViewList, rvPeriod, rvPeriodTop, smartRefreshLayout, tvChoosePeriod);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
