/*
 * Binds the item_mark_six_ball layout, which is inflated directly into a caller-supplied parent
 * rather than producing its own root view. That parent becomes the binding's root, and bind finds
 * seven image views and seven text views, numbered 1 to 7, among its descendants. Because getRoot
 * returns that parent, the root is whatever container the caller passed, not a view defined by the
 * layout.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMarkSixBallBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's container, whose class this binding does
   * not control.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBall1;

  @NonNull
  public final AppCompatImageView ivBall2;

  @NonNull
  public final AppCompatImageView ivBall3;

  @NonNull
  public final AppCompatImageView ivBall4;

  @NonNull
  public final AppCompatImageView ivBall5;

  @NonNull
  public final AppCompatImageView ivBall6;

  @NonNull
  public final AppCompatImageView ivBall7;

  @NonNull
  public final TextView tvBall1;

  @NonNull
  public final TextView tvBall2;

  @NonNull
  public final TextView tvBall3;

  @NonNull
  public final TextView tvBall4;

  @NonNull
  public final TextView tvBall5;

  @NonNull
  public final TextView tvBall6;

  @NonNull
  public final TextView tvBall7;

  /**
   * Stores the root unchanged, without any cast, so any View that contains the fourteen IDs is
   * accepted.
   */
  private ItemMarkSixBallBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBall1, @NonNull AppCompatImageView ivBall2, @NonNull AppCompatImageView ivBall3, @NonNull AppCompatImageView ivBall4, @NonNull AppCompatImageView ivBall5, @NonNull AppCompatImageView ivBall6, @NonNull AppCompatImageView ivBall7, @NonNull TextView tvBall1, @NonNull TextView tvBall2, @NonNull TextView tvBall3, @NonNull TextView tvBall4, @NonNull TextView tvBall5, @NonNull TextView tvBall6, @NonNull TextView tvBall7) {
    this.rootView = rootView;
    this.ivBall1 = ivBall1;
    this.ivBall2 = ivBall2;
    this.ivBall3 = ivBall3;
    this.ivBall4 = ivBall4;
    this.ivBall5 = ivBall5;
    this.ivBall6 = ivBall6;
    this.ivBall7 = ivBall7;
    this.tvBall1 = tvBall1;
    this.tvBall2 = tvBall2;
    this.tvBall3 = tvBall3;
    this.tvBall4 = tvBall4;
    this.tvBall5 = tvBall5;
    this.tvBall6 = tvBall6;
    this.tvBall7 = tvBall7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkSixBallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with a
    // NullPointerException naming parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent; its
    // return value is ignored because bind searches parent itself.
    inflater.inflate(R.layout.item_mark_six_ball, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMarkSixBallBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path reports the first of the fourteen IDs that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivBall1;
      // Image views are resolved first, then text views, and this order decides which missing ID
      // is reported.
      AppCompatImageView ivBall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall1 == null) {
        break missingId;
      }

      id = R.id.ivBall2;
      AppCompatImageView ivBall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall2 == null) {
        break missingId;
      }

      id = R.id.ivBall3;
      AppCompatImageView ivBall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall3 == null) {
        break missingId;
      }

      id = R.id.ivBall4;
      AppCompatImageView ivBall4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall4 == null) {
        break missingId;
      }

      id = R.id.ivBall5;
      AppCompatImageView ivBall5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall5 == null) {
        break missingId;
      }

      id = R.id.ivBall6;
      AppCompatImageView ivBall6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall6 == null) {
        break missingId;
      }

      id = R.id.ivBall7;
      AppCompatImageView ivBall7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall7 == null) {
        break missingId;
      }

      id = R.id.tvBall1;
      TextView tvBall1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall1 == null) {
        break missingId;
      }

      id = R.id.tvBall2;
      TextView tvBall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall2 == null) {
        break missingId;
      }

      id = R.id.tvBall3;
      TextView tvBall3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall3 == null) {
        break missingId;
      }

      id = R.id.tvBall4;
      TextView tvBall4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall4 == null) {
        break missingId;
      }

      id = R.id.tvBall5;
      TextView tvBall5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall5 == null) {
        break missingId;
      }

      id = R.id.tvBall6;
      TextView tvBall6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall6 == null) {
        break missingId;
      }

      id = R.id.tvBall7;
      TextView tvBall7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall7 == null) {
        break missingId;
      }

      // rootView is passed as-is, so getRoot returns the exact container given to inflate or bind.
      return new ItemMarkSixBallBinding(rootView, ivBall1, ivBall2, ivBall3, ivBall4, ivBall5, ivBall6, ivBall7, tvBall1, tvBall2, tvBall3, tvBall4, tvBall5, tvBall6, tvBall7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ID means the layout and this class disagree; the message carries the name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
