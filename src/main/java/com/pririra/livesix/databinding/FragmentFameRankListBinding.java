/*
 * Gives typed access to the views of the fragment_fame_rank_list layout, a FrameLayout root
 * holding app bar, toolbar, list, refresh, loading and retry views. Both inflate overloads inflate
 * the layout and pass its root to bind. bind fetches fifteen children by ID in a fixed order and
 * uses the root view itself for the root field. It builds the binding only if every lookup
 * succeeded; a failed lookup ends the search at once and throws a NullPointerException naming that
 * ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * The root has two names: the private rootView, returned by getRoot, and the public root field.
 * bind sets both from the same object.
 */
public final class FragmentFameRankListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The found view must be a LinearLayout, because the lookup casts to the declared field type.
   */
  @NonNull
  public final LinearLayout clToolbarRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final LinearLayout llDes;

  /**
   * loadingList and loadingRoot are two separate LoadingView instances under different IDs. bind
   * needs both to succeed.
   */
  @NonNull
  public final LoadingView loadingList;

  @NonNull
  public final LoadingView loadingRoot;

  /**
   * Filled from the layout ID recycler_view_bet_type, which bind looks up under that snake_case
   * name.
   */
  @NonNull
  public final RecyclerView recyclerViewBetType;

  @NonNull
  public final RetryView retryViewList;

  @NonNull
  public final RetryView retryViewRoot;

  /**
   * This refers to the same FrameLayout as rootView, not to a child view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUpdateDes;

  private FragmentFameRankListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clToolbarRoot,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout content,
      @NonNull LinearLayout llDes, @NonNull LoadingView loadingList,
      @NonNull LoadingView loadingRoot, @NonNull RecyclerView recyclerViewBetType,
      @NonNull RetryView retryViewList, @NonNull RetryView retryViewRoot,
      @NonNull FrameLayout root, @NonNull RecyclerView rvRankList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvChallenge,
      @NonNull TextView tvDes, @NonNull TextView tvUpdateDes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clToolbarRoot = clToolbarRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.llDes = llDes;
    this.loadingList = loadingList;
    this.loadingRoot = loadingRoot;
    this.recyclerViewBetType = recyclerViewBetType;
    this.retryViewList = retryViewList;
    this.retryViewRoot = retryViewRoot;
    this.root = root;
    this.rvRankList = rvRankList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChallenge = tvChallenge;
    this.tvDes = tvDes;
    this.tvUpdateDes = tvUpdateDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that root stays the FrameLayout that bind expects,
    // whatever the caller asked for.
    View root = inflater.inflate(R.layout.fragment_fame_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFameRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clToolbarRoot;
      LinearLayout clToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarRoot == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // With several IDs absent, id holds whichever is checked first in this order, and only that
      // one is reported.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.loadingList;
      LoadingView loadingList = ViewBindings.findChildViewById(rootView, id);
      if (loadingList == null) {
        break missingId;
      }

      id = R.id.loadingRoot;
      LoadingView loadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingRoot == null) {
        break missingId;
      }

      // R.id must match the layout's snake_case name exactly, or this lookup returns null and bind
      // reports recycler_view_bet_type as missing.
      id = R.id.recycler_view_bet_type;
      RecyclerView recyclerViewBetType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBetType == null) {
        break missingId;
      }

      id = R.id.retryViewList;
      RetryView retryViewList = ViewBindings.findChildViewById(rootView, id);
      if (retryViewList == null) {
        break missingId;
      }

      id = R.id.retryViewRoot;
      RetryView retryViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRoot == null) {
        break missingId;
      }

      // Assigned between lookups, with no search: the root is cast here, so a root that is not a
      // FrameLayout fails with ClassCastException before rvRankList and the later IDs are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rvRankList;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      // Another snake_case ID. The field name differs from it, but the lookup goes by the ID
      // alone.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvUpdateDes;
      TextView tvUpdateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDes == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as root, so getRoot() and root
      // are the same instance.
      return new FragmentFameRankListBinding((FrameLayout) rootView, appBarLayout, clToolbarRoot,
          collapsingToolbarLayout, content, llDes, loadingList, loadingRoot, recyclerViewBetType,
          retryViewList, retryViewRoot, root, rvRankList, smartRefreshLayout, tvChallenge, tvDes,
          tvUpdateDes);
    }
    // For example, a missing tvUpdateDes produces "Missing required view with ID: " followed by a
    // resource name ending in :id/tvUpdateDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
