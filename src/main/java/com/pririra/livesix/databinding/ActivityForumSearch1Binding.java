/*
 * Holds typed references to the views of the forum search layout, whose root is a LinearLayout.
 * inflate builds R.layout.activity_forum_search1 and passes the root to bind, which finds the
 * nineteen required children and hands them to the private constructor, or throws naming the first
 * one that is absent. Several views come in pairs with a hot-search counterpart, such as loading
 * and loadingHotSearch, retryView and retryViewHotSearch, and the two RecyclerViews. Each member
 * of a pair is bound to its own field, so callers must pick the right one of the two. Some fields
 * use view classes from the project's shared packages and from the SmartRefreshLayout library, and
 * the layout must declare those same classes.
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

public final class ActivityForumSearch1Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and filled once from a view that bind has already found, so none is
   * ever null after construction.
   */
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

  /**
   * From here on several IDs are snake_case (layout_header, ll_content_hot_search,
   * retry_view_hot_search and others), and their fields are the camel-case forms; bind pairs each
   * field with its exact ID.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout llContentHotSearch;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingHotSearch;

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
   * Private, so the only way to obtain an instance is bind, which checks all nineteen views before
   * calling it.
   */
  private ActivityForumSearch1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull RoundEditText etSearch,
      @NonNull FrameLayout flHotSearch, @NonNull FrameLayout flUserSearch,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout llContentHotSearch, @NonNull LoadingView loading,
      @NonNull LoadingView loadingHotSearch, @NonNull RecyclerView recyclerViewHotSearch,
      @NonNull RecyclerView recyclerViewUserSearch, @NonNull RetryView retryView,
      @NonNull RetryView retryViewHotSearch, @NonNull RoundConstraintLayout rlSearch,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUserEmpty,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that inflate created or that the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityForumSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, while
    // the parent still supplies layout parameters when one is given.
    View root = inflater.inflate(R.layout.activity_forum_search1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumSearch1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findChildViewById returns an unchecked generic type, so if the layout declares a different
      // class for this ID the assignment fails with a ClassCastException instead of returning
      // null.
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

      // Runs only after all nineteen children were found; the LinearLayout cast is the final
      // check.
      return new ActivityForumSearch1Binding((LinearLayout) rootView, clToolbar, etSearch,
          flHotSearch, flUserSearch, ivBack, layoutHeader, llContentHotSearch, loading,
          loadingHotSearch, recyclerViewHotSearch, recyclerViewUserSearch, retryView,
          retryViewHotSearch, rlSearch, smartRefreshLayout, tvSearch, tvTitle, tvUserEmpty,
          tvYearColor);
    }
    // Resolves the ID that caused the break into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // All missing-view cases leave through this one throw, so each message starts with the same
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
