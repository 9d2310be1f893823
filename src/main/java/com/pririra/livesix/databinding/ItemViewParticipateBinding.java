/*
 * Binds a participate layout that is inflated straight into a parent the caller supplies, so the
 * parent itself becomes the binding's root, typed only as View. inflate adds the layout's views to
 * the parent. bind then searches that parent for the delete icon, the list, and the name and
 * selected text views. Unlike the other item bindings here, there is no inflate without a parent
 * and no attach flag.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemViewParticipateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivParticipateDelete;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  /**
   * Unlike the other bindings, the root is kept uncast, so any container can serve as root.
   */
  private ItemViewParticipateBinding(@NonNull View rootView, @NonNull AppCompatImageView ivParticipateDelete, @NonNull RecyclerView list, @NonNull TextView tvName, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.ivParticipateDelete = ivParticipateDelete;
    this.list = list;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewParticipateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required: the layout's contents have nowhere else to go, and it is the view
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it. The return value is ignored
    // because bind is given parent directly.
    inflater.inflate(R.layout.item_view_participate, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemViewParticipateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivParticipateDelete;
      AppCompatImageView ivParticipateDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateDelete == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Passes rootView as is, with no cast, since the field is a plain View.
      return new ItemViewParticipateBinding(rootView, ivParticipateDelete, list, tvName, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
