/*
 * Holds typed references to the views of the activity_active_center layout. Either inflate call
 * inflates the layout and passes its root to bind, and bind can also be called directly on an
 * already inflated tree. Bind looks up each required id in a fixed order and stops at the first
 * one that is absent. Otherwise it passes every found view, plus the root, to the private
 * constructor, which stores them in public final fields. The fields never change after
 * construction, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

/**
 * Each public field holds a view found by bind. None can be null, because the constructor is
 * private and bind calls it only after every lookup has passed its null check.
 */
public final class ActivityActiveCenterBinding implements ViewBinding {
  /**
   * The inflated layout root, also exposed as the public field root; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Barrier, a helper whose position follows the views it references. It is
   * still a required view, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so bind accepts any view class at this id and at the other bg ids, and
   * callers get only the base View API.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final View bgLevelProgress;

  @NonNull
  public final View bgLevelProgressNotLogin;

  @NonNull
  public final View bgSignIn;

  @NonNull
  public final View bgTopLevel;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * ConstraintLayout Group helpers set the visibility of all the views they reference together, so
   * changing one of these three groups affects several views at once.
   */
  @NonNull
  public final Group groupLevelProgress;

  @NonNull
  public final Group groupNoLoginLevel;

  @NonNull
  public final Group groupTopLevel;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCurrentLevel;

  @NonNull
  public final AppCompatImageView ivCurrentLevelIndicator;

  @NonNull
  public final AppCompatImageView ivCurrentLevelNotLogin;

  @NonNull
  public final AppCompatImageView ivNextLevel;

  @NonNull
  public final AppCompatImageView ivNextLevelIndicator;

  @NonNull
  public final AppCompatImageView ivNextLevelNotLogin;

  @NonNull
  public final AppCompatImageView ivTopLevel;

  @NonNull
  public final LinearLayout llGoStatistics;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LinearProgressIndicator pgGrowthValue;

  @NonNull
  public final LinearProgressIndicator pgGrowthValueNotLogin;

  /**
   * Bind only checks that a view with this id exists and casts it to RetryView.
   */
  @NonNull
  public final RetryView retryView;

