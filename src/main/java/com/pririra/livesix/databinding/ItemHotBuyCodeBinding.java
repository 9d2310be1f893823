/*
 * Gives callers direct references to the nine child views of the item_hot_buy_code layout, whose
 * root is a LinearLayout. Both inflate overloads lead to bind. bind looks up each view by id in a
 * fixed order and then either builds the binding or throws an exception naming the first view it
 * could not find. The fields are final and set once in the private constructor, so an instance
 * always refers to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemHotBuyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBall;

  @NonNull
  public final AppCompatImageView ivBall;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivZodiac;

  @NonNull
  public final LinearLayout llZodiac;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvZodiac;

  private ItemHotBuyCodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBall,
      @NonNull AppCompatImageView ivBall, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivZodiac, @NonNull LinearLayout llZodiac,
      @NonNull TextView tvBall, @NonNull TextView tvMoney, @NonNull TextView tvRank,
      @NonNull TextView tvZodiac) {
    this.rootView = rootView;
    this.flBall = flBall;
    this.ivBall = ivBall;
    this.ivRank = ivRank;
    this.ivZodiac = ivZodiac;
    this.llZodiac = llZodiac;
    this.tvBall = tvBall;
    this.tvMoney = tvMoney;
    this.tvRank = tvRank;
    this.tvZodiac = tvZodiac;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBuyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBuyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but still passes parent, so the root gets layout params from it. Attaching
    // is done separately below because an attaching inflate would return the parent, and bind
    // needs the item root itself.
    View root = inflater.inflate(R.layout.item_hot_buy_code, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBuyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all nine views were found. Example: if fl_ball and iv_ball exist but ivRank
    // does not, id still holds R.id.ivRank at the break, and the later six ids are never looked
    // up.
    missingId: {
      id = R.id.fl_ball;
      FrameLayout flBall = ViewBindings.findChildViewById(rootView, id);
      if (flBall == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      AppCompatImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivZodiac;
      AppCompatImageView ivZodiac = ViewBindings.findChildViewById(rootView, id);
      if (ivZodiac == null) {
        break missingId;
      }

      id = R.id.llZodiac;
      LinearLayout llZodiac = ViewBindings.findChildViewById(rootView, id);
      if (llZodiac == null) {
        break missingId;
      }

      id = R.id.tv_ball;
      TextView tvBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvZodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new ItemHotBuyCodeBinding((LinearLayout) rootView, flBall, ivBall, ivRank, ivZodiac,
          llZodiac, tvBall, tvMoney, tvRank, tvZodiac);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view by
    // name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
