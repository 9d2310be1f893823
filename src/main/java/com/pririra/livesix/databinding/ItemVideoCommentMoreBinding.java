/*
 * Gives typed access to the views of the item_video_comment_more layout, whose root is a
 * LinearLayout holding image, line, container and text views paired as "less" and "more". Both
 * inflate overloads end in bind, and callers can also pass an already inflated view straight to
 * bind. bind resolves each child id in a fixed order and either returns an instance holding all
 * eight references or throws on the first id it cannot find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemVideoCommentMoreBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLess;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View lineLess;

  @NonNull
  public final View lineMore;

  @NonNull
  public final LinearLayout llLess;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvMore;

  private ItemVideoCommentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLess, @NonNull AppCompatImageView ivMore,
      @NonNull View lineLess, @NonNull View lineMore, @NonNull LinearLayout llLess,
      @NonNull LinearLayout llMore, @NonNull TextView tvLess, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivLess = ivLess;
    this.ivMore = ivMore;
    this.lineLess = lineLess;
    this.lineMore = lineMore;
    this.llLess = llLess;
    this.llMore = llMore;
    this.tvLess = tvLess;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but the parent is still passed so LayoutInflater can
    // build the root's layout params from it. Attaching happens separately through addView, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_video_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path. id always holds the lookup
    // just tried, so after a break it names the first missing view. For example, if ivLess is
    // found but ivMore is not, id is R.id.ivMore on exit.
    missingId: {
      id = R.id.ivLess;
      AppCompatImageView ivLess = ViewBindings.findChildViewById(rootView, id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lineLess;
      View lineLess = ViewBindings.findChildViewById(rootView, id);
      if (lineLess == null) {
        break missingId;
      }

      id = R.id.lineMore;
      View lineMore = ViewBindings.findChildViewById(rootView, id);
      if (lineMore == null) {
        break missingId;
      }

      id = R.id.llLess;
      LinearLayout llLess = ViewBindings.findChildViewById(rootView, id);
      if (llLess == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvLess;
      TextView tvLess = ViewBindings.findChildViewById(rootView, id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemVideoCommentMoreBinding((LinearLayout) rootView, ivLess, ivMore, lineLess,
          lineMore, llLess, llMore, tvLess, tvMore);
    }
    // getResourceName gives the package:type/entry form, so the message shows the missing id's
    // name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
