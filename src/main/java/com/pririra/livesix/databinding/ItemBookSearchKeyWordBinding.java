/*
 * Inflates or wraps the item_book_search_key_word layout and keeps references to its search icon
 * and keyword text. inflate produces the view and passes it to bind. bind finds both children
 * before constructing the binding, so the fields are never null once an instance exists.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemBookSearchKeyWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextView tvKeyword;

  private ItemBookSearchKeyWordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSearch, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view, not parent, depends on attachToRoot being false. attachToParent
    // then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_search_key_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSearchKeyWordBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, ivSearch then tvKeyword, share one exit. If ivSearch is missing, tvKeyword is
    // never searched for, and the error names ivSearch.
    missingId: {
      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws a ClassCastException
      // here.
      return new ItemBookSearchKeyWordBinding((ConstraintLayout) rootView, ivSearch, tvKeyword);
    }
    // id still holds the failed identifier, so getResourceName yields a readable name like
    // "…id/tvKeyword" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
