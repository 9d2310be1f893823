/*
 * Binds the views of the fragment_hall_of_fame_live layout to typed public fields. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind looks up fifteen child ids
 * in a fixed order and throws a NullPointerException naming the first one absent. The root must be
 * a FrameLayout and is reachable both through getRoot and through the public root field; every
 * other field is a descendant found by id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class FragmentHallOfFameLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * Declared as LinearLayout despite the iv prefix, so the view with this id in the layout must be
   * a LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivPublish;

  @NonNull
  public final AppCompatImageView ivPublishChallenge;

  @NonNull
  public final AppCompatImageView ivPublishHof;

  @NonNull
  public final LinearLayout llGoStatistics;

  @NonNull
  public final LinearLayout llRegionType;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  /**
   * Filled by bind with the cast root view, not with a child, so it refers to the same view
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGoStatistics;

  @NonNull
  public final AppCompatTextView tvHkType;

  @NonNull
  public final AppCompatTextView tvMoType;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHallOfFameLiveBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout content, @NonNull LinearLayout ivPublish,
      @NonNull AppCompatImageView ivPublishChallenge, @NonNull AppCompatImageView ivPublishHof,
      @NonNull LinearLayout llGoStatistics, @NonNull LinearLayout llRegionType,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull FrameLayout root,
      @NonNull TabLayout tabLayout, @NonNull TextView tvGoStatistics,
      @NonNull AppCompatTextView tvHkType, @NonNull AppCompatTextView tvMoType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.ivPublish = ivPublish;
    this.ivPublishChallenge = ivPublishChallenge;
    this.ivPublishHof = ivPublishHof;
    this.llGoStatistics = llGoStatistics;
    this.llRegionType = llRegionType;
    this.loading = loading;
    this.retryView = retryView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvGoStatistics = tvGoStatistics;
    this.tvHkType = tvHkType;
    this.tvMoType = tvMoType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallOfFameLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallOfFameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, while a given
    // parent still supplies layout params. Attaching is done afterwards by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hall_of_fame_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated; no views are created here.
   */
  @NonNull
  public static FragmentHallOfFameLiveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both appBarLayout and
      // viewPager were absent, only appBarLayout would be named.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Lookup is scoped to rootView, so this content id resolves to the CoordinatorLayout in this
      // tree even if other inflated layouts use the same id.
      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      LinearLayout ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivPublishChallenge;
      AppCompatImageView ivPublishChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishChallenge == null) {
        break missingId;
      }

      id = R.id.ivPublishHof;
      AppCompatImageView ivPublishHof = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishHof == null) {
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

      // The loading id is searched under this root only, so each binding instance holds the
      // LoadingView of its own tree.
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

      // The root is cast, not searched, because findChildViewById looks only below rootView. A
      // root of another type throws ClassCastException at this point, after the first ten checks
      // have passed.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHallOfFameLiveBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, content, ivPublish, ivPublishChallenge, ivPublishHof,
          llGoStatistics, llRegionType, loading, retryView, root, tabLayout, tvGoStatistics,
          tvHkType, tvMoType, viewPager);
    }
    // Only reached by a break; id holds the resource that was not found, and getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
