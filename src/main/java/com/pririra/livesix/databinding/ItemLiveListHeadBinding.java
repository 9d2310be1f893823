/*
 * Inflates or binds the item_live_list_head layout, whose RoundConstraintLayout root holds a
 * RoundLinearLayout and a MarkSixResultContentForLiveView from the home package. bind checks
 * clNoOpen first and the result view second. A missing one ends in a NullPointerException naming
 * it, and only when both are found does bind build the holder.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundLinearLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.home.MarkSixResultContentForLiveView;

public final class ItemLiveListHeadBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout clNoOpen;

  /**
   * The field is typed as MarkSixResultContentForLiveView, so the view under this ID must be that
   * class or a subclass of it.
   */
  @NonNull
  public final MarkSixResultContentForLiveView liveMarkSixResultContentView;

  private ItemLiveListHeadBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundLinearLayout clNoOpen,
      @NonNull MarkSixResultContentForLiveView liveMarkSixResultContentView) {
    this.rootView = rootView;
    this.clNoOpen = clNoOpen;
    this.liveMarkSixResultContentView = liveMarkSixResultContentView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's XML layout params be built for that
    // parent's type. addView attaches the root afterward, only when requested.
    View root = inflater.inflate(R.layout.item_live_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clNoOpen;
      RoundLinearLayout clNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (clNoOpen == null) {
        break missingId;
      }

      id = R.id.liveMarkSixResultContentView;
      MarkSixResultContentForLiveView liveMarkSixResultContentView = ViewBindings.findChildViewById(rootView, id);
      if (liveMarkSixResultContentView == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout, so a root of any other class throws
      // ClassCastException.
      return new ItemLiveListHeadBinding((RoundConstraintLayout) rootView, clNoOpen,
          liveMarkSixResultContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
