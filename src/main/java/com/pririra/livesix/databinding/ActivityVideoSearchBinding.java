/*
 * Holds typed references to the thirty-two required child views of the activity_video_search
 * layout, whose root is a LinearLayout. The inflate methods build the tree and pass its root to
 * bind. bind checks each id in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the first missing id. Among the views are five RecyclerViews, three
 * LoadingViews, three RetryViews, a TabLayout, a ViewPager, a SmartRefreshLayout and the search
 * EditText. Since the constructor is private and reached only through bind, every field of an
 * instance is set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class ActivityVideoSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as LinearLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * An AppCompatImageView: of the two fields starting with edt, only edtSearch is an editable text
   * view.
   */
  @NonNull
  public final AppCompatImageView edtClear;

  /**
   * AppCompatEditText, so getText returns an Editable that can be null; callers reading the query
   * should handle that.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * flFilter, flFilterLoadingRetry and flHistoryTitle are FrameLayouts, each bound to its own id
   * and checked separately in bind.
   */
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout flFilterLoadingRetry;

  @NonNull
  public final FrameLayout flHistoryTitle;

  /**
   * A NestedScrollView, so content placed in it scrolls as one unit rather than through a
   * RecyclerView.
   */
  @NonNull
  public final NestedScrollView historyAndLabelLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivHistoryDelete;

  @NonNull
  public final AppCompatImageView ivLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts any
   * view type carrying the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final LinearLayout llLabelAndHistory;

  /**
   * Three LoadingView fields (loading, loadingFilter, loadingLabelAndHistory) are distinct objects
   * with distinct ids, so each has to be updated on its own.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingFilter;

  @NonNull
  public final LoadingView loadingLabelAndHistory;

  /**
   * Three RetryView fields; this one comes from the snake-case id retry_view, while
   * retryViewFilter and retryViewLabelAndHistory come from camelCase ids.
   */
  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RetryView retryViewFilter;

  @NonNull
  public final RetryView retryViewLabelAndHistory;

  /**
   * Five separate RecyclerViews; a RecyclerView shows no items until it has both an adapter and a
   * layout manager, and this class sets neither.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvPubTime;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final ConstraintLayout searchResultLayout;

  /**
   * The only SmartRefreshLayout here, bound to the id smart_refresh_layout_label.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutLabel;

  /**
   * tabLayout and viewPager are separate fields that this class does not link; any tab-to-page
   * link, for example through TabLayout.setupWithViewPager, is left to code using the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this private constructor, passing views in the order the fields are declared.
   * Adding a view therefore means adding a field, a parameter, an assignment and a lookup
   * together.
   */
  private ActivityVideoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView edtClear,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout flFilter,
      @NonNull FrameLayout flFilterLoadingRetry, @NonNull FrameLayout flHistoryTitle,
      @NonNull NestedScrollView historyAndLabelLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivHistoryDelete,
      @NonNull AppCompatImageView ivLabel, @NonNull View line,
      @NonNull LinearLayout llFilterContent, @NonNull LinearLayout llLabelAndHistory,
      @NonNull LoadingView loading, @NonNull LoadingView loadingFilter,
      @NonNull LoadingView loadingLabelAndHistory, @NonNull RetryView retryView,
      @NonNull RetryView retryViewFilter, @NonNull RetryView retryViewLabelAndHistory,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvKeyword,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvPubTime, @NonNull RecyclerView rvSort,
      @NonNull ConstraintLayout searchResultLayout,
      @NonNull SmartRefreshLayout smartRefreshLayoutLabel, @NonNull TabLayout tabLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.flFilter = flFilter;
    this.flFilterLoadingRetry = flFilterLoadingRetry;
    this.flHistoryTitle = flHistoryTitle;
    this.historyAndLabelLayout = historyAndLabelLayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivLabel = ivLabel;
    this.line = line;
    this.llFilterContent = llFilterContent;
    this.llLabelAndHistory = llLabelAndHistory;
    this.loading = loading;
    this.loadingFilter = loadingFilter;
    this.loadingLabelAndHistory = loadingLabelAndHistory;
    this.retryView = retryView;
    this.retryViewFilter = retryViewFilter;
    this.retryViewLabelAndHistory = retryViewLabelAndHistory;
    this.rvHistory = rvHistory;
    this.rvKeyword = rvKeyword;
    this.rvLabel = rvLabel;
    this.rvPubTime = rvPubTime;
    this.rvSort = rvSort;
    this.searchResultLayout = searchResultLayout;
    this.smartRefreshLayoutLabel = smartRefreshLayoutLabel;
    this.tabLayout = tabLayout;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_ attributes are dropped and the returned
    // view has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root rather than parent, while parent still
    // supplies layout params; parent must be non-null whenever attachToParent is true, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it names the missing view after a break; checks run in
      // this order, so with both edtSearch and tvReset absent only edtSearch is reported.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.edtClear;
      AppCompatImageView edtClear = ViewBindings.findChildViewById(rootView, id);
      if (edtClear == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.flFilterLoadingRetry;
      FrameLayout flFilterLoadingRetry = ViewBindings.findChildViewById(rootView, id);
      if (flFilterLoadingRetry == null) {
        break missingId;
      }

      id = R.id.flHistoryTitle;
      FrameLayout flHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryTitle == null) {
        break missingId;
      }

      id = R.id.historyAndLabelLayout;
      NestedScrollView historyAndLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyAndLabelLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivHistoryDelete;
      AppCompatImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // The lookup result is a plain View, so any widget with this id passes the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llFilterContent;
      LinearLayout llFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContent == null) {
        break missingId;
      }

      id = R.id.llLabelAndHistory;
      LinearLayout llLabelAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (llLabelAndHistory == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingFilter;
      LoadingView loadingFilter = ViewBindings.findChildViewById(rootView, id);
      if (loadingFilter == null) {
        break missingId;
      }

      id = R.id.loadingLabelAndHistory;
      LoadingView loadingLabelAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabelAndHistory == null) {
        break missingId;
      }

      // The id here is retry_view, the one snake-case RetryView id, which bind maps to the field
      // retryView.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retryViewFilter;
      RetryView retryViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (retryViewFilter == null) {
        break missingId;
      }

      id = R.id.retryViewLabelAndHistory;
      RetryView retryViewLabelAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (retryViewLabelAndHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvKeyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rvPubTime;
      RecyclerView rvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (rvPubTime == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      ConstraintLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      // smart_refresh_layout_label maps to the field smartRefreshLayoutLabel.
      id = R.id.smart_refresh_layout_label;
      SmartRefreshLayout smartRefreshLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutLabel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The last check: if every earlier view exists but viewPager does not, the message names
      // viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; only then is rootView cast to
      // LinearLayout.
      return new ActivityVideoSearchBinding((LinearLayout) rootView, clToolbar, edtClear, edtSearch,
          flFilter, flFilterLoadingRetry, flHistoryTitle, historyAndLabelLayout, ivBack, ivFilter,
          ivHistoryDelete, ivLabel, line, llFilterContent, llLabelAndHistory, loading,
          loadingFilter, loadingLabelAndHistory, retryView, retryViewFilter,
          retryViewLabelAndHistory, rvHistory, rvKeyword, rvLabel, rvPubTime, rvSort,
          searchResultLayout, smartRefreshLayoutLabel, tabLayout, tvConfirm, tvReset, tvSearch,
          viewPager);
    }
    // getResourceName gives the package-qualified name, so a missing rvSort yields a message
    // ending in :id/rvSort instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
