/*
 * Wraps the item_participate layout so callers get typed, non-null references to its
 * ForumParticipateItemView, the llButtons row and the two text views tvAddNext and tvReset instead
 * of repeated lookups. Both inflate overloads build the view tree and hand it to bind, which
 * resolves each child by id and either returns a fully populated instance or throws. The
 * constructor is private and only bind calls it. Fields are final and set once, so a binding
 * always refers to the views it was created with.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.forum.view.participate.ForumParticipateItemView;

public final class ItemParticipateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForumParticipateItemView forumParticipateItemView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvAddNext;

  @NonNull
  public final TextView tvReset;

  private ItemParticipateBinding(@NonNull LinearLayout rootView,
      @NonNull ForumParticipateItemView forumParticipateItemView,
      @NonNull LinearLayout llButtons, @NonNull TextView tvAddNext, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.forumParticipateItemView = forumParticipateItemView;
    this.llButtons = llButtons;
    this.tvAddNext = tvAddNext;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets parent supply layout params
    // while the attach decision stays here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.forumParticipateItemView;
      ForumParticipateItemView forumParticipateItemView = ViewBindings.findChildViewById(rootView, id);
      if (forumParticipateItemView == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvAddNext;
      TextView tvAddNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNext == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemParticipateBinding((LinearLayout) rootView, forumParticipateItemView,
          llButtons, tvAddNext, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
