/*
 * Wraps the activity_user_info layout, whose ConstraintLayout root must hold one
 * FragmentContainerView. Both inflate overloads end in bind, which looks up that single child by
 * id and either builds the binding or throws a NullPointerException naming the id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

/**
 * ViewBinding wrapper for activity_user_info.xml: inflates the view.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fl;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FragmentContainerView fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class throws a
      // ClassCastException here.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, fl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
