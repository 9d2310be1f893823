/*
 * Binds the activity_main layout to typed references: its ConstraintLayout root plus nineteen
 * child views. Both inflate overloads create the view tree and hand it to bind, which also serves
 * a tree inflated elsewhere. bind resolves every child by id and builds the binding only when all
 * nineteen are present. The references are final and set once, so no lookup is repeated after bind
 * returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.view.DraggableLayout;
import com.pririra.livesix.view.bulletinview.view.BulletinView;
import com.pririra.livesix.view.circlemenu.CircleMenuView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * on any binding that exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower ConstraintLayout type. bind casts the
   * passed view to ConstraintLayout only after all children are found, so another root type throws
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BulletinView bulletinView;

  @NonNull
  public final CircleMenuView circleMenuView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LinearLayout flTool;

  /**
   * A ConstraintLayout Group helper that is bound and required like any other child, so removing
   * it from the layout makes bind fail.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final DraggableLayout lottery;

  @NonNull
  public final LottieAnimationView lotteryLottie;

  /**
   * findChildViewById is generic, so the declared type is checked only when its result is
   * assigned. If the view with id pager is not a NoScrollViewPager, bind throws ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final DraggableLayout redEnvelope;

  @NonNull
  public final AppCompatImageView redEnvelopeClose;

  @NonNull
  public final LottieAnimationView redEnvelopeLottie;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final FragmentContainerView toolsContainer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTool;

  /**
   * Stores references only, since the null checks happen in bind. Argument order must match the
   * parameters: several share a type, such as the two LottieAnimationViews, so a swap would still
   * compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BulletinView bulletinView, @NonNull CircleMenuView circleMenuView,
      @NonNull FrameLayout flLoading, @NonNull LinearLayout flTool, @NonNull Group groupHeader,
      @NonNull AppCompatImageView ivHeader, @NonNull FrameLayout layoutHeader,
      @NonNull LinearLayout llTip, @NonNull LoadingView loading, @NonNull DraggableLayout lottery,
      @NonNull LottieAnimationView lotteryLottie, @NonNull NoScrollViewPager pager,
      @NonNull DraggableLayout redEnvelope, @NonNull AppCompatImageView redEnvelopeClose,
      @NonNull LottieAnimationView redEnvelopeLottie, @NonNull TabLayout tabLayoutMain,
      @NonNull FragmentContainerView toolsContainer, @NonNull TextView tvShare,
      @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.bulletinView = bulletinView;
    this.circleMenuView = circleMenuView;
    this.flLoading = flLoading;
    this.flTool = flTool;
    this.groupHeader = groupHeader;
    this.ivHeader = ivHeader;
    this.layoutHeader = layoutHeader;
    this.llTip = llTip;
    this.loading = loading;
    this.lottery = lottery;
    this.lotteryLottie = lotteryLottie;
    this.pager = pager;
    this.redEnvelope = redEnvelope;
    this.redEnvelopeClose = redEnvelopeClose;
    this.redEnvelopeLottie = redEnvelopeLottie;
    this.tabLayoutMain = tabLayoutMain;
    this.toolsContainer = toolsContainer;
    this.tvShare = tvShare;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so the inflater returns the layout root instead of the parent.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Every failed lookup jumps past the end of this block with id holding the id that failed, and
    // only when all nineteen are found does the return inside it run. The lookups search the
    // root's descendants, not the root itself.
    missingId: {
      id = R.id.bulletinView;
      BulletinView bulletinView = ViewBindings.findChildViewById(rootView, id);
      if (bulletinView == null) {
        break missingId;
      }

      id = R.id.circleMenuView;
      CircleMenuView circleMenuView = ViewBindings.findChildViewById(rootView, id);
      if (circleMenuView == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_tool;
      LinearLayout flTool = ViewBindings.findChildViewById(rootView, id);
      if (flTool == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      Group groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lottery;
      DraggableLayout lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.lotteryLottie;
      LottieAnimationView lotteryLottie = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLottie == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.redEnvelope;
      DraggableLayout redEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelope == null) {
        break missingId;
      }

      id = R.id.redEnvelopeClose;
      AppCompatImageView redEnvelopeClose = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeClose == null) {
        break missingId;
      }

      id = R.id.redEnvelopeLottie;
      LottieAnimationView redEnvelopeLottie = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeLottie == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.toolsContainer;
      FragmentContainerView toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bulletinView, circleMenuView,
          flLoading, flTool, groupHeader, ivHeader, layoutHeader, llTip, loading, lottery,
          lotteryLottie, pager, redEnvelope, redEnvelopeClose, redEnvelopeLottie, tabLayoutMain,
          toolsContainer, tvShare, tvTool);
    }
    // id names the first missing view in lookup order, and any views missing after it go
    // unreported. For example, with only tv_tool absent, the message ends with the entry tv_tool
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
