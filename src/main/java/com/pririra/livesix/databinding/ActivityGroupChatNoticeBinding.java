/*
 * Binds the activity_group_chat_notice layout, exposing its LinearLayout root and six views as
 * final fields. Both inflate overloads inflate the layout detached, optionally add the root to a
 * parent, and then call bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding instance therefore exists
 * only when all six views are present.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityGroupChatNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatEditText etGroupNotice;

  @NonNull
  public final FrameLayout floaloading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityGroupChatNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatEditText etGroupNotice,
      @NonNull FrameLayout floaloading, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvDone, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etGroupNotice = etGroupNotice;
    this.floaloading = floaloading;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent;
    // attachment, if requested, happens through addView, and addView throws a NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.activity_group_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are checked in field order, so the error always names the earliest one missing,
   * for example etGroupNotice before tvDone.
   */
  @NonNull
  public static ActivityGroupChatNoticeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message below.
    int id;
    missingId: {
      // Assigned before the lookup so that a break leaves the failing id here for the message.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etGroupNotice;
      AppCompatEditText etGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (etGroupNotice == null) {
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

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityGroupChatNoticeBinding((LinearLayout) rootView, clToolbar, etGroupNotice,
          floaloading, ivBack, tvDone, tvTitle);
    }
    // Builds the full package:type/entry name of the failing id; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
