/*
 * Ties the nineteen views of layout_receive_red_envelope to final fields: text views, image views,
 * containers, a RecyclerView, a NestedScrollView and a RedEnvelopeHelpListView. The layout is
 * inflated into a non-null parent, and that parent serves as the root. inflate attaches the views
 * and passes the parent to bind. bind looks up every id in the order the fields are declared. It
 * builds the binding only when all of them are present, and otherwise throws with the resource
 * name of the first one that is missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.assist.view.RedEnvelopeHelpListView;

public final class LayoutReceiveRedEnvelopeBinding implements ViewBinding {
  /**
   * Is the container passed to inflate or bind; getRoot hands back this container, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flMoreLive;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final RedEnvelopeHelpListView helpList;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMoreLive;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvAssistCount;

  /**
   * Declared as an AppCompatImageView, so bind requires the view with id tvCopy to be of that
   * class.
   */
  @NonNull
  public final AppCompatImageView tvCopy;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvUnit;

  private LayoutReceiveRedEnvelopeBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clTime, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flMoreLive, @NonNull FrameLayout flSuccess,
      @NonNull RedEnvelopeHelpListView helpList, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivMoreLive, @NonNull LinearLayout llAvatar,
      @NonNull RecyclerView rvAvatar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvArrival, @NonNull TextView tvAssistCount, @NonNull AppCompatImageView tvCopy,
      @NonNull TextView tvExpired, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.flAvatar = flAvatar;
    this.flMoreLive = flMoreLive;
    this.flSuccess = flSuccess;
    this.helpList = helpList;
    this.ivHeader = ivHeader;
    this.ivMoreLive = ivMoreLive;
    this.llAvatar = llAvatar;
    this.rvAvatar = rvAvatar;
    this.scrollView = scrollView;
    this.tvArrival = tvArrival;
    this.tvAssistCount = tvAssistCount;
    this.tvCopy = tvCopy;
    this.tvExpired = tvExpired;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTimeLeft = tvTimeLeft;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this throws before inflation, with "parent"
    // as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the View returned by inflate is dropped because bind
    // searches from parent.
    inflater.inflate(R.layout.layout_receive_red_envelope, parent);
    return bind(parent);
  }

  /**
   * Runs nineteen lookups in a fixed order and stops at the first null; it can also throw
   * ClassCastException when a view has the right id but a different class than its local variable.
   */
  @NonNull
  public static LayoutReceiveRedEnvelopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break; e.g. if only
      // tvUnit is absent, all eighteen earlier lookups succeed and the message names tvUnit.
      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flMoreLive;
      FrameLayout flMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (flMoreLive == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = ViewBindings.findChildViewById(rootView, id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.helpList;
      // RedEnvelopeHelpListView is an app class, so the layout must declare this exact class under
      // helpList, or the assignment fails its cast.
      RedEnvelopeHelpListView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMoreLive;
      AppCompatImageView ivMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreLive == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tvAssistCount;
      TextView tvAssistCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistCount == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; arguments are passed in the same order as the
      // constructor's parameters.
      return new LayoutReceiveRedEnvelopeBinding(rootView, clTime, flAvatar, flMoreLive, flSuccess,
          helpList, ivHeader, ivMoreLive, llAvatar, rvAvatar, scrollView, tvArrival, tvAssistCount,
          tvCopy, tvExpired, tvMoney, tvTime, tvTimeLeft, tvUnit);
    }
    // Builds the message from the resource name rather than the raw integer; getResourceName
    // throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
