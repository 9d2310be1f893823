/*
 * Binds the item_daily_task layout, a ConstraintLayout root holding a FlexboxLayout and four
 * TextViews. Both inflate overloads end in bind, which resolves the five children by id in the
 * order they are declared. If any child is absent, bind throws a NullPointerException naming that
 * id, so a caller either gets every view or none.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pririra.livesix.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flvTitle comes from the Google flexbox library; if the view with this id were some other type,
   * the typed assignment in bind would throw ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public final FlexboxLayout flvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flvTitle, @NonNull TextView tvAction, @NonNull TextView tvDes,
      @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flvTitle = flvTitle;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the item's own root;
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the message after the block names the view whose lookup
    // failed, for example tvReward if flvTitle, tvAction and tvDes were all found first.
    missingId: {
      id = R.id.flvTitle;
      FlexboxLayout flvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flvTitle == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemDailyTaskBinding((ConstraintLayout) rootView, flvTitle, tvAction, tvDes,
          tvReward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
