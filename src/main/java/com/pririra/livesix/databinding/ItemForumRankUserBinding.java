/*
 * Binds an avatar image view and a nickname TextView of R.layout.item_forum_rank_user under a
 * LinearLayout root. inflate creates the view and hands it to bind. bind looks up both children
 * and throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemForumRankUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  private ItemForumRankUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root even when it is not attached; passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_forum_rank_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumRankUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // ivAvatar is checked first, so if both children are absent the message names ivAvatar only.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type shows up as
      // ClassCastException only when both children exist.
      return new ItemForumRankUserBinding((LinearLayout) rootView, ivAvatar, tvNickname);
    }
    // getResourceName gives the full package:type/entry name of the id left by the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
