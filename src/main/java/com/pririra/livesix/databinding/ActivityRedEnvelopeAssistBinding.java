/*
 * Holds typed references to the views of the activity_red_envelope_assist layout so callers can
 * use them without looking them up again. Both inflate overloads create the layout and pass its
 * root to bind, which finds five required children by id in a fixed order and then calls the
 * private constructor. Callers that already have an inflated view call bind directly. The public
 * fields are final and set once, and getRoot returns the ConstraintLayout given to the
 * constructor.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.assist.view.HelpOtherSuccessView;
import com.pririra.livesix.ui.assist.view.ReceiveRedEnvelopeView;

public final class ActivityRedEnvelopeAssistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HelpOtherSuccessView helpOtherSuccessView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ReceiveRedEnvelopeView receiveRedEnvelopeView;

  @NonNull
  public final RetryView retryView;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be
   * non-null.
   */
  private ActivityRedEnvelopeAssistBinding(@NonNull ConstraintLayout rootView, @NonNull HelpOtherSuccessView helpOtherSuccessView, @NonNull AppCompatImageView ivBack, @NonNull LoadingView loading, @NonNull ReceiveRedEnvelopeView receiveRedEnvelopeView, @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.helpOtherSuccessView = helpOtherSuccessView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.receiveRedEnvelopeView = receiveRedEnvelopeView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout parameters from a parent until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked; parent only supplies layout parameters.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_red_envelope_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeAssistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. Breaking out of this labeled block therefore leaves
    // the id of the first child that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.helpOtherSuccessView;
      HelpOtherSuccessView helpOtherSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (helpOtherSuccessView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.receiveRedEnvelopeView;
      ReceiveRedEnvelopeView receiveRedEnvelopeView = ViewBindings.findChildViewById(rootView, id);
      if (receiveRedEnvelopeView == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityRedEnvelopeAssistBinding((ConstraintLayout) rootView, helpOtherSuccessView, ivBack, loading, receiveRedEnvelopeView, retryView);
    }
    // Example: if helpOtherSuccessView is found but ivBack is not, id is still R.id.ivBack here,
    // so the message ends with ivBack's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
