/*
 * Wraps the inflated activity_edit_nickname layout and its one required child, a
 * FragmentContainerView. Callers either inflate a new hierarchy through inflate, which hands the
 * root to bind, or call bind directly on a tree inflated elsewhere. Either way, bind looks the
 * child up once and the binding keeps it in a final field.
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

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fl;

  private ActivityEditNicknameBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching the view. Attaching happens in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl;
      FragmentContainerView fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child raises the
      // NullPointerException below before a wrong root type could raise a ClassCastException here.
      return new ActivityEditNicknameBinding((ConstraintLayout) rootView, fl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
