/*
 * Binds profile_tab, whose FrameLayout root must contain a TextView with id mark_six_tab_title.
 * Either inflate overload creates the tree and calls bind, which builds the binding or throws
 * naming the missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ProfileTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView markSixTabTitle;

  private ProfileTabBinding(@NonNull FrameLayout rootView, @NonNull TextView markSixTabTitle) {
    this.rootView = rootView;
    this.markSixTabTitle = markSixTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only supplies layout params; with attachToParent set to
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name markSixTabTitle differs from the resource id mark_six_tab_title, which is
      // the name the exception message would show.
      id = R.id.mark_six_tab_title;
      TextView markSixTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (markSixTabTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast.
      return new ProfileTabBinding((FrameLayout) rootView, markSixTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
