/*
 * Binds the views of the chat info layout: a toolbar, a user row with avatar and nickname, two
 * switch rows with matching labels, two rounded action rows, and a loading container. Both inflate
 * overloads end in bind. bind resolves the seventeen children by id in a fixed order and passes
 * them to the private constructor. The resulting object only holds references: each field is
 * final, and getRoot returns the LinearLayout that contains them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundLinearLayout;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pririra.livesix.R;

public final class ActivityChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundLinearLayout llAddBookshelf;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final RoundLinearLayout llReport;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Here loading is a plain FrameLayout, so the lookup in bind accepts any FrameLayout with that
   * id.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final MaterialSwitch switchMute;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; the same holds for
   * switchTopClick.
   */
  @NonNull
  public final View switchMuteClick;

  @NonNull
  public final MaterialSwitch switchTop;

  @NonNull
  public final View switchTopClick;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so every instance comes from bind with all arguments found. Many parameters share a
   * type (LinearLayout, TextView, MaterialSwitch, View), so this order must match the argument
   * list in bind exactly; a swap would compile and silently bind the wrong view.
   */
  private ActivityChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull RoundLinearLayout llAddBookshelf,
      @NonNull LinearLayout llMute, @NonNull RoundLinearLayout llReport, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llUser, @NonNull FrameLayout loading, @NonNull MaterialSwitch switchMute,
      @NonNull View switchMuteClick, @NonNull MaterialSwitch switchTop,
      @NonNull View switchTopClick, @NonNull TextView tvMute, @NonNull TextView tvNickname,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAddBookshelf = llAddBookshelf;
    this.llMute = llMute;
    this.llReport = llReport;
    this.llTop = llTop;
    this.llUser = llUser;
    this.loading = loading;
    this.switchMute = switchMute;
    this.switchMuteClick = switchMuteClick;
    this.switchTop = switchTop;
    this.switchTopClick = switchTopClick;
    this.tvMute = tvMute;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_chat_info, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called directly on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    // Keeping id outside the labeled block preserves the failing id for the error path after a
    // break.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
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

      id = R.id.llAddBookshelf;
      RoundLinearLayout llAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llAddBookshelf == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.llReport;
      RoundLinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.switchMute;
      MaterialSwitch switchMute = ViewBindings.findChildViewById(rootView, id);
      if (switchMute == null) {
        break missingId;
      }

      id = R.id.switchMuteClick;
      // The local is a plain View, so no ClassCastException can arise for this id, unlike the
      // typed lookups around it.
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

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityChatInfoBinding((LinearLayout) rootView, clToolbar, ivAvatar, ivBack,
          llAddBookshelf, llMute, llReport, llTop, llUser, loading, switchMute, switchMuteClick,
          switchTop, switchTopClick, tvMute, tvNickname, tvTitle, tvTop);
    }
    // Lookups stop at the first null, so only that view is named. For example, if llMute and tvTop
    // are both missing, id still holds R.id.llMute, and the message names llMute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
