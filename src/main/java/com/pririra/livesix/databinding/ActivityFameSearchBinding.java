/*
 * Binds the views of the activity_fame_search layout to typed public fields, so callers reach them
 * without their own ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up the twenty required children by ID in a fixed order and calls the private constructor only
 * once all of them are found, so each public field of a returned instance is non-null. The
 * instance keeps no other state, and its fields never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class ActivityFameSearchBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, held privately and exposed only through getRoot; bind
   * obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundEditText etSearch;

  @NonNull
  public final FrameLayout flHotSearch;

  @NonNull
  public final FrameLayout flUserSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout llContentHotSearch;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingHotSearch;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final RecyclerView recyclerViewHotSearch;

  @NonNull
  public final RecyclerView recyclerViewUserSearch;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RetryView retryViewHotSearch;

  @NonNull
  public final RoundConstraintLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserEmpty;

  @NonNull
  public final AppCompatImageView tvYearColor;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself stores the references without checking them.
   */
  private ActivityFameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull RoundEditText etSearch,
      @NonNull FrameLayout flHotSearch, @NonNull FrameLayout flUserSearch,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout llContentHotSearch, @NonNull LoadingView loading,
      @NonNull LoadingView loadingHotSearch, @NonNull View phoneDivider,
      @NonNull RecyclerView recyclerViewHotSearch, @NonNull RecyclerView recyclerViewUserSearch,
      @NonNull RetryView retryView, @NonNull RetryView retryViewHotSearch,
      @NonNull RoundConstraintLayout rlSearch, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSearch, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUserEmpty,
      @NonNull AppCompatImageView tvYearColor) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.flHotSearch = flHotSearch;
    this.flUserSearch = flUserSearch;
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.llContentHotSearch = llContentHotSearch;
    this.loading = loading;
    this.loadingHotSearch = loadingHotSearch;
    this.phoneDivider = phoneDivider;
    this.recyclerViewHotSearch = recyclerViewHotSearch;
    this.recyclerViewUserSearch = recyclerViewUserSearch;
    this.retryView = retryView;
    this.retryViewHotSearch = retryViewHotSearch;
    this.rlSearch = rlSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvUserEmpty = tvUserEmpty;
    this.tvYearColor = tvYearColor;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a wrapper, so it is the view
   * to place into a window or hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent container.
   */
  @NonNull
  public static ActivityFameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The inflater
    // then only uses parent to build layout params, and the returned view is the new root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_fame_search, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the returned binding wraps the inflated root, never the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFameSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed and can be turned into a name for the error.
    int id;
    // Each lookup sets id first and then searches the views below rootView; the first null result
    // breaks out of the block. For example, if etSearch is absent, id is R.id.etSearch when the
    // break happens, and the remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      RoundEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flHotSearch;
      FrameLayout flHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (flHotSearch == null) {
        break missingId;
      }

      id = R.id.flUserSearch;
      FrameLayout flUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (flUserSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_content_hot_search;
      LinearLayout llContentHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llContentHotSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_hot_search;
      LoadingView loadingHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (loadingHotSearch == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_search;
      RecyclerView recyclerViewHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_user_search;
      RecyclerView recyclerViewUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserSearch == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retry_view_hot_search;
      RetryView retryViewHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (retryViewHotSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RoundConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserEmpty;
      TextView tvUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmpty == null) {
        break missingId;
      }

      id = R.id.tvYearColor;
      AppCompatImageView tvYearColor = ViewBindings.findChildViewById(rootView, id);
      if (tvYearColor == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the given root to be a
      // LinearLayout; any other view type fails here with a ClassCastException even though every
      // child was found.
      return new ActivityFameSearchBinding((LinearLayout) rootView, clToolbar, etSearch,
          flHotSearch, flUserSearch, ivBack, layoutHeader, llContentHotSearch, loading,
          loadingHotSearch, phoneDivider, recyclerViewHotSearch, recyclerViewUserSearch, retryView,
          retryViewHotSearch, rlSearch, smartRefreshLayout, tvSearch, tvTitle, tvUserEmpty,
          tvYearColor);
    }
    // Converts the failing numeric ID into its resource name, so the message names the view
    // instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
