/*
 * Holds direct, typed references to the views of the forum publish layout so callers reach them
 * without repeated lookups. Either inflate overload builds R.layout.activity_forum_publish and
 * passes the new root to bind, which looks up each required child by ID and hands them all to the
 * private constructor. bind can also be called on a view tree inflated elsewhere, as long as it
 * contains the same IDs. The binding only stores references, so the views stay owned by whatever
 * hierarchy the root is placed in. If the layout lacks any bound ID, bind throws rather than
 * return a partly filled binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ActivityForumPublishBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind ends in a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a view that bind has already
   * checked for null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView ivMyForum;

  @NonNull
  public final AppCompatImageView ivParticipateDelete;

  @NonNull
  public final TextView ivParticipateType;

  @NonNull
  public final AppCompatImageView ivPickBall;

  @NonNull
  public final ScrollView llContent;

  @NonNull
  public final LinearLayout llParticipateTip;

  @NonNull
  public final LinearLayout llPickBall;

  @NonNull
  public final FrameLayout llPublish;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final FrameLayout loadingFloat;

  /**
   * Looked up under the ID rv_img, the one ID in this layout whose spelling differs from its field
   * name; renaming either side means changing bind too.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAo;

  @NonNull
  public final TextView tvCompete;

  @NonNull
  public final TextView tvHk;

  @NonNull
  public final TextView tvParticipate;

  @NonNull
  public final TextView tvPickBall;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found;
   * arguments follow the order in which the fields are declared.
   */
  private ActivityForumPublishBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatEditText edtContent,
      @NonNull AppCompatEditText edtTitle, @NonNull AppCompatImageView ivBack,
      @NonNull TextView ivMyForum, @NonNull AppCompatImageView ivParticipateDelete,
      @NonNull TextView ivParticipateType, @NonNull AppCompatImageView ivPickBall,
      @NonNull ScrollView llContent, @NonNull LinearLayout llParticipateTip,
      @NonNull LinearLayout llPickBall, @NonNull FrameLayout llPublish,
      @NonNull LinearLayout llRegion, @NonNull LinearLayout llType,
      @NonNull FrameLayout loadingFloat, @NonNull RecyclerView rvImg, @NonNull TextView tvAo,
      @NonNull TextView tvCompete, @NonNull TextView tvHk, @NonNull TextView tvParticipate,
      @NonNull TextView tvPickBall, @NonNull TextView tvPublish, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.ivMyForum = ivMyForum;
    this.ivParticipateDelete = ivParticipateDelete;
    this.ivParticipateType = ivParticipateType;
    this.ivPickBall = ivPickBall;
    this.llContent = llContent;
    this.llParticipateTip = llParticipateTip;
    this.llPickBall = llPickBall;
    this.llPublish = llPublish;
    this.llRegion = llRegion;
    this.llType = llType;
    this.loadingFloat = loadingFloat;
    this.rvImg = rvImg;
    this.tvAo = tvAo;
    this.tvCompete = tvCompete;
    this.tvHk = tvHk;
    this.tvParticipate = tvParticipate;
    this.tvPickBall = tvPickBall;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that inflate created or that was passed to bind, now typed as
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent can still supply layout parameters for the root
    // while inflate returns the layout root itself; with true it would return the parent, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_forum_publish, parent, false);
    // Attachment is done by hand instead. parent must be non-null whenever attachToParent is true,
    // or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first in that order is
   * reported; for example, a layout lacking both edtTitle and tvType reports edtTitle.
   */
  @NonNull
  public static ActivityForumPublishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.edtContent;
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMyForum;
      TextView ivMyForum = ViewBindings.findChildViewById(rootView, id);
      if (ivMyForum == null) {
        break missingId;
      }

      id = R.id.ivParticipateDelete;
      AppCompatImageView ivParticipateDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateDelete == null) {
        break missingId;
      }

      id = R.id.ivParticipateType;
      TextView ivParticipateType = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateType == null) {
        break missingId;
      }

      id = R.id.ivPickBall;
      AppCompatImageView ivPickBall = ViewBindings.findChildViewById(rootView, id);
      if (ivPickBall == null) {
        break missingId;
      }

      id = R.id.llContent;
      ScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llParticipateTip;
      LinearLayout llParticipateTip = ViewBindings.findChildViewById(rootView, id);
      if (llParticipateTip == null) {
        break missingId;
      }

      id = R.id.llPickBall;
      LinearLayout llPickBall = ViewBindings.findChildViewById(rootView, id);
      if (llPickBall == null) {
        break missingId;
      }

      id = R.id.llPublish;
      FrameLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.llRegion;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvAo;
      TextView tvAo = ViewBindings.findChildViewById(rootView, id);
      if (tvAo == null) {
        break missingId;
      }

      id = R.id.tvCompete;
      TextView tvCompete = ViewBindings.findChildViewById(rootView, id);
      if (tvCompete == null) {
        break missingId;
      }

      id = R.id.tvHk;
      TextView tvHk = ViewBindings.findChildViewById(rootView, id);
      if (tvHk == null) {
        break missingId;
      }

      id = R.id.tvParticipate;
      TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.tvPickBall;
      TextView tvPickBall = ViewBindings.findChildViewById(rootView, id);
      if (tvPickBall == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast of rootView comes last, so a
      // wrong root type is detected only after every child was found.
      return new ActivityForumPublishBinding((FrameLayout) rootView, clToolbar, edtContent,
          edtTitle, ivBack, ivMyForum, ivParticipateDelete, ivParticipateType, ivPickBall, llContent,
          llParticipateTip, llPickBall, llPublish, llRegion, llType, loadingFloat, rvImg, tvAo,
          tvCompete, tvHk, tvParticipate, tvPickBall, tvPublish, tvTitle, tvType);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry; a
    // layout without edtTitle yields a message ending in id/edtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The single exit from the labelled block, so every missing view produces the same message
    // format.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
