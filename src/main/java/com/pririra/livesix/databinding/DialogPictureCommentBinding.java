/*
 * Gives typed access to the views of the dialog_picture_comment layout. inflate builds the tree
 * and passes its root to bind, which looks up the close icon, tab strip, input container and pager
 * by ID and keeps them in final fields. If the root lacks any of them, binding fails with an
 * exception naming the missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

public final class DialogPictureCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout viewInput;

  @NonNull
  public final ViewPager viewPager;

  private DialogPictureCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout viewInput, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewInput = viewInput;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picture_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view in the order
    // ivClose, tabLayout, viewInput, viewPager. If tabLayout and viewPager are both absent, only
    // tabLayout is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewInput;
      ConstraintLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw.
      return new DialogPictureCommentBinding((ConstraintLayout) rootView, ivClose, tabLayout, viewInput, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
