/*
 * Gives typed access to the fourteen required views of the activity_forum layout, whose root is a
 * CoordinatorLayout. The required views include an app bar, a toolbar, two tab layouts and a view
 * pager. inflate builds the tree and passes its root to bind. bind looks up the IDs in field order
 * and constructs the binding only if all fourteen are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.forum.view.ForumRegionTabLayout;

public final class ActivityForumBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its CoordinatorLayout type, matching the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llPointRank;

  @NonNull
  public final LinearLayout llWinnerRank;

  @NonNull
  public final LoadingView loading;

  /**
   * Requires its own class, ForumRegionTabLayout, and is looked up separately from the plain
   * TabLayout below, each under its own ID.
   */
  @NonNull
  public final ForumRegionTabLayout regionTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * toolBar is a MaterialToolbar, so the view under R.id.toolBar must be one for the cast in bind
   * to pass.
   */
  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWinnerRank;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind passes the cast root plus fourteen views that have all been checked for null.
   */
  private ActivityForumBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llPointRank, @NonNull LinearLayout llWinnerRank, @NonNull LoadingView loading, @NonNull ForumRegionTabLayout regionTabLayout, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolBar, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWinnerRank, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llPointRank = llPointRank;
    this.llWinnerRank = llWinnerRank;
    this.loading = loading;
    this.regionTabLayout = regionTabLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvWinnerRank = tvWinnerRank;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the inflated root, not parent. The manual
    // addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the statements after this labeled block can report
    // which one failed. For example, if appBarLayout through llPointRank are found but
    // llWinnerRank is not, id is R.id.llWinnerRank and the seven lookups after it never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llPointRank;
      LinearLayout llPointRank = ViewBindings.findChildViewById(rootView, id);
      if (llPointRank == null) {
        break missingId;
      }

      id = R.id.llWinnerRank;
      LinearLayout llWinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (llWinnerRank == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.regionTabLayout;
      // The generic result is cast to ForumRegionTabLayout on assignment, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      ForumRegionTabLayout regionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWinnerRank;
      TextView tvWinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerRank == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned non-null; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new ActivityForumBinding((CoordinatorLayout) rootView, appBarLayout, ivAdd, ivBack, ivSearch, ivTop, llPointRank, llWinnerRank, loading, regionTabLayout, tabLayout, toolBar, tvTitle, tvWinnerRank, viewPager);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
