/*
 * Binds the item_rich_message_1 layout: a LinearLayout root with two AppCompatImageViews,
 * imageHorizontal and imageVertical, and a SelectableTextView name_tv. inflate inflates the layout
 * and passes the root to bind. bind looks up the three children in order, reporting the first
 * absent one as a NullPointerException with its resource name. It then builds the holder, exposing
 * the root through getRoot and again through the public root field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView;

public final class ItemRichMessage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageHorizontal;

  @NonNull
  public final AppCompatImageView imageVertical;

  @NonNull
  public final SelectableTextView nameTv;

  @NonNull
  public final LinearLayout root;

  private ItemRichMessage1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageHorizontal, @NonNull AppCompatImageView imageVertical,
      @NonNull SelectableTextView nameTv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.imageHorizontal = imageHorizontal;
    this.imageVertical = imageVertical;
    this.nameTv = nameTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichMessage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichMessage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true
    // attaches through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rich_message_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichMessage1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // imageHorizontal is tried first, so it is the id reported if both image views are absent.
      id = R.id.imageHorizontal;
      AppCompatImageView imageHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imageHorizontal == null) {
        break missingId;
      }

      id = R.id.imageVertical;
      AppCompatImageView imageVertical = ViewBindings.findChildViewById(rootView, id);
      if (imageVertical == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // The found view is cast to SelectableTextView on assignment. A name_tv of another class
      // throws ClassCastException instead of the missing-id error.
      SelectableTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup is needed for root: it is the same LinearLayout as rootView, so the root field
      // and getRoot return one object.
      LinearLayout root = (LinearLayout) rootView;

      // Both casts of rootView require a LinearLayout root; any other type throws
      // ClassCastException, after the three children were already found.
      return new ItemRichMessage1Binding((LinearLayout) rootView, imageHorizontal, imageVertical,
          nameTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
