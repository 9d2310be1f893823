/*
 * Binds item_share_video_contact: an icon image and two AppCompatTextView fields for title and
 * user name under a ConstraintLayout root. Both inflate overloads inflate the layout and pass it
 * to bind. bind resolves the three children in order, stores them through the private constructor,
 * or throws naming the first child it cannot find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemShareVideoContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Both text fields here are typed AppCompatTextView, so the views with IDs tvTitle and
   * tvUserName must be of that type or bind fails on assignment.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemShareVideoContactBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareVideoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is split from inflating. The inflater uses parent only for layout params, and
   * addView attaches the root when attachToParent is true, which throws if parent is null.
   */
  @NonNull
  public static ItemShareVideoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_video_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareVideoContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivIcon, tvTitle, tvUserName, each setting id first. If ivIcon and tvTitle are
    // found but tvUserName is not, the break leaves id at R.id.tvUserName and the message names
    // it.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemShareVideoContactBinding((ConstraintLayout) rootView, ivIcon, tvTitle, tvUserName);
    }
    // The resource name of the missing ID is appended to a fixed prefix, and the error is raised
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
