/*
 * Binds the item_my_receive layout, whose root is a RoundConstraintLayout, to ten typed child
 * views. The inflate overloads create the tree and delegate to bind. bind resolves each child by
 * id and either builds the instance or throws naming the first id it could not find. Compared with
 * ItemMyHelpBinding it has no ivAvatar, tvNickname or tvSend, and it adds tvInvite.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;

public final class ItemMyReceiveBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRedEnvelope;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountMore;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTime;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, after confirming that none of the ten child views is null.
   */
  private ItemMyReceiveBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivRedEnvelope, @NonNull AppCompatImageView ivStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvCount, @NonNull TextView tvCountMore,
      @NonNull TextView tvDes, @NonNull TextView tvDesTime, @NonNull TextView tvInvite,
      @NonNull TextView tvUnit, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvCountMore = tvCountMore;
    this.tvDes = tvDes;
    this.tvDesTime = tvDesTime;
    this.tvInvite = tvInvite;
    this.tvUnit = tvUnit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps the returned root
    // equal to the item layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_my_receive, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds exactly the id that was not
    // found.
    missingId: {
      id = R.id.ivRedEnvelope;
      // Returns null, and leaves the block, if the tree has no view with this id.
      AppCompatImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountMore;
      TextView tvCountMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMore == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesTime;
      TextView tvDesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTime == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all ten views resolve. The root cast fails with ClassCastException if
      // the layout's top element is another type.
      return new ItemMyReceiveBinding((RoundConstraintLayout) rootView, ivRedEnvelope, ivStatus,
          tvAmount, tvCount, tvCountMore, tvDes, tvDesTime, tvInvite, tvUnit, viewBg);
    }
    // Converts the failing numeric id into its resource name for the exception text; with ivStatus
    // missing, for example, the message ends in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
