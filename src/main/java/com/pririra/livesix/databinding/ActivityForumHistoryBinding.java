/*
 * Holds typed references to the views of the activity_forum_history layout, so callers can reach
 * them without their own id lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a view that already holds this
 * layout. bind looks up ten required views by id and throws a NullPointerException naming the
 * first one it cannot find. A binding that is returned therefore has every field set, and all
 * fields stay fixed after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class ActivityForumHistoryBinding implements ViewBinding {
  /**
   * The root of the inflated or bound layout, private and exposed only through getRoot; bind
   * requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToolBarAvatar;

  @NonNull
  public final LinearLayout llToolBarUser;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvToolBarNickname;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling it; the constructor only stores the references.
   */
  private ActivityForumHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivToolBarAvatar, @NonNull LinearLayout llToolBarUser, @NonNull LinearLayout llUser, @NonNull TabLayout tabLayout, @NonNull TextView tvNickname, @NonNull TextView tvToolBarNickname, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivToolBarAvatar = ivToolBarAvatar;
    this.llToolBarUser = llToolBarUser;
    this.llUser = llUser;
    this.tabLayout = tabLayout;
    this.tvNickname = tvNickname;
    this.tvToolBarNickname = tvToolBarNickname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout given to the constructor, typed narrower than the View
    // that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityForumHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is attached to
    // nothing, so the caller has to place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root is returned rather
    // than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_forum_history, parent, false);
    // Attaching is done by hand after inflation; a true flag requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the view that was missing; the order of lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivToolBarAvatar;
      AppCompatImageView ivToolBarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarAvatar == null) {
        break missingId;
      }

      id = R.id.llToolBarUser;
      LinearLayout llToolBarUser = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarUser == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvToolBarNickname;
      TextView tvToolBarNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarNickname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityForumHistoryBinding((CoordinatorLayout) rootView, appBarLayout, ivAvatar, ivBack, ivToolBarAvatar, llToolBarUser, llUser, tabLayout, tvNickname, tvToolBarNickname, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a layout
    // without tabLayout fails with "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
