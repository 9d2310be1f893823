/*
 * Binds the item_mark_six_ball_option layout, which is inflated straight into the caller's parent.
 * That parent becomes the root, and bind resolves seven text views numbered 1 to 7 within it.
 * There is no inflate overload without a parent, so this binding cannot be inflated without an
 * existing container.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMarkSixBallOptionBinding implements ViewBinding {
  /**
   * Holds whatever view was handed to bind; when created through inflate this is the parent passed
   * there, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBall1;

  @NonNull
  public final TextView tvBall2;

  @NonNull
  public final TextView tvBall3;

  @NonNull
  public final TextView tvBall4;

  @NonNull
  public final TextView tvBall5;

  @NonNull
  public final TextView tvBall6;

  @NonNull
  public final TextView tvBall7;

  private ItemMarkSixBallOptionBinding(@NonNull View rootView, @NonNull TextView tvBall1, @NonNull TextView tvBall2, @NonNull TextView tvBall3, @NonNull TextView tvBall4, @NonNull TextView tvBall5, @NonNull TextView tvBall6, @NonNull TextView tvBall7) {
    this.rootView = rootView;
    this.tvBall1 = tvBall1;
    this.tvBall2 = tvBall2;
    this.tvBall3 = tvBall3;
    this.tvBall4 = tvBall4;
    this.tvBall5 = tvBall5;
    this.tvBall6 = tvBall6;
    this.tvBall7 = tvBall7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkSixBallOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards at runtime because @NonNull alone does not stop a null argument, so a null parent
    // fails here with a clear message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated content to parent, which bind
    // then searches.
    inflater.inflate(R.layout.item_mark_six_ball_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMarkSixBallOptionBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the failure path after the labeled block.
    int id;
    missingId: {
      id = R.id.tvBall1;
      // Example: if tvBall1 through tvBall3 exist but tvBall4 does not, the break leaves id at
      // R.id.tvBall4 and the exception names it; tvBall5 to tvBall7 are never looked up.
      TextView tvBall1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall1 == null) {
        break missingId;
      }

      id = R.id.tvBall2;
      TextView tvBall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall2 == null) {
        break missingId;
      }

      id = R.id.tvBall3;
      TextView tvBall3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall3 == null) {
        break missingId;
      }

      id = R.id.tvBall4;
      TextView tvBall4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall4 == null) {
        break missingId;
      }

      id = R.id.tvBall5;
      TextView tvBall5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall5 == null) {
        break missingId;
      }

      id = R.id.tvBall6;
      TextView tvBall6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall6 == null) {
        break missingId;
      }

      id = R.id.tvBall7;
      TextView tvBall7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBall7 == null) {
        break missingId;
      }

      return new ItemMarkSixBallOptionBinding(rootView, tvBall1, tvBall2, tvBall3, tvBall4, tvBall5, tvBall6, tvBall7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
