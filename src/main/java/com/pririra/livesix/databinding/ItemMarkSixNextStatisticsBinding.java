/*
 * Wraps the item_mark_six_next_statistics layout so callers reach its ball image and number text
 * through typed fields instead of repeated view lookups. An instance comes from either inflate
 * overload or from bind on a view that is already inflated. Both inflate paths end in bind, which
 * finds each child by ID and throws at once if the layout lacks one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMarkSixNextStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBall1;

  @NonNull
  public final TextView tvNum;

  private ItemMarkSixNextStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBall1, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBall1 = ivBall1;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkSixNextStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params that suit that container,
   * because attaching is always refused there. The root is then added by hand, so passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemMarkSixNextStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_six_next_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkSixNextStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When a lookup returns null and breaks out of this
    // block, id still names the missing view, and the code after the block reports that view.
    missingId: {
      id = R.id.ivBall1;
      AppCompatImageView ivBall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBall1 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemMarkSixNextStatisticsBinding((ConstraintLayout) rootView, ivBall1, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
