/*
 * Gives typed access to the four guide images, the button row and the three text buttons of the
 * layout_guide_fame layout. That layout is inflated directly into a caller's parent, and the
 * parent is then both the search scope and the root returned by getRoot. bind fills all eight
 * fields in a fixed order and throws on the first one it cannot find, so an instance exists only
 * with every view present.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutGuideFameBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given, rather than a view of its
   * own from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivGuideChallenge;

  @NonNull
  public final AppCompatImageView ivGuidePublish;

  @NonNull
  public final AppCompatImageView ivGuideStatistics;

  @NonNull
  public final AppCompatImageView ivGuideSubscribe;

  @NonNull
  public final LinearLayout llGuideButtons;

  @NonNull
  public final TextView tvGuideClose;

  @NonNull
  public final TextView tvGuideCloseFinal;

  @NonNull
  public final TextView tvGuideNext;

  private LayoutGuideFameBinding(@NonNull View rootView, @NonNull AppCompatImageView ivGuideChallenge, @NonNull AppCompatImageView ivGuidePublish, @NonNull AppCompatImageView ivGuideStatistics, @NonNull AppCompatImageView ivGuideSubscribe, @NonNull LinearLayout llGuideButtons, @NonNull TextView tvGuideClose, @NonNull TextView tvGuideCloseFinal, @NonNull TextView tvGuideNext) {
    this.rootView = rootView;
    this.ivGuideChallenge = ivGuideChallenge;
    this.ivGuidePublish = ivGuidePublish;
    this.ivGuideStatistics = ivGuideStatistics;
    this.ivGuideSubscribe = ivGuideSubscribe;
    this.llGuideButtons = llGuideButtons;
    this.tvGuideClose = tvGuideClose;
    this.tvGuideCloseFinal = tvGuideCloseFinal;
    this.tvGuideNext = tvGuideNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideFameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException naming it, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, and bind then searches parent for them.
    inflater.inflate(R.layout.layout_guide_fame, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideFameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so after a break it
    // holds the id of the first missing view. For example, with llGuideButtons absent, the four
    // images are found and the error names llGuideButtons.
    missingId: {
      id = R.id.ivGuideChallenge;
      AppCompatImageView ivGuideChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideChallenge == null) {
        break missingId;
      }

      id = R.id.ivGuidePublish;
      AppCompatImageView ivGuidePublish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePublish == null) {
        break missingId;
      }

      id = R.id.ivGuideStatistics;
      AppCompatImageView ivGuideStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStatistics == null) {
        break missingId;
      }

      id = R.id.ivGuideSubscribe;
      AppCompatImageView ivGuideSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideSubscribe == null) {
        break missingId;
      }

      id = R.id.llGuideButtons;
      LinearLayout llGuideButtons = ViewBindings.findChildViewById(rootView, id);
      if (llGuideButtons == null) {
        break missingId;
      }

      id = R.id.tvGuideClose;
      TextView tvGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideClose == null) {
        break missingId;
      }

      id = R.id.tvGuideCloseFinal;
      TextView tvGuideCloseFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCloseFinal == null) {
        break missingId;
      }

      id = R.id.tvGuideNext;
      TextView tvGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNext == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is made, and only after
      // every lookup succeeds.
      return new LayoutGuideFameBinding(rootView, ivGuideChallenge, ivGuidePublish, ivGuideStatistics, ivGuideSubscribe, llGuideButtons, tvGuideClose, tvGuideCloseFinal, tvGuideNext);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
