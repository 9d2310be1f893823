/*
 * Collects typed references to the eleven views of this layout, including a
 * RedEnvelopeHelpListView and a ConstraintLayout, so callers reach them by field instead of by ID.
 * inflate puts the layout's views into the given parent and binds against that parent; bind may
 * also be used on a tree built elsewhere. Lookups run once, in the order the fields are declared,
 * and the first ID not found stops the search and is reported by name.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.assist.view.RedEnvelopeHelpListView;

public final class LayoutHelpOthersSucceedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout flAvatar;

  @NonNull
  public final RedEnvelopeHelpListView helpList;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRedEnvelopeBg;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llDec;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUnit;

  /**
   * Several parameters share a type (three AppCompatImageView, five TextView), so a swapped
   * argument still compiles; the call at the end of bind must keep exactly this order.
   */
  private LayoutHelpOthersSucceedBinding(@NonNull View rootView,
      @NonNull ConstraintLayout flAvatar, @NonNull RedEnvelopeHelpListView helpList,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivRedEnvelopeBg,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llDec, @NonNull TextView tvDes,
      @NonNull TextView tvMoney, @NonNull TextView tvNickname, @NonNull TextView tvSend,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.helpList = helpList;
    this.ivAvatar = ivAvatar;
    this.ivRedEnvelopeBg = ivRedEnvelopeBg;
    this.ivStatus = ivStatus;
    this.llDec = llDec;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpOthersSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null: it receives the inflated views and is also the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the views and returns parent, which is why the
    // return value is ignored and parent itself is bound.
    inflater.inflate(R.layout.layout_help_others_succeed, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHelpOthersSucceedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the failing view.
    int id;
    missingId: {
      id = R.id.flAvatar;
      // findChildViewById takes its result type from this variable, so a view under this ID that
      // is not a ConstraintLayout fails here with ClassCastException rather than with the
      // missing-ID message.
      ConstraintLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.helpList;
      // Views are searched beneath the root's children; the root itself never matches, and a root
      // that is not a ViewGroup makes every lookup return null, so bind would stop at the first
      // ID.
      RedEnvelopeHelpListView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedEnvelopeBg;
      AppCompatImageView ivRedEnvelopeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelopeBg == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llDec;
      LinearLayout llDec = ViewBindings.findChildViewById(rootView, id);
      if (llDec == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null as its annotation states.
      return new LayoutHelpOthersSucceedBinding(rootView, flAvatar, helpList, ivAvatar,
          ivRedEnvelopeBg, ivStatus, llDec, tvDes, tvMoney, tvNickname, tvSend, tvUnit);
    }
    // The break leaves id unchanged, so it still holds the ID whose lookup failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
