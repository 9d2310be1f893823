/*
 * Gives typed access to the views of the fragment_history_not_open_tab layout under a FrameLayout
 * root. These are a ConstraintLayout content area, a TabLayout with a ViewPager, a RecyclerView
 * tab list alongside a LinearLayout, loading and retry views, and two more views. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves all nine children by id
 * before calling the private constructor, so no instance has an unresolved field. Nothing is
 * shared between instances; each inflation produces its own tree and binding.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.pririra.livesix.R;

public final class FragmentHistoryNotOpenTabBinding implements ViewBinding {
  /**
   * Root is kept private and returned by getRoot. bind casts the root to FrameLayout, so any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout flTabList;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final AppCompatImageView tvMore;

  /**
   * Typed as plain View, so only View methods are available without a cast, and the lookup in bind
   * accepts any view class under that id.
   */
  @NonNull
  public final View viewTabEmpty;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only by bind, with the nine resolved children in the same order as the fields.
   */
  private FragmentHistoryNotOpenTabBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout flTabList,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tabList, @NonNull AppCompatImageView tvMore,
      @NonNull View viewTabEmpty, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.content = content;
    this.flTabList = flTabList;
    this.loading = loading;
    this.retryView = retryView;
    this.tabLayout = tabLayout;
    this.tabList = tabList;
    this.tvMore = tvMore;
    this.viewTabEmpty = viewTabEmpty;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate; the caller attaches getRoot to a container later.
   */
  @NonNull
  public static FragmentHistoryNotOpenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryNotOpenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params while attach stays false. The explicit addView
    // below then attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_not_open_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the retry view is looked up under the id retry_view, whereas the list and beauty-tab
   * bindings use retryView. A layout must match the id each binding expects.
   */
  @NonNull
  public static FragmentHistoryNotOpenTabBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flTabList;
      LinearLayout flTabList = ViewBindings.findChildViewById(rootView, id);
      if (flTabList == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabList;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewTabEmpty;
      View viewTabEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTabEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentHistoryNotOpenTabBinding((FrameLayout) rootView, content, flTabList,
          loading, retryView, tabLayout, tabList, tvMore, viewTabEmpty, viewpager);
    }
    // The message carries the full resource name, e.g. "com.pririra.livesix:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
