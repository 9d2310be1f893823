/*
 * Binds the item_invite layout, rooted in a ConstraintLayout, to one background image and three
 * TextViews. Both inflate overloads call bind. bind resolves the four ids in a fixed order and
 * builds the binding only when all of them are present; otherwise it throws an exception naming
 * the first absent view.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the text fields and required to be present; bind fails if the layout omits
   * it.
   */
  @NonNull
  public final AppCompatImageView ivItemBg;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvUnit;

  private ItemInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemBg, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvRewardNum, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRewardNum = tvRewardNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root handed to bind; callers add this view to their container, not the
    // individual fields.
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params; attaching is left to the next step,
    // so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view ends the lookups at once. With ivItemBg and tvPeopleNum present but
    // tvRewardNum absent, id is R.id.tvRewardNum at the break, and tvUnit is never looked up.
    missingId: {
      id = R.id.ivItemBg;
      AppCompatImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvRewardNum;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemInviteBinding((ConstraintLayout) rootView, ivItemBg, tvPeopleNum, tvRewardNum,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
