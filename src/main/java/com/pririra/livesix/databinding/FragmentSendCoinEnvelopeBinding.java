/*
 * Gives typed access to the views of the coin envelope sending form, all under a ConstraintLayout
 * root: three AppCompatEditText inputs, three LinearLayouts, an image and several TextViews. Views
 * flow one way: inflate builds the tree, bind looks up all fourteen children by ID, and the
 * private constructor stores them. Binding is all or nothing. The first child not found aborts it
 * with a NullPointerException naming that ID, and a root that is not a ConstraintLayout fails the
 * cast.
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

public final class FragmentSendCoinEnvelopeBinding implements ViewBinding {
  /**
   * Held privately. getRoot narrows its return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The input fields are exposed directly; this class neither reads nor checks their text.
   */
  @NonNull
  public final AppCompatEditText edtCoinAmount;

  @NonNull
  public final AppCompatEditText edtCount;

  @NonNull
  public final AppCompatEditText edtDes;

  @NonNull
  public final AppCompatImageView ivCoinLuck;

  @NonNull
  public final LinearLayout llCoinAmount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinAmountTitle;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null from
   * construction on.
   */
  private FragmentSendCoinEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCoinAmount, @NonNull AppCompatEditText edtCount,
      @NonNull AppCompatEditText edtDes, @NonNull AppCompatImageView ivCoinLuck,
      @NonNull LinearLayout llCoinAmount, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llDes, @NonNull TextView tvAmount, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinAmountTitle, @NonNull TextView tvCountTitle,
      @NonNull TextView tvDesTitle, @NonNull TextView tvSend, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edtCoinAmount = edtCoinAmount;
    this.edtCount = edtCount;
    this.edtDes = edtDes;
    this.ivCoinLuck = ivCoinLuck;
    this.llCoinAmount = llCoinAmount;
    this.llCount = llCount;
    this.llDes = llDes;
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
    this.tvCoinAmountTitle = tvCoinAmountTitle;
    this.tvCountTitle = tvCountTitle;
    this.tvDesTitle = tvDesTitle;
    this.tvSend = tvSend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCoinEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not turned into LayoutParams. Use the
    // three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCoinEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_send_coin_envelope, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCoinEnvelopeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return at the end of the block and leaves id at the failed lookup;
    // a normal pass never reaches the throw.
    missingId: {
      id = R.id.edtCoinAmount;
      AppCompatEditText edtCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtCoinAmount == null) {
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

      id = R.id.ivCoinLuck;
      AppCompatImageView ivCoinLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLuck == null) {
        break missingId;
      }

      id = R.id.llCoinAmount;
      LinearLayout llCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCoinAmount == null) {
        break missingId;
      }

      // Example: if llCount is absent, the six lookups before it succeed and this one returns
      // null. The exception then names llCount even if tvType is also absent.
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

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinAmountTitle;
      TextView tvCoinAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountTitle == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout. Binding a different
      // view throws ClassCastException here, after all fourteen lookups have succeeded.
      return new FragmentSendCoinEnvelopeBinding((ConstraintLayout) rootView, edtCoinAmount,
          edtCount, edtDes, ivCoinLuck, llCoinAmount, llCount, llDes, tvAmount, tvCoin,
          tvCoinAmountTitle, tvCountTitle, tvDesTitle, tvSend, tvType);
    }
    // getResourceName resolves the ID to its package:type/entry name for the message, or throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
