/*
 * Holds typed references to the views of the reward layout, so callers reach them without repeated
 * ID lookups. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an already inflated tree to bind directly. bind finds all twenty-four child views by ID,
 * and only when every one is present does it call the private constructor, which stores them in
 * final fields. The root must be a FrameLayout, and a missing child ends binding with a
 * NullPointerException naming that child's resource. Once built, the object never changes which
 * views it points to.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout clGive;

  @NonNull
  public final ConstraintLayout clLvLeft;

  @NonNull
  public final ConstraintLayout clLvRight;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group is a helper rather than a visual container; it sets the visibility of
   * the views it references together.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatImageView tvDivider;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final RoundTextView tvGive;

  @NonNull
  public final TextView tvGiveExp;

  @NonNull
  public final TextView tvGiveTip;

  @NonNull
  public final TextView tvLeftLevel;

  @NonNull
  public final TextView tvLevelCenter;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRightLevel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every view has been found; it only assigns
   * each argument to the field of the same name and checks nothing itself.
   */
  private FragmentRewardBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout clGive, @NonNull ConstraintLayout clLvLeft,
      @NonNull ConstraintLayout clLvRight, @NonNull ConstraintLayout content,
      @NonNull Group groupBalance, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull LoadingView loading, @NonNull LinearProgressIndicator progress,
      @NonNull RetryView retryView, @NonNull TabLayout tabLayout, @NonNull TextView tvBalance,
      @NonNull AppCompatImageView tvDivider, @NonNull TextView tvGiftNum,
      @NonNull RoundTextView tvGive, @NonNull TextView tvGiveExp, @NonNull TextView tvGiveTip,
      @NonNull TextView tvLeftLevel, @NonNull TextView tvLevelCenter, @NonNull TextView tvLevelInfo,
      @NonNull TextView tvRecharge, @NonNull TextView tvRightLevel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clGive = clGive;
    this.clLvLeft = clLvLeft;
    this.clLvRight = clLvRight;
    this.content = content;
    this.groupBalance = groupBalance;
    this.ivDiamond = ivDiamond;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.loading = loading;
    this.progress = progress;
    this.retryView = retryView;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvDivider = tvDivider;
    this.tvGiftNum = tvGiftNum;
    this.tvGive = tvGive;
    this.tvGiveExp = tvGiveExp;
    this.tvGiveTip = tvGiveTip;
    this.tvLeftLevel = tvLeftLevel;
    this.tvLevelCenter = tvLevelCenter;
    this.tvLevelInfo = tvLevelInfo;
    this.tvRecharge = tvRecharge;
    this.tvRightLevel = tvRightLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, so repeated calls yield one instance.
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container from which to build
    // LayoutParams, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent's type while still returning the inflated root itself. Passing true would make
    // inflate return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block can only be left by a break, since its last statement returns. Reaching
    // the lines after it therefore means id holds the ID whose lookup failed.
    missingId: {
      id = R.id.clGive;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no descendant has the ID. The result is assigned to the declared type without a
      // check, so a view of another class under this ID fails with ClassCastException.
      RoundConstraintLayout clGive = ViewBindings.findChildViewById(rootView, id);
      if (clGive == null) {
        break missingId;
      }

      id = R.id.cl_lv_left;
      ConstraintLayout clLvLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLvLeft == null) {
        break missingId;
      }

      id = R.id.cl_lv_right;
      ConstraintLayout clLvRight = ViewBindings.findChildViewById(rootView, id);
      if (clLvRight == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_balance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatImageView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_give, the fifteen lookups before this one succeed and this
      // one yields null. The break leaves id equal to R.id.tv_give, so the exception names tv_give
      // even if later views such as view_pager are also missing.
      id = R.id.tv_give;
      RoundTextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_exp;
      TextView tvGiveExp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveExp == null) {
        break missingId;
      }

      id = R.id.tv_give_tip;
      TextView tvGiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTip == null) {
        break missingId;
      }

      id = R.id.tv_left_level;
      TextView tvLeftLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_center;
      TextView tvLevelCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCenter == null) {
        break missingId;
      }

      id = R.id.tv_level_info;
      TextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_right_level;
      TextView tvRightLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLevel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast requires the
      // layout's root to be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentRewardBinding((FrameLayout) rootView, clGive, clLvLeft, clLvRight, content,
          groupBalance, ivDiamond, ivLeftIcon, ivRightIcon, loading, progress, retryView, tabLayout,
          tvBalance, tvDivider, tvGiftNum, tvGive, tvGiveExp, tvGiveTip, tvLeftLevel, tvLevelCenter,
          tvLevelInfo, tvRecharge, tvRightLevel, viewPager);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form for the
    // message. If the ID is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every field is set, or this exception propagates
    // out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
