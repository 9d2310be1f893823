/*
 * Wraps the activity_invite_user layout so callers reach each of its views through a typed final
 * field instead of repeated findViewById calls. A caller starts with one of the inflate methods,
 * which inflate the layout and hand the root to bind, or calls bind directly on a root it already
 * has. bind looks up every view in a fixed order, stops at the first one it cannot find and
 * throws, so an instance exists only when every field holds a view. Apart from these references
 * the instance keeps no state.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view through getRoot.
 */
public final class ActivityInviteUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final: the private constructor sets each one once, and bind null-checks
   * every one before that call.
   */
  @NonNull
  public final ConstraintLayout clInviteMoney;

  /**
   * Despite its prefix, this field is typed FrameLayout, so the view under R.id.clToolbar in this
   * layout must be a FrameLayout or a subclass, or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout clToolbar;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInvite10;

  @NonNull
  public final AppCompatImageView ivInviteButton;

  @NonNull
  public final AppCompatImageView ivInviteYuan;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivScanButton;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * LoadingView and RetryView come from another package; bind only requires that the views found
   * under these ids are instances of those classes.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteGet;

  @NonNull
  public final TextView tvInviteMoney;

  @NonNull
  public final TextView tvInviteYuan;

  @NonNull
  public final TextView tvMethod1;

  @NonNull
  public final TextView tvMethod1Content;

  @NonNull
  public final TextView tvMethod1Copy;

  @NonNull
  public final TextView tvMethod2;

  @NonNull
  public final TextView tvMethod2Content;

  @NonNull
  public final TextView tvMethod2Copy;

  @NonNull
  public final TextView tvMethod3;

  @NonNull
  public final TextView tvMethod3Content;

  @NonNull
  public final TextView tvMethod3Copy;

  @NonNull
  public final TextView tvMoreRewards;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalYuan;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private so that bind is the only way to build an instance; it stores the references it is
   * handed in parameter order and does not check them again.
   */
  private ActivityInviteUserBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInviteMoney, @NonNull FrameLayout clToolbar,
      @NonNull ScrollView content, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInvite10, @NonNull AppCompatImageView ivInviteButton,
      @NonNull AppCompatImageView ivInviteYuan, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivScanButton, @NonNull LinearLayout llWallet,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull TextView tvCopy,
      @NonNull TextView tvInviteGet, @NonNull TextView tvInviteMoney, @NonNull TextView tvInviteYuan,
      @NonNull TextView tvMethod1, @NonNull TextView tvMethod1Content,
      @NonNull TextView tvMethod1Copy, @NonNull TextView tvMethod2,
      @NonNull TextView tvMethod2Content, @NonNull TextView tvMethod2Copy,
      @NonNull TextView tvMethod3, @NonNull TextView tvMethod3Content,
      @NonNull TextView tvMethod3Copy, @NonNull TextView tvMoreRewards, @NonNull TextView tvMyCode,
      @NonNull TextView tvRule, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTotalYuan,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.clInviteMoney = clInviteMoney;
    this.clToolbar = clToolbar;
    this.content = content;
    this.ivBack = ivBack;
    this.ivInvite10 = ivInvite10;
    this.ivInviteButton = ivInviteButton;
    this.ivInviteYuan = ivInviteYuan;
    this.ivRule = ivRule;
    this.ivScanButton = ivScanButton;
    this.llWallet = llWallet;
    this.loading = loading;
    this.retryView = retryView;
    this.tvCopy = tvCopy;
    this.tvInviteGet = tvInviteGet;
    this.tvInviteMoney = tvInviteMoney;
    this.tvInviteYuan = tvInviteYuan;
    this.tvMethod1 = tvMethod1;
    this.tvMethod1Content = tvMethod1Content;
    this.tvMethod1Copy = tvMethod1Copy;
    this.tvMethod2 = tvMethod2;
    this.tvMethod2Content = tvMethod2Content;
    this.tvMethod2Copy = tvMethod2Copy;
    this.tvMethod3 = tvMethod3;
    this.tvMethod3Content = tvMethod3Content;
    this.tvMethod3Copy = tvMethod3Copy;
    this.tvMoreRewards = tvMoreRewards;
    this.tvMyCode = tvMyCode;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTotalYuan = tvTotalYuan;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment; the root then gets no
   * layout params derived from a parent, so whoever adds it later decides them.
   */
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root to parent by hand. The root
   * still gets layout params derived from parent, and bind receives the inflated root rather than
   * the parent that LayoutInflater returns when it attaches. A true attachToParent needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but every id must be found among its descendants, and the view itself must
   * be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a break,
    // while a full pass reaches the return inside the block; the String named missingId below is
    // legal because labels live in their own namespace.
    missingId: {
      // The order of these lookups decides which id is reported. If both ivBack and tvCopy were
      // missing, the break at ivBack leaves id set to R.id.ivBack, and tvCopy is never looked up.
      id = R.id.clInviteMoney;
      // findChildViewById returns a generic type, so the result is cast to the declared local type
      // here; a view of another class under this id raises ClassCastException instead of reaching
      // the null check.
      ConstraintLayout clInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (clInviteMoney == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      FrameLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInvite10;
      AppCompatImageView ivInvite10 = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite10 == null) {
        break missingId;
      }

      id = R.id.ivInviteButton;
      AppCompatImageView ivInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteButton == null) {
        break missingId;
      }

      id = R.id.ivInviteYuan;
      AppCompatImageView ivInviteYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteYuan == null) {
        break missingId;
      }

      id = R.id.ivRule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivScanButton;
      AppCompatImageView ivScanButton = ViewBindings.findChildViewById(rootView, id);
      if (ivScanButton == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.loading;
      // The same cast rule applies to these views from another package: a plain View under
      // R.id.loading or R.id.retryView fails the assignment rather than the null check.
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInviteGet;
      TextView tvInviteGet = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGet == null) {
        break missingId;
      }

      id = R.id.tvInviteMoney;
      TextView tvInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMoney == null) {
        break missingId;
      }

      id = R.id.tvInviteYuan;
      TextView tvInviteYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteYuan == null) {
        break missingId;
      }

      id = R.id.tvMethod1;
      TextView tvMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1 == null) {
        break missingId;
      }

      id = R.id.tvMethod1Content;
      // Each of these content and copy views is checked on its own, so one missing member fails
      // bind even when its neighbours exist.
      TextView tvMethod1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1Content == null) {
        break missingId;
      }

      id = R.id.tvMethod1Copy;
      TextView tvMethod1Copy = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1Copy == null) {
        break missingId;
      }

      id = R.id.tvMethod2;
      TextView tvMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod2 == null) {
        break missingId;
      }

      id = R.id.tvMethod2Content;
      TextView tvMethod2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod2Content == null) {
        break missingId;
      }

      id = R.id.tvMethod2Copy;
      TextView tvMethod2Copy = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod2Copy == null) {
        break missingId;
      }

      id = R.id.tvMethod3;
      TextView tvMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod3 == null) {
        break missingId;
      }

      id = R.id.tvMethod3Content;
      TextView tvMethod3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod3Content == null) {
        break missingId;
      }

      id = R.id.tvMethod3Copy;
      TextView tvMethod3Copy = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod3Copy == null) {
        break missingId;
      }

      id = R.id.tvMoreRewards;
      TextView tvMoreRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRewards == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      TextView tvMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Unlike the neighbouring TextView fields, tvTitle is typed AppCompatTextView, so the view
      // under this id must be that class or a subclass.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalYuan;
      TextView tvTotalYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYuan == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView to LinearLayout happens only
      // here, so a root of another ViewGroup class that does contain every id fails with
      // ClassCastException, not with the missing-view error.
      return new ActivityInviteUserBinding((LinearLayout) rootView, clInviteMoney, clToolbar,
          content, ivBack, ivInvite10, ivInviteButton, ivInviteYuan, ivRule, ivScanButton, llWallet,
          loading, retryView, tvCopy, tvInviteGet, tvInviteMoney, tvInviteYuan, tvMethod1,
          tvMethod1Content, tvMethod1Copy, tvMethod2, tvMethod2Content, tvMethod2Copy, tvMethod3,
          tvMethod3Content, tvMethod3Copy, tvMoreRewards, tvMyCode, tvRule, tvTitle, tvTotalYuan,
          tvWalletBalance);
    }
    // Reached only through a break, so id holds the resource of the first view not found.
    // getResourceName turns it into the "package:type/entry" form; for example, a missing ivRule
    // gives a message ending in "id/ivRule".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the resource name in the message, makes the failure surface when bind is
    // called rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
