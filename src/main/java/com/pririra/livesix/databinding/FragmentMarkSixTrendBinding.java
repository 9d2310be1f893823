/*
 * Inflates the fragment_mark_six_trend layout and binds its FrameLayout root plus sixteen
 * descendant views: scroll containers of several kinds, TrendView and TrendView2 instances, a
 * SmartRefreshLayout and the retry views. bind looks each id up under the root in a fixed order,
 * stops at the first one that is absent and throws with its resource name. Otherwise it passes all
 * references to the private constructor. inflate is inflation followed by bind, so every entry
 * point enforces the same requirements.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.TrendView;
import com.pririra.livesix.ui.marksix.view.TrendView2;

public final class FragmentMarkSixTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOther;

  /**
   * Typed as FrameLayout even though its neighbour clOther is a ConstraintLayout. The layout must
   * declare a FrameLayout or subclass for this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout clSimple;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final NestedScrollView retryViewContainer;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * A plain ScrollView, unlike svContent and svOther, which are NestedScrollView. Changing the
   * class in the layout requires changing this field type as well.
   */
  @NonNull
  public final ScrollView svLeft;

  @NonNull
  public final NestedScrollView svOther;

  @NonNull
  public final HorizontalScrollView svRight;

  @NonNull
  public final HorizontalScrollView svTop;

  /**
   * Content and Title use TrendView, while the four Left and Right fields below use TrendView2.
   * Each id must match its own class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrendView trendViewContent;

  @NonNull
  public final TrendView2 trendViewLeft;

  @NonNull
  public final TrendView2 trendViewRight;

  @NonNull
  public final TrendView trendViewTitle;

  @NonNull
  public final TrendView2 trendViewTitleLeft;

  @NonNull
  public final TrendView2 trendViewTitleRight;

  private FragmentMarkSixTrendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOther, @NonNull FrameLayout clSimple,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RetryView retryView,
      @NonNull NestedScrollView retryViewContainer, @NonNull NestedScrollView svContent,
      @NonNull ScrollView svLeft, @NonNull NestedScrollView svOther,
      @NonNull HorizontalScrollView svRight, @NonNull HorizontalScrollView svTop,
      @NonNull TrendView trendViewContent, @NonNull TrendView2 trendViewLeft,
      @NonNull TrendView2 trendViewRight, @NonNull TrendView trendViewTitle,
      @NonNull TrendView2 trendViewTitleLeft, @NonNull TrendView2 trendViewTitleRight) {
    this.rootView = rootView;
    this.clOther = clOther;
    this.clSimple = clSimple;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.retryViewContainer = retryViewContainer;
    this.svContent = svContent;
    this.svLeft = svLeft;
    this.svOther = svOther;
    this.svRight = svRight;
    this.svTop = svTop;
    this.trendViewContent = trendViewContent;
    this.trendViewLeft = trendViewLeft;
    this.trendViewRight = trendViewRight;
    this.trendViewTitle = trendViewTitle;
    this.trendViewTitleLeft = trendViewTitleLeft;
    this.trendViewTitleRight = trendViewTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkSixTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkSixTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. The optional addView does the attaching
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_mark_six_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkSixTrendBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. A break therefore reports the first missing
    // view in this order, and views after it are never looked up.
    missingId: {
      id = R.id.clOther;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.clSimple;
      FrameLayout clSimple = ViewBindings.findChildViewById(rootView, id);
      if (clSimple == null) {
        break missingId;
      }

      // Unlike the no-hover layout, the refresh layout here sits below the FrameLayout root. It is
      // found by id, and findChildViewById never matches the root itself.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.retry_view_container;
      NestedScrollView retryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryViewContainer == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.svLeft;
      ScrollView svLeft = ViewBindings.findChildViewById(rootView, id);
      if (svLeft == null) {
        break missingId;
      }

      id = R.id.svOther;
      NestedScrollView svOther = ViewBindings.findChildViewById(rootView, id);
      if (svOther == null) {
        break missingId;
      }

      id = R.id.svRight;
      HorizontalScrollView svRight = ViewBindings.findChildViewById(rootView, id);
      if (svRight == null) {
        break missingId;
      }

      id = R.id.svTop;
      HorizontalScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.trendViewContent;
      TrendView trendViewContent = ViewBindings.findChildViewById(rootView, id);
      if (trendViewContent == null) {
        break missingId;
      }

      id = R.id.trendViewLeft;
      TrendView2 trendViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (trendViewLeft == null) {
        break missingId;
      }

      id = R.id.trendViewRight;
      TrendView2 trendViewRight = ViewBindings.findChildViewById(rootView, id);
      if (trendViewRight == null) {
        break missingId;
      }

      id = R.id.trendViewTitle;
      TrendView trendViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (trendViewTitle == null) {
        break missingId;
      }

      id = R.id.trendViewTitleLeft;
      TrendView2 trendViewTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (trendViewTitleLeft == null) {
        break missingId;
      }

      id = R.id.trendViewTitleRight;
      TrendView2 trendViewTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (trendViewTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every child lookup
      // succeeded.
      return new FragmentMarkSixTrendBinding((FrameLayout) rootView, clOther, clSimple, refreshLayout,
          retryView, retryViewContainer, svContent, svLeft, svOther, svRight, svTop,
          trendViewContent, trendViewLeft, trendViewRight, trendViewTitle, trendViewTitleLeft,
          trendViewTitleRight);
    }
    // Produces the full resource name, such as com.pririra.livesix:id/svLeft, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
