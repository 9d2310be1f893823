/*
 * Holds typed references to the container, icon, title and body text of the notification layout. A
 * holder is made either by inflate, which attaches the layout to a caller-given parent and binds
 * that parent, or by bind on an existing view tree. bind checks four ids in turn and fails fast on
 * the first absent one, so a returned holder always has every field set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewNotificationBinding(@NonNull View rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards the inflate-then-bind path, because bind below treats its argument as the root
    // and would otherwise receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The found view is cast to the declared type at this assignment. A view with this id but of
      // another class therefore fails with ClassCastException, not with the missing-view exception
      // below.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The holder is only constructed here, after all four lookups succeeded. No partially filled
      // instance can exist.
      return new ViewNotificationBinding(rootView, content, ivIcon, tvContent, tvTitle);
    }
    // This converts the integer id of the failed lookup into its resource name, so the message
    // reads as package:id/name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
