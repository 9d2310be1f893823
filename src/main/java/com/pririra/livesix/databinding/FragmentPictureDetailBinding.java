/*
 * Gives typed, non-null access to the views of the fragment_picture_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads load the layout and pass the new root to bind. bind is
 * the only way to build the holder: it looks up every required child by id in a fixed order. It
 * then either calls the private constructor with all of them or throws, naming the first id it
 * could not find. All fields are final and set once, so a binding refers to a single inflated tree
 * for its whole life.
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
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class FragmentPictureDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it rather than searching for it, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from a child found under the root by an id whose name maps
   * to the field name in camel case. For example, R.id.ballOptionRowView_sxwx becomes
   * ballOptionRowViewSxwx and R.id.recycler_view_hottest_comment becomes
   * recyclerViewHottestComment. None can be null, because bind throws before construction whenever
   * a lookup misses.
   */
  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flPeriods;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageAi;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivShowHideVote;

  /**
   * Typed only as View, so the lookup accepts whatever view class carries R.id.line; the same
   * holds for lineBottom.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llChoosePeriod;

  @NonNull
  public final LinearLayout llCommend;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMarkSixResult;

  @NonNull
  public final LinearLayout llPeriodList;

  @NonNull
  public final LinearLayout llShowOrHideVote;

  @NonNull
  public final LinearLayout llStateView;

  @NonNull
  public final LinearLayout llVoteButtons;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerViewHottestComment;

  @NonNull
  public final RecyclerView recyclerViewLeastComment;

  /**
   * retryView and retryViewComment share the RetryView type but come from separate ids, retry_view
   * and retry_view_comment.
   */
  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RetryView retryViewComment;

  @NonNull
  public final RecyclerView rvCommend;

  @NonNull
  public final RecyclerView rvPageTab;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final RecyclerView rvPeriodTop;

  @NonNull
  public final RecyclerView rvVoteResult;

  /**
   * smartRefreshLayout and smartRefreshLayoutHorizontal are distinct types from the same refresh
   * library, bound from smart_refresh_layout and smartRefreshLayoutHorizontal respectively.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshHorizontal smartRefreshLayoutHorizontal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChoosePeriod;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowHideVote;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteRecord;

  /**
   * Bound from R.id.view_pager, the last id bind checks, so its absence is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The annotations record that guarantee for tooling rather than checking it at run time.
   */
  private FragmentPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull LinearLayout content, @NonNull FrameLayout flPeriods,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageAi,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivShowHideVote,
      @NonNull View line, @NonNull View lineBottom, @NonNull LinearLayout llChoosePeriod,
      @NonNull LinearLayout llCommend, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMarkSixResult, @NonNull LinearLayout llPeriodList,
      @NonNull LinearLayout llShowOrHideVote, @NonNull LinearLayout llStateView,
      @NonNull LinearLayout llVoteButtons, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerViewHottestComment,
      @NonNull RecyclerView recyclerViewLeastComment, @NonNull RetryView retryView,
      @NonNull RetryView retryViewComment, @NonNull RecyclerView rvCommend,
      @NonNull RecyclerView rvPageTab, @NonNull RecyclerView rvPeriod,
      @NonNull RecyclerView rvPeriodTop, @NonNull RecyclerView rvVoteResult,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartRefreshHorizontal smartRefreshLayoutHorizontal, @NonNull TabLayout tabLayout,
      @NonNull TextView tvChoosePeriod, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvResultTitle, @NonNull TextView tvShare,
      @NonNull TextView tvShowHideVote, @NonNull TextView tvVote, @NonNull TextView tvVoteRecord,
      @NonNull ViewPager viewPager) {
    // Many parameters share a type, such as the nine TextViews, the seven RecyclerViews and the
    // eight LinearLayouts. The positional argument list in bind must therefore match this
    // parameter order exactly; swapping two same-typed arguments still compiles but puts the wrong
    // view in a field.
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.content = content;
    this.flPeriods = flPeriods;
    this.image = image;
    this.imageAi = imageAi;
    this.ivArrow = ivArrow;
    this.ivShowHideVote = ivShowHideVote;
    this.line = line;
    this.lineBottom = lineBottom;
    this.llChoosePeriod = llChoosePeriod;
    this.llCommend = llCommend;
    this.llComment = llComment;
    this.llMarkSixResult = llMarkSixResult;
    this.llPeriodList = llPeriodList;
    this.llShowOrHideVote = llShowOrHideVote;
    this.llStateView = llStateView;
    this.llVoteButtons = llVoteButtons;
    this.loading = loading;
    this.recyclerViewHottestComment = recyclerViewHottestComment;
    this.recyclerViewLeastComment = recyclerViewLeastComment;
    this.retryView = retryView;
    this.retryViewComment = retryViewComment;
    this.rvCommend = rvCommend;
    this.rvPageTab = rvPageTab;
    this.rvPeriod = rvPeriod;
    this.rvPeriodTop = rvPeriodTop;
    this.rvVoteResult = rvVoteResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutHorizontal = smartRefreshLayoutHorizontal;
    this.tabLayout = tabLayout;
    this.tvChoosePeriod = tvChoosePeriod;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvResultTitle = tvResultTitle;
    this.tvShare = tvShare;
    this.tvShowHideVote = tvShowHideVote;
    this.tvVote = tvVote;
    this.tvVoteRecord = tvVoteRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout, so
    // callers get the concrete layout type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater has no container from which to build
    // layout params for the root; the caller is left to add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build layout params
    // matching its type, and attaching is done below so that the new root itself, not the parent,
    // is what gets bound.
    View root = inflater.inflate(R.layout.fragment_picture_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-id exception from bind leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPictureDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every break inside this block jumps past the return to the throw below; the return is
    // reached only when all lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If tvLike and view_pager were
      // both absent, the tvLike check breaks first, id stays R.id.tvLike, and the exception names
      // only that view.
      id = R.id.ballOptionRowView_sxwx;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. Its generic result is cast to the variable's type, so a view with the id but a
      // different class raises ClassCastException here instead of taking the missing-id path.
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flPeriods;
      FrameLayout flPeriods = ViewBindings.findChildViewById(rootView, id);
      if (flPeriods == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageAi;
      AppCompatImageView imageAi = ViewBindings.findChildViewById(rootView, id);
      if (imageAi == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivShowHideVote;
      AppCompatImageView ivShowHideVote = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHideVote == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.llChoosePeriod;
      LinearLayout llChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePeriod == null) {
        break missingId;
      }

      id = R.id.llCommend;
      LinearLayout llCommend = ViewBindings.findChildViewById(rootView, id);
      if (llCommend == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llMarkSixResult;
      LinearLayout llMarkSixResult = ViewBindings.findChildViewById(rootView, id);
      if (llMarkSixResult == null) {
        break missingId;
      }

      id = R.id.llPeriodList;
      LinearLayout llPeriodList = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodList == null) {
        break missingId;
      }

      id = R.id.llShowOrHideVote;
      LinearLayout llShowOrHideVote = ViewBindings.findChildViewById(rootView, id);
      if (llShowOrHideVote == null) {
        break missingId;
      }

      id = R.id.llStateView;
      LinearLayout llStateView = ViewBindings.findChildViewById(rootView, id);
      if (llStateView == null) {
        break missingId;
      }

      id = R.id.llVoteButtons;
      LinearLayout llVoteButtons = ViewBindings.findChildViewById(rootView, id);
      if (llVoteButtons == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view_hottest_comment;
      RecyclerView recyclerViewHottestComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHottestComment == null) {
        break missingId;
      }

      id = R.id.recycler_view_least_comment;
      RecyclerView recyclerViewLeastComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeastComment == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retry_view_comment;
      RetryView retryViewComment = ViewBindings.findChildViewById(rootView, id);
      if (retryViewComment == null) {
        break missingId;
      }

      id = R.id.rvCommend;
      RecyclerView rvCommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCommend == null) {
        break missingId;
      }

      id = R.id.rvPageTab;
      RecyclerView rvPageTab = ViewBindings.findChildViewById(rootView, id);
      if (rvPageTab == null) {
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

      id = R.id.rvVoteResult;
      RecyclerView rvVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (rvVoteResult == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutHorizontal;
      // This id keeps camel case while its sibling smart_refresh_layout uses underscores. Both map
      // to camel-case fields, so the field names alone do not show which id style the layout uses.
      SmartRefreshHorizontal smartRefreshLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutHorizontal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvChoosePeriod;
      TextView tvChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePeriod == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShowHideVote;
      TextView tvShowHideVote = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHideVote == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvVoteRecord;
      TextView tvVoteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteRecord == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise, after all child
      // lookups have already succeeded.
      return new FragmentPictureDetailBinding((ConstraintLayout) rootView, ballOptionRowViewSxwx,
          ballRowView, content, flPeriods, image, imageAi, ivArrow, ivShowHideVote, line,
          lineBottom, llChoosePeriod, llCommend, llComment, llMarkSixResult, llPeriodList,
          llShowOrHideVote, llStateView, llVoteButtons, loading, recyclerViewHottestComment,
          recyclerViewLeastComment, retryView, retryViewComment, rvCommend, rvPageTab, rvPeriod,
          rvPeriodTop, rvVoteResult, smartRefreshLayout, smartRefreshLayoutHorizontal, tabLayout,
          tvChoosePeriod, tvCollect, tvComment, tvLike, tvResultTitle, tvShare, tvShowHideVote,
          tvVote, tvVoteRecord, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example ending in id/tvLike, so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
