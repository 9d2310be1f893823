/*
 * Binds the views of the dialog_fragment_rank layout into one object that has a final field for
 * each child view, so callers reach each child without doing their own lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up fifteen children by ID in
 * a fixed order and builds the object only once all of them are found. The first absent child ends
 * the lookup with a NullPointerException that names its resource. The root must be the
 * RoundConstraintLayout that getRoot returns, because bind casts it to that type.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class DialogFragmentRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as RoundConstraintLayout rather
   * than plain View, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clUserReward;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final View lineUserReward;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final RoundTextView tvReward;

  @NonNull
  public final AppCompatTextView tvUserExpValue;

  @NonNull
  public final AppCompatTextView tvUserName;

  private DialogFragmentRankBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clLevel, @NonNull ConstraintLayout clUserReward,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivLevelIcon,
      @NonNull View lineUserReward, @NonNull LoadingView loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RetryView retryView,
      @NonNull RecyclerView rvRank, @NonNull AppCompatTextView tv1, @NonNull TextView tvLevelNum,
      @NonNull AppCompatTextView tvRank, @NonNull RoundTextView tvReward,
      @NonNull AppCompatTextView tvUserExpValue, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clLevel = clLevel;
    this.clUserReward = clUserReward;
    this.ivAvatar = ivAvatar;
    this.ivLevelIcon = ivLevelIcon;
    this.lineUserReward = lineUserReward;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.rvRank = rvRank;
    this.tv1 = tv1;
    this.tvLevelNum = tvLevelNum;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvUserExpValue = tvUserExpValue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the root's layout_
   * attributes take effect only once a caller adds it to a container.
   */
  @NonNull
  public static DialogFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent's type, while the actual add is left to the next step.
    View root = inflater.inflate(R.layout.dialog_fragment_rank, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups happen in bind, so inflate fails in the same way as bind when the layout lacks
    // a required ID.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, including one inflated elsewhere. Lookups go
   * through ViewBindings.findChildViewById, which searches below rootView, and rootView must be a
   * RoundConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogFragmentRankBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The lookup order decides which ID is reported when several are missing: if both cl_level and
    // tvUserName were absent, id holds cl_level's value at the break and later lookups never run.
    missingId: {
      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.clUserReward;
      ConstraintLayout clUserReward = ViewBindings.findChildViewById(rootView, id);
      if (clUserReward == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      AppCompatImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.lineUserReward;
      View lineUserReward = ViewBindings.findChildViewById(rootView, id);
      if (lineUserReward == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 is assigned to an AppCompatTextView, so a view with this ID of an unrelated type fails
      // with ClassCastException here, not later.
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      TextView tvLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReward;
      RoundTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvUserExpValue;
      AppCompatTextView tvUserExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserExpValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DialogFragmentRankBinding((RoundConstraintLayout) rootView, clLevel, clUserReward,
          ivAvatar, ivLevelIcon, lineUserReward, loading, refreshLayout, retryView, rvRank, tv1,
          tvLevelNum, tvRank, tvReward, tvUserExpValue, tvUserName);
    }
    // id still holds the ID that failed. getResourceName gives it in package:type/entry form, e.g.
    // "com.pririra.livesix:id/cl_level".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never return null,
    // and a bad layout fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
