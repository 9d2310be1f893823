/*
 * Binds the dialog_video_share_info layout to typed view references under a MaterialCardView root.
 * Both inflate overloads build the view tree and hand it to bind, and bind only returns if it
 * finds all eight required child views by ID. The private constructor stores those views in final
 * fields, so a binding holds only view references and keeps no other state.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;

public final class DialogVideoShareInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to MaterialCardView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout flStateLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView listContact;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvIFrameCode;

  @NonNull
  public final TextView tvIFrameCodeDes;

  /**
   * Only bind calls this, after every lookup has found a view, so no field can be null.
   */
  private DialogVideoShareInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull NestedScrollView content, @NonNull FrameLayout flStateLayout,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView listContact,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull TextView tvIFrameCode,
      @NonNull TextView tvIFrameCodeDes) {
    this.rootView = rootView;
    this.content = content;
    this.flStateLayout = flStateLayout;
    this.ivClose = ivClose;
    this.listContact = listContact;
    this.loading = loading;
    this.retryView = retryView;
    this.tvIFrameCode = tvIFrameCode;
    this.tvIFrameCodeDes = tvIFrameCodeDes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's XML attributes, and
    // false leaves attaching to the step below. If attachToParent is true, parent must be non-null
    // or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoShareInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id holding the first missing
    // ID. Lookups run in field order: if both ivClose and loading are absent, only ivClose is
    // reported.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flStateLayout;
      FrameLayout flStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (flStateLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listContact;
      RecyclerView listContact = ViewBindings.findChildViewById(rootView, id);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvIFrameCode;
      TextView tvIFrameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIFrameCode == null) {
        break missingId;
      }

      id = R.id.tvIFrameCodeDes;
      TextView tvIFrameCodeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIFrameCodeDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new DialogVideoShareInfoBinding((MaterialCardView) rootView, content, flStateLayout,
          ivClose, listContact, loading, retryView, tvIFrameCode, tvIFrameCodeDes);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
