/*
 * Wraps only the LinearLayout root of R.layout.item_forward_friend_title; with no child ids to
 * look up, bind does a null check and a cast.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririra.livesix.R;

public final class ItemForwardFriendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemForwardFriendTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardFriendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardFriendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forward_friend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardFriendTitleBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message rootView; any view that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForwardFriendTitleBinding((LinearLayout) rootView);
  }
}
