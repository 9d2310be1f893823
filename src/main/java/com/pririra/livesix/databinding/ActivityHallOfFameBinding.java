/*
 * Gives typed access to the views of the activity_hall_of_fame layout, so callers do not have to
 * look each one up themselves. Either inflate overload inflates the layout and then calls bind;
 * callers that already hold an inflated root can call bind directly. bind looks up each required
 * view by id in a fixed order. It stops at the first one it cannot find and throws an exception
 * naming that id; otherwise it passes every view to the private constructor, which stores them in
 * final fields. getRoot returns the top FrameLayout, and the same object is also exposed through
 * the public root field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.view.bulletinview.view.BulletinView;

/**
 * An instance exists only after bind has found every required view, so code holding a binding can
 * use any field without a null check.
 */
public final class ActivityHallOfFameBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is never looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BulletinView bulletinView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clToolbarRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChallenge;

  @NonNull
  public final AppCompatImageView ivFameDes;

  @NonNull
  public final AppCompatImageView ivFameRank;

  @NonNull
  public final AppCompatImageView ivFameText;

  @NonNull
  public final LottieAnimationView ivPendant;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivTutorial;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View lineRank;

  @NonNull
  public final LinearLayout llGoStatistics;

  @NonNull
  public final LinearLayout llRegionType;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  /**
   * Refers to the same FrameLayout as rootView, because bind fills both from the one rootView
   * argument.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvGoStatistics;

  @NonNull
  public final AppCompatTextView tvHkType;

  @NonNull
  public final AppCompatTextView tvMoType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain View found by the id named view; not to be confused with the root of the layout.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHallOfFameBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BulletinView bulletinView,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clToolbarRoot,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout content, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChallenge,
      @NonNull AppCompatImageView ivFameDes, @NonNull AppCompatImageView ivFameRank,
      @NonNull AppCompatImageView ivFameText, @NonNull LottieAnimationView ivPendant,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivStatistics,
      @NonNull AppCompatImageView ivSubscribe, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatImageView ivTutorial, @NonNull View lineRank,
      @NonNull LinearLayout llGoStatistics, @NonNull LinearLayout llRegionType,
      @NonNull LinearLayout llRule, @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull FrameLayout root, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolBar,
      @NonNull TextView tvGoStatistics, @NonNull AppCompatTextView tvHkType,
      @NonNull AppCompatTextView tvMoType, @NonNull AppCompatTextView tvTitle, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bulletinView = bulletinView;
    this.clToolbar = clToolbar;
    this.clToolbarRoot = clToolbarRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.imgBg = imgBg;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivChallenge = ivChallenge;
    this.ivFameDes = ivFameDes;
    this.ivFameRank = ivFameRank;
    this.ivFameText = ivFameText;
    this.ivPendant = ivPendant;
    this.ivSearch = ivSearch;
    this.ivStatistics = ivStatistics;
    this.ivSubscribe = ivSubscribe;
    this.ivTop = ivTop;
    this.ivTutorial = ivTutorial;
    this.lineRank = lineRank;
    this.llGoStatistics = llGoStatistics;
    this.llRegionType = llRegionType;
    this.llRule = llRule;
    this.loading = loading;
    this.retryView = retryView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvGoStatistics = tvGoStatistics;
    this.tvHkType = tvHkType;
    this.tvMoType = tvMoType;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from any
    // parent; this fits a view that a caller will install as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the inflated root, but attachToRoot
    // is false so it is not added here; the add happens on its own just below.
    View root = inflater.inflate(R.layout.activity_hall_of_fame, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHallOfFameBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; after a break it is exactly the id that failed, and
    // the error path reads it.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below, and only a run with
    // no break reaches the return at the end.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id; a wrong runtime type would fail at the assignment with a ClassCastException rather
      // than return null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bulletinView;
      BulletinView bulletinView = ViewBindings.findChildViewById(rootView, id);
      if (bulletinView == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clToolbarRoot;
      ConstraintLayout clToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarRoot == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChallenge;
      AppCompatImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivFameDes;
      AppCompatImageView ivFameDes = ViewBindings.findChildViewById(rootView, id);
      if (ivFameDes == null) {
        break missingId;
      }

      id = R.id.ivFameRank;
      AppCompatImageView ivFameRank = ViewBindings.findChildViewById(rootView, id);
      if (ivFameRank == null) {
        break missingId;
      }

      id = R.id.ivFameText;
      AppCompatImageView ivFameText = ViewBindings.findChildViewById(rootView, id);
      if (ivFameText == null) {
        break missingId;
      }

      id = R.id.ivPendant;
      LottieAnimationView ivPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      AppCompatImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.lineRank;
      View lineRank = ViewBindings.findChildViewById(rootView, id);
      if (lineRank == null) {
        break missingId;
      }

      id = R.id.llGoStatistics;
      LinearLayout llGoStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llGoStatistics == null) {
        break missingId;
      }

      id = R.id.llRegionType;
      LinearLayout llRegionType = ViewBindings.findChildViewById(rootView, id);
      if (llRegionType == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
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

      // The root is taken by casting rootView instead of searching for it; if rootView is not a
      // FrameLayout this throws ClassCastException before the remaining lookups run.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.tvGoStatistics;
      TextView tvGoStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStatistics == null) {
        break missingId;
      }

      id = R.id.tvHkType;
      AppCompatTextView tvHkType = ViewBindings.findChildViewById(rootView, id);
      if (tvHkType == null) {
        break missingId;
      }

      id = R.id.tvMoType;
      AppCompatTextView tvMoType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private rootView and once as the public root, so
      // both fields hold the same object.
      return new ActivityHallOfFameBinding((FrameLayout) rootView, appBarLayout, bulletinView,
          clToolbar, clToolbarRoot, collapsingToolbarLayout, content, imgBg, ivAdd, ivArrow, ivBack,
          ivChallenge, ivFameDes, ivFameRank, ivFameText, ivPendant, ivSearch, ivStatistics,
          ivSubscribe, ivTop, ivTutorial, lineRank, llGoStatistics, llRegionType, llRule, loading,
          retryView, root, tabLayout, toolBar, tvGoStatistics, tvHkType, tvMoType, tvTitle, view,
          viewPager);
    }
    // Turns the numeric id into its resource name; for example, a missing ivBack gives a message
    // ending in id/ivBack, which the bare integer would not show.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException, not a checked exception, so callers that want to recover
    // must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
