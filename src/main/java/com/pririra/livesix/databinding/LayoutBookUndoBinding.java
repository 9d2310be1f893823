/*
 * Holds typed references to one plain view and three text views that sit under a single root.
 * inflate attaches the layout to the caller's parent and passes that parent to bind. bind resolves
 * the four ids in a fixed order and returns the holder only when all four exist; otherwise it
 * throws, naming the first id that was missing.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutBookUndoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUndo;

  private LayoutBookUndoBinding(@NonNull View rootView, @NonNull View line,
      @NonNull TextView tvChapter, @NonNull TextView tvProgress, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.line = line;
    this.tvChapter = tvChapter;
    this.tvProgress = tvProgress;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookUndoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs even though parent is annotated non-null, so a null parent fails here with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_book_undo, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookUndoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // The lookups run line, tvChapter, tvProgress, tvUndo, and the first null breaks out; if both
    // tvProgress and tvUndo are absent, only tvProgress is reported and tvUndo is never checked.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The constructor is private, so this
      // line is the only place a holder is created.
      return new LayoutBookUndoBinding(rootView, line, tvChapter, tvProgress, tvUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
