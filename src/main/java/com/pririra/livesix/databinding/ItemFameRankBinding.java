/*
 * Binds the item_fame_rank layout, exposing an avatar image and five text views under a root
 * ConstraintLayout. Both inflate overloads route through bind. bind looks the children up in
 * declaration order and either returns a complete binding or throws for the first absent ID. The
 * result holds only view references and keeps no data of its own.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class ItemFameRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvBackrate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickname;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvResult;

  private ItemFameRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvBackrate, @NonNull TextView tvDes,
      @NonNull TextView tvNickname, @NonNull AppCompatTextView tvRank, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBackrate = tvBackrate;
    this.tvDes = tvDes;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching, when wanted, is done
    // by the addView below.
    View root = inflater.inflate(R.layout.item_fame_rank, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFameRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so the break reports the right view. For example,
    // with ivAvatar, tvBackrate and tvDes present but tvNickname absent, the message names
    // tvNickname, and tvRank and tvResult are not searched.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBackrate;
      TextView tvBackrate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackrate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRank;
      // The generic return is cast on assignment, so a plain TextView carrying this ID throws
      // ClassCastException here rather than the missing-view exception.
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ItemFameRankBinding((ConstraintLayout) rootView, ivAvatar, tvBackrate, tvDes,
          tvNickname, tvRank, tvResult);
    }
    // Runs only after a break. It looks up the human-readable name of id so the error points at
    // the layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
