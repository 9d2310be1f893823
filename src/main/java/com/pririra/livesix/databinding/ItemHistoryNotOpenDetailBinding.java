/*
 * Binds the item_history_not_open_detail layout: a LinearLayout root with one FrameLayout and four
 * text views. inflate creates the view tree and delegates to bind, which resolves the five ids in
 * declaration order. It returns the filled binding, or throws a NullPointerException naming the
 * first id that is absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemHistoryNotOpenDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBall;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is its only caller and passes each view only after a non-null check.
   */
  private ItemHistoryNotOpenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBall, @NonNull TextView tvAll, @NonNull TextView tvBall,
      @NonNull TextView tvCurrent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBall = flBall;
    this.tvAll = tvAll;
    this.tvBall = tvBall;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryNotOpenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the newly inflated item view, not parent, because inflation
   * uses attachToRoot false and any attaching is done afterwards by addView.
   */
  @NonNull
  public static ItemHistoryNotOpenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_not_open_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryNotOpenDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of the block with that id
    // intact so the code after the block can name it; if flBall is absent, for instance, none of
    // the four text views are looked up.
    missingId: {
      id = R.id.flBall;
      FrameLayout flBall = ViewBindings.findChildViewById(rootView, id);
      if (flBall == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBall;
      TextView tvBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHistoryNotOpenDetailBinding((LinearLayout) rootView, flBall, tvAll, tvBall,
          tvCurrent, tvName);
    }
    // getResourceName gives the package-qualified name of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
