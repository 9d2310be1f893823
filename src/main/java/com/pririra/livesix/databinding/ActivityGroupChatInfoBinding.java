/*
 * Binds the views of the group chat info screen's layout to typed, non-null fields so callers can
 * use them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both inflate methods end in bind,
 * which looks up each of the 41 child views by id and then passes them, with the root, to the
 * private constructor. The resulting object only holds references and keeps no other state. If any
 * required view is absent, no binding is returned and a NullPointerException names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pririra.livesix.R;

/**
 * Each public field is final and set once in the constructor, so a binding always reflects the one
 * view tree it was built from. A new tree needs a new binding.
 */
public final class ActivityGroupChatInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGroupChatAvatar;

  @NonNull
  public final AppCompatImageView ivGroupNameArrow;

  @NonNull
  public final AppCompatImageView ivGroupNoticeArrow;

  /**
   * Declared as a plain View, so the lookup in bind accepts a view of any class with this id.
   */
  @NonNull
  public final View lineDisband;

  @NonNull
  public final View lineGroupBanned;

  @NonNull
  public final LinearLayout llDisband;

  @NonNull
  public final LinearLayout llDisbandAndExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llGroupAdministrator;

  @NonNull
  public final LinearLayout llGroupBanned;

  @NonNull
  public final LinearLayout llGroupBannedAndManager;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llGroupNoticeAdmin;

  @NonNull
  public final LinearLayout llGroupNoticeUser;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemberTitle;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadingView loading;

  /**
   * Filled from the id retry_view, which differs in spelling from this field's name. Renaming
   * either one needs the matching change in bind.
   */
  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final MaterialSwitch switchBanned;

  /**
   * A separate required view from switchBanned, with its own id. Both must be present in the
   * layout or bind fails.
   */
  @NonNull
  public final View switchBannedClick;

  @NonNull
  public final MaterialSwitch switchMute;

  @NonNull
  public final View switchMuteClick;

  @NonNull
  public final MaterialSwitch switchTop;

  @NonNull
  public final View switchTopClick;

  @NonNull
  public final TextView tvGroupBanned;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNoticeAdmin;

  @NonNull
  public final TextView tvGroupNoticeTitle;

  @NonNull
  public final TextView tvGroupNoticeUser;

  @NonNull
  public final TextView tvGroupNoticeUserTitle;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMute;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView. The layout's tvTitle must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so bind is the only way to get an instance. It performs no checks of its own and
   * relies on bind having already rejected every null.
   */
  private ActivityGroupChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ScrollView content,
      @NonNull FrameLayout floaloading, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGroupChatAvatar, @NonNull AppCompatImageView ivGroupNameArrow,
      @NonNull AppCompatImageView ivGroupNoticeArrow, @NonNull View lineDisband,
      @NonNull View lineGroupBanned, @NonNull LinearLayout llDisband,
      @NonNull LinearLayout llDisbandAndExit, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llGroupAdministrator, @NonNull LinearLayout llGroupBanned,
      @NonNull LinearLayout llGroupBannedAndManager, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llGroupNoticeAdmin, @NonNull LinearLayout llGroupNoticeUser,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llMemberTitle,
      @NonNull LinearLayout llMute, @NonNull LinearLayout llTop, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull RecyclerView rvMember,
      @NonNull MaterialSwitch switchBanned, @NonNull View switchBannedClick,
      @NonNull MaterialSwitch switchMute, @NonNull View switchMuteClick,
      @NonNull MaterialSwitch switchTop, @NonNull View switchTopClick,
      @NonNull TextView tvGroupBanned, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupNoticeAdmin, @NonNull TextView tvGroupNoticeTitle,
      @NonNull TextView tvGroupNoticeUser, @NonNull TextView tvGroupNoticeUserTitle,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMute, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTop) {
    // Each argument goes straight into the field of the same name. Adding a view means adding a
    // field, a parameter, an assignment and a lookup in bind, with arguments in the same order.
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.content = content;
    this.floaloading = floaloading;
    this.ivBack = ivBack;
    this.ivGroupChatAvatar = ivGroupChatAvatar;
    this.ivGroupNameArrow = ivGroupNameArrow;
    this.ivGroupNoticeArrow = ivGroupNoticeArrow;
    this.lineDisband = lineDisband;
    this.lineGroupBanned = lineGroupBanned;
    this.llDisband = llDisband;
    this.llDisbandAndExit = llDisbandAndExit;
    this.llExit = llExit;
    this.llGroupAdministrator = llGroupAdministrator;
    this.llGroupBanned = llGroupBanned;
    this.llGroupBannedAndManager = llGroupBannedAndManager;
    this.llGroupName = llGroupName;
    this.llGroupNoticeAdmin = llGroupNoticeAdmin;
    this.llGroupNoticeUser = llGroupNoticeUser;
    this.llMember = llMember;
    this.llMemberTitle = llMemberTitle;
    this.llMute = llMute;
    this.llTop = llTop;
    this.loading = loading;
    this.retryView = retryView;
    this.rvMember = rvMember;
    this.switchBanned = switchBanned;
    this.switchBannedClick = switchBannedClick;
    this.switchMute = switchMute;
    this.switchMuteClick = switchMuteClick;
    this.switchTop = switchTop;
    this.switchTopClick = switchTopClick;
    this.tvGroupBanned = tvGroupBanned;
    this.tvGroupName = tvGroupName;
    this.tvGroupNoticeAdmin = tvGroupNoticeAdmin;
    this.tvGroupNoticeTitle = tvGroupNoticeTitle;
    this.tvGroupNoticeUser = tvGroupNoticeUser;
    this.tvGroupNoticeUserTitle = tvGroupNoticeUserTitle;
    this.tvMemberCount = tvMemberCount;
    this.tvMute = tvMute;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters can be built for the root, but attaching is
    // always refused here and done by hand below. That way root is the inflated layout itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_group_chat_info, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws, and when attachToParent was true the root
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block gives a single exit for failure. Every break jumps past the return
    // straight to the exception code, so the return inside the block is reached only when every
    // lookup succeeded.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both ivBack and tvTop are absent, ivBack is found missing first and tvTop is
      // never looked up.
      id = R.id.clToolbar;
      // findChildViewById searches the views below rootView and returns its result through a
      // generic type. If a view with this id exists but is not a ConstraintLayout, the assignment
      // throws a ClassCastException instead of taking the missing-view path.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.floaloading;
      FrameLayout floaloading = ViewBindings.findChildViewById(rootView, id);
      if (floaloading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGroupChatAvatar;
      AppCompatImageView ivGroupChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupChatAvatar == null) {
        break missingId;
      }

      id = R.id.ivGroupNameArrow;
      AppCompatImageView ivGroupNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNameArrow == null) {
        break missingId;
      }

      id = R.id.ivGroupNoticeArrow;
      AppCompatImageView ivGroupNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNoticeArrow == null) {
        break missingId;
      }

      id = R.id.lineDisband;
      View lineDisband = ViewBindings.findChildViewById(rootView, id);
      if (lineDisband == null) {
        break missingId;
      }

      id = R.id.lineGroupBanned;
      View lineGroupBanned = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupBanned == null) {
        break missingId;
      }

      id = R.id.llDisband;
      LinearLayout llDisband = ViewBindings.findChildViewById(rootView, id);
      if (llDisband == null) {
        break missingId;
      }

      id = R.id.llDisbandAndExit;
      LinearLayout llDisbandAndExit = ViewBindings.findChildViewById(rootView, id);
      if (llDisbandAndExit == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.llGroupAdministrator;
      LinearLayout llGroupAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (llGroupAdministrator == null) {
        break missingId;
      }

      id = R.id.llGroupBanned;
      LinearLayout llGroupBanned = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBanned == null) {
        break missingId;
      }

      id = R.id.llGroupBannedAndManager;
      LinearLayout llGroupBannedAndManager = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBannedAndManager == null) {
        break missingId;
      }

      id = R.id.llGroupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.llGroupNoticeAdmin;
      LinearLayout llGroupNoticeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llGroupNoticeAdmin == null) {
        break missingId;
      }

      id = R.id.llGroupNoticeUser;
      LinearLayout llGroupNoticeUser = ViewBindings.findChildViewById(rootView, id);
      if (llGroupNoticeUser == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llMemberTitle;
      LinearLayout llMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTitle == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // LoadingView and RetryView below are app classes, so the views with these ids must be
      // instances of them or their subclasses for the typed assignment to succeed.
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The lookup uses retry_view, the id spelled with an underscore. A layout that renames it to
      // retryView would fail here.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      // Each switch and its matching Click view are looked up as two independent ids, and either
      // one missing stops the binding.
      id = R.id.switchBanned;
      MaterialSwitch switchBanned = ViewBindings.findChildViewById(rootView, id);
      if (switchBanned == null) {
        break missingId;
      }

      id = R.id.switchBannedClick;
      View switchBannedClick = ViewBindings.findChildViewById(rootView, id);
      if (switchBannedClick == null) {
        break missingId;
      }

      id = R.id.switchMute;
      MaterialSwitch switchMute = ViewBindings.findChildViewById(rootView, id);
      if (switchMute == null) {
        break missingId;
      }

      id = R.id.switchMuteClick;
      View switchMuteClick = ViewBindings.findChildViewById(rootView, id);
      if (switchMuteClick == null) {
        break missingId;
      }

      id = R.id.switchTop;
      MaterialSwitch switchTop = ViewBindings.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.switchTopClick;
      View switchTopClick = ViewBindings.findChildViewById(rootView, id);
      if (switchTopClick == null) {
        break missingId;
      }

      id = R.id.tvGroupBanned;
      TextView tvGroupBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBanned == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupNoticeAdmin;
      TextView tvGroupNoticeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeAdmin == null) {
        break missingId;
      }

      id = R.id.tvGroupNoticeTitle;
      TextView tvGroupNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupNoticeUser;
      TextView tvGroupNoticeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeUser == null) {
        break missingId;
      }

      id = R.id.tvGroupNoticeUserTitle;
      TextView tvGroupNoticeUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeUserTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The typed assignment checks for AppCompatTextView, matching the field's declared type.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // All 41 lookups have succeeded at this point, so every constructor argument is non-null.
      // The cast is the last check and throws if the root is not a LinearLayout.
      return new ActivityGroupChatInfoBinding((LinearLayout) rootView, clToolbar, content,
          floaloading, ivBack, ivGroupChatAvatar, ivGroupNameArrow, ivGroupNoticeArrow, lineDisband,
          lineGroupBanned, llDisband, llDisbandAndExit, llExit, llGroupAdministrator, llGroupBanned,
          llGroupBannedAndManager, llGroupName, llGroupNoticeAdmin, llGroupNoticeUser, llMember,
          llMemberTitle, llMute, llTop, loading, retryView, rvMember, switchBanned,
          switchBannedClick, switchMute, switchMuteClick, switchTop, switchTopClick, tvGroupBanned,
          tvGroupName, tvGroupNoticeAdmin, tvGroupNoticeTitle, tvGroupNoticeUser,
          tvGroupNoticeUserTitle, tvMemberCount, tvMute, tvTitle, tvTop);
    }
    // id still holds the id whose lookup returned null, because every lookup assigns it before
    // searching. Ids after that one are never checked, so only the first missing view is reported.
    // getResourceName gives the package-qualified form, such as "com.pririra.livesix:id/tvTop".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // filled binding. For example, a layout without llMute breaks out with id holding R.id.llMute,
    // and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
