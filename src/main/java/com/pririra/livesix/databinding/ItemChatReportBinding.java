/*
 * Inflates or wraps the item_chat_report layout and exposes its check mark, description and title
 * views. inflate builds the tree and delegates to bind. bind finds the three children in order and
 * creates the binding only when all are present. Otherwise it throws naming the first one missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemChatReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemChatReportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCheck, @NonNull TextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the return value is the row view with params from parent. The
    // explicit addView for attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCheck, tvDes, tvTitle. If ivCheck exists but tvDes does not, the block exits
    // with id equal to R.id.tvDes and tvTitle is skipped.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all three children resolved. A root other than ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ItemChatReportBinding((ConstraintLayout) rootView, ivCheck, tvDes, tvTitle);
    }
    // Converting the stored id to its resource name makes the exception read like "Missing
    // required view with ID: …id/tvDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
