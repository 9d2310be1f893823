/*
 * Holds typed references to the views of the fragment_send_envelope layout, so callers reach them
 * without repeated lookups. A caller either uses inflate, which builds the layout and passes its
 * root to bind, or calls bind on a tree inflated elsewhere. bind looks up fourteen ids one after
 * another and calls the private constructor only when every one is found; otherwise it throws,
 * naming the first missing id. Every field is final and set once, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class FragmentSendEnvelopeBinding implements ViewBinding {
  /**
   * Root of the layout, private and exposed only through getRoot; typed as ConstraintLayout
   * because bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtCount;

  @NonNull
  public final AppCompatEditText edtDes;

  @NonNull
  public final AppCompatImageView ivLuck;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSendEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtAmount, @NonNull AppCompatEditText edtCount,
      @NonNull AppCompatEditText edtDes, @NonNull AppCompatImageView ivLuck,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llCount, @NonNull LinearLayout llDes,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvCountTitle,
      @NonNull TextView tvDesTitle, @NonNull TextView tvSend, @NonNull TextView tvType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtCount = edtCount;
    this.edtDes = edtDes;
    this.ivLuck = ivLuck;
    this.llAmount = llAmount;
    this.llCount = llCount;
    this.llDes = llDes;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCountTitle = tvCountTitle;
    this.tvDesTitle = tvDesTitle;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  /**
   * The returned view is the one to use as the fragment's content; it is the same object given to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentSendEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while still returning the layout root itself rather than the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_send_envelope, parent, false);
    // With attachToParent true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all fourteen ids somewhere below it; a missing view
   * gives NullPointerException, and a root of another class gives ClassCastException at the cast
   * before the constructor call.
   */
  @NonNull
  public static FragmentSendEnvelopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so a null result leaves id holding exactly
    // that view's id. For example, if edtAmount is found but edtCount is not, the block exits with
    // id equal to R.id.edtCount, the message names edtCount, and the remaining views are never
    // looked up.
    missingId: {
      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCount;
      AppCompatEditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edtDes;
      AppCompatEditText edtDes = ViewBindings.findChildViewById(rootView, id);
      if (edtDes == null) {
        break missingId;
      }

      id = R.id.ivLuck;
      AppCompatImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLuck == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvDesTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new FragmentSendEnvelopeBinding((ConstraintLayout) rootView, edtAmount, edtCount,
          edtDes, ivLuck, llAmount, llCount, llDes, tvAmount, tvAmountTitle, tvCountTitle,
          tvDesTitle, tvSend, tvType, tvUnit);
    }
    // Turns the numeric id into its resource name, e.g. "com.pririra.livesix:id/edtCount", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a complete lookup returns inside the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