  /**
   * The same object as rootView. Bind assigns the cast root here instead of searching for it, so
   * both fields point at the layout's top-level FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvSignCoins;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titlePlaceholder;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvCollectionRules;

  @NonNull
  public final TextView tvCountCash;

  @NonNull
  public final TextView tvCountCoin;

  @NonNull
  public final TextView tvCountInProgress;

  @NonNull
  public final TextView tvCountNotReceived;

  @NonNull
  public final TextView tvGoStatistics;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvGrowthValueCurrent;

  @NonNull
  public final TextView tvGrowthValueNotLogin;

  @NonNull
  public final TextView tvPointsLeftToNextLevel;

  @NonNull
  public final TextView tvPointsLeftToNextLevelNotLogin;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTextCash;

  @NonNull
  public final TextView tvTextCoin;

  @NonNull
  public final TextView tvTextInProgress;

  @NonNull
  public final TextView tvTextNotReceived;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, which are TextView. The view at this
   * id must be an AppCompatTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTopLevelGrowthValue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and bind is its only caller; bind passes the same root twice, once as rootView and
   * once as root. The parameter order matches both the field order and bind's argument list, so
   * adding a view means updating all three in step.
   */
  private ActivityActiveCenterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier, @NonNull View bgHeader,
      @NonNull View bgLevelProgress, @NonNull View bgLevelProgressNotLogin, @NonNull View bgSignIn,
      @NonNull View bgTopLevel, @NonNull ConstraintLayout clToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout content,
      @NonNull Group groupLevelProgress, @NonNull Group groupNoLoginLevel,
      @NonNull Group groupTopLevel, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCurrentLevel,
      @NonNull AppCompatImageView ivCurrentLevelIndicator,
      @NonNull AppCompatImageView ivCurrentLevelNotLogin, @NonNull AppCompatImageView ivNextLevel,
      @NonNull AppCompatImageView ivNextLevelIndicator,
      @NonNull AppCompatImageView ivNextLevelNotLogin, @NonNull AppCompatImageView ivTopLevel,
      @NonNull LinearLayout llGoStatistics, @NonNull FrameLayout loading,
      @NonNull LinearProgressIndicator pgGrowthValue,
      @NonNull LinearProgressIndicator pgGrowthValueNotLogin, @NonNull RetryView retryView,
      @NonNull FrameLayout root, @NonNull RecyclerView rvSignCoins, @NonNull TabLayout tabLayout,
      @NonNull View titlePlaceholder, @NonNull MaterialToolbar toolBar,
      @NonNull TextView tvCollectionRules, @NonNull TextView tvCountCash,
      @NonNull TextView tvCountCoin, @NonNull TextView tvCountInProgress,
      @NonNull TextView tvCountNotReceived, @NonNull TextView tvGoStatistics,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvGrowthValueCurrent,
      @NonNull TextView tvGrowthValueNotLogin, @NonNull TextView tvPointsLeftToNextLevel,
      @NonNull TextView tvPointsLeftToNextLevelNotLogin, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInTitle, @NonNull TextView tvTextCash, @NonNull TextView tvTextCoin,
      @NonNull TextView tvTextInProgress, @NonNull TextView tvTextNotReceived,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTopLevelGrowthValue,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.bgHeader = bgHeader;
    this.bgLevelProgress = bgLevelProgress;
    this.bgLevelProgressNotLogin = bgLevelProgressNotLogin;
    this.bgSignIn = bgSignIn;
    this.bgTopLevel = bgTopLevel;
    this.clToolbar = clToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.groupLevelProgress = groupLevelProgress;
    this.groupNoLoginLevel = groupNoLoginLevel;
    this.groupTopLevel = groupTopLevel;
    this.imgBg = imgBg;
    this.ivBack = ivBack;
    this.ivCurrentLevel = ivCurrentLevel;
    this.ivCurrentLevelIndicator = ivCurrentLevelIndicator;
    this.ivCurrentLevelNotLogin = ivCurrentLevelNotLogin;
    this.ivNextLevel = ivNextLevel;
    this.ivNextLevelIndicator = ivNextLevelIndicator;
    this.ivNextLevelNotLogin = ivNextLevelNotLogin;
    this.ivTopLevel = ivTopLevel;
    this.llGoStatistics = llGoStatistics;
    this.loading = loading;
    this.pgGrowthValue = pgGrowthValue;
    this.pgGrowthValueNotLogin = pgGrowthValueNotLogin;
    this.retryView = retryView;
    this.root = root;
    this.rvSignCoins = rvSignCoins;
    this.tabLayout = tabLayout;
    this.titlePlaceholder = titlePlaceholder;
    this.toolBar = toolBar;
    this.tvCollectionRules = tvCollectionRules;
    this.tvCountCash = tvCountCash;
    this.tvCountCoin = tvCountCoin;
    this.tvCountInProgress = tvCountInProgress;
    this.tvCountNotReceived = tvCountNotReceived;
    this.tvGoStatistics = tvGoStatistics;
    this.tvGrowthValue = tvGrowthValue;
    this.tvGrowthValueCurrent = tvGrowthValueCurrent;
    this.tvGrowthValueNotLogin = tvGrowthValueNotLogin;
    this.tvPointsLeftToNextLevel = tvPointsLeftToNextLevel;
    this.tvPointsLeftToNextLevelNotLogin = tvPointsLeftToNextLevelNotLogin;
    this.tvSignIn = tvSignIn;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTextCash = tvTextCash;
    this.tvTextCoin = tvTextCoin;
    this.tvTextInProgress = tvTextInProgress;
    this.tvTextNotReceived = tvTextNotReceived;
    this.tvTitle = tvTitle;
    this.tvTopLevelGrowthValue = tvTopLevelGrowthValue;
    this.viewPager = viewPager;
  }

  /**
   * Returns FrameLayout rather than View, a covariant override of ViewBinding.getRoot, so callers
   * get the concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the root element are not resolved
   * against any container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent, which is what bind needs. When parent is non-null, it lets the inflater build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_active_center, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so when a lookup fails, id still names that view.
   * The lookups run in alphabetical order of the names, so only the first missing one is reported.
   * For example, if appBarLayout and tvTitle are both absent, the message names appBarLayout
   * alone.
   */
  @NonNull
  public static ActivityActiveCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself. A view of the
      // wrong class at this id makes the assignment throw ClassCastException instead of reaching
      // the null check.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The Barrier is looked up like any other view; a layout variant without it fails here even
      // though it is only a layout helper.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgHeader;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.bgLevelProgress;
      View bgLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgLevelProgress == null) {
        break missingId;
      }

      id = R.id.bgLevelProgressNotLogin;
      View bgLevelProgressNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgLevelProgressNotLogin == null) {
        break missingId;
      }

      id = R.id.bgSignIn;
      View bgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (bgSignIn == null) {
        break missingId;
      }

      id = R.id.bgTopLevel;
      View bgTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (bgTopLevel == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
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

      // All three Group lookups are required too; a layout that drops one fails bind with that
      // Group's id.
      id = R.id.groupLevelProgress;
      Group groupLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelProgress == null) {
        break missingId;
      }

      id = R.id.groupNoLoginLevel;
      Group groupNoLoginLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupNoLoginLevel == null) {
        break missingId;
      }

      id = R.id.groupTopLevel;
      Group groupTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupTopLevel == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentLevel;
      AppCompatImageView ivCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevel == null) {
        break missingId;
      }

      id = R.id.ivCurrentLevelIndicator;
      AppCompatImageView ivCurrentLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelIndicator == null) {
        break missingId;
      }

      id = R.id.ivCurrentLevelNotLogin;
      AppCompatImageView ivCurrentLevelNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelNotLogin == null) {
        break missingId;
      }

      id = R.id.ivNextLevel;
      AppCompatImageView ivNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.ivNextLevelIndicator;
      AppCompatImageView ivNextLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelIndicator == null) {
        break missingId;
      }

      id = R.id.ivNextLevelNotLogin;
      AppCompatImageView ivNextLevelNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelNotLogin == null) {
        break missingId;
      }

      id = R.id.ivTopLevel;
      AppCompatImageView ivTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLevel == null) {
        break missingId;
      }

      id = R.id.llGoStatistics;
      LinearLayout llGoStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llGoStatistics == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pgGrowthValue;
      LinearProgressIndicator pgGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (pgGrowthValue == null) {
        break missingId;
      }

      id = R.id.pgGrowthValueNotLogin;
      LinearProgressIndicator pgGrowthValueNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (pgGrowthValueNotLogin == null) {
        break missingId;
      }

      // Any class other than RetryView at this id throws ClassCastException on assignment.
      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The root is not searched for, because the search covers only views below rootView;
      // rootView itself is cast and reused as the root field. This cast throws ClassCastException
      // if rootView is not a FrameLayout, before any later lookup runs.
      FrameLayout root = (FrameLayout) rootView;

      // The lookups resume after root in the same alphabetical order, so ids after root are
      // reported only if every earlier lookup succeeded.
      id = R.id.rvSignCoins;
      RecyclerView rvSignCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvSignCoins == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCollectionRules;
      TextView tvCollectionRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionRules == null) {
        break missingId;
      }

      id = R.id.tvCountCash;
      TextView tvCountCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCash == null) {
        break missingId;
      }

      id = R.id.tvCountCoin;
      TextView tvCountCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCoin == null) {
        break missingId;
      }

      id = R.id.tvCountInProgress;
      TextView tvCountInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInProgress == null) {
        break missingId;
      }

      id = R.id.tvCountNotReceived;
      TextView tvCountNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNotReceived == null) {
        break missingId;
      }

      id = R.id.tvGoStatistics;
      TextView tvGoStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStatistics == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueCurrent;
      TextView tvGrowthValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValueCurrent == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueNotLogin;
      TextView tvGrowthValueNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValueNotLogin == null) {
        break missingId;
      }

      id = R.id.tvPointsLeftToNextLevel;
      TextView tvPointsLeftToNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLeftToNextLevel == null) {
        break missingId;
      }

      id = R.id.tvPointsLeftToNextLevelNotLogin;
      TextView tvPointsLeftToNextLevelNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLeftToNextLevelNotLogin == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tvTextCash;
      TextView tvTextCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCash == null) {
        break missingId;
      }

      id = R.id.tvTextCoin;
      TextView tvTextCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCoin == null) {
        break missingId;
      }

      id = R.id.tvTextInProgress;
      TextView tvTextInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInProgress == null) {
        break missingId;
      }

      id = R.id.tvTextNotReceived;
      TextView tvTextNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotReceived == null) {
        break missingId;
      }

      // A plain TextView at this id fails the assignment with ClassCastException, not with the
      // missing-view message.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLevelGrowthValue;
      TextView tvTopLevelGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLevelGrowthValue == null) {
        break missingId;
      }

      // The last check; once viewPager is found, no further lookup can fail and the binding is
      // built.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded when root was assigned.
      return new ActivityActiveCenterBinding((FrameLayout) rootView, appBarLayout, barrier, bgHeader,
          bgLevelProgress, bgLevelProgressNotLogin, bgSignIn, bgTopLevel, clToolbar,
          collapsingToolbarLayout, content, groupLevelProgress, groupNoLoginLevel, groupTopLevel,
          imgBg, ivBack, ivCurrentLevel, ivCurrentLevelIndicator, ivCurrentLevelNotLogin,
          ivNextLevel, ivNextLevelIndicator, ivNextLevelNotLogin, ivTopLevel, llGoStatistics,
          loading, pgGrowthValue, pgGrowthValueNotLogin, retryView, root, rvSignCoins, tabLayout,
          titlePlaceholder, toolBar, tvCollectionRules, tvCountCash, tvCountCoin, tvCountInProgress,
          tvCountNotReceived, tvGoStatistics, tvGrowthValue, tvGrowthValueCurrent,
          tvGrowthValueNotLogin, tvPointsLeftToNextLevel, tvPointsLeftToNextLevelNotLogin, tvSignIn,
          tvSignInTitle, tvTextCash, tvTextCoin, tvTextInProgress, tvTextNotReceived, tvTitle,
          tvTopLevelGrowthValue, viewPager);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.pririra.livesix:id/tvTitle". That full name is what lands in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message carries the resource name; nothing is
    // returned on a partial match, so no binding can exist with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
