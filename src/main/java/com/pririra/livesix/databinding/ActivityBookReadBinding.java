/*
 * Gives typed access to the views of the activity_book_read layout, whose root is a FrameLayout.
 * inflate builds the tree and passes the root to bind. bind looks up the seven required children
 * by ID, in field order, and constructs the binding only when every one is found; otherwise it
 * throws naming the first missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.book.read.reader.PageView;
import com.pririra.livesix.ui.book.read.view.BookCoverView;
import com.pririra.livesix.ui.book.read.view.BookMenuView;
import com.pririra.livesix.ui.book.read.view.BookStateView;
import com.pririra.livesix.ui.book.read.view.ChapterUndoView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BookCoverView bookCoverView;

  @NonNull
  public final BookMenuView bookMenuView;

  @NonNull
  public final BookStateView bookStateView;

  @NonNull
  public final ChapterUndoView chapterUndoView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final View viewMaskEyeProtection;

  /**
   * Reached only from bind once all seven lookups succeeded, so no field of a bound instance is
   * null.
   */
  private ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull BookCoverView bookCoverView, @NonNull BookMenuView bookMenuView, @NonNull BookStateView bookStateView, @NonNull ChapterUndoView chapterUndoView, @NonNull FrameLayout flLoading, @NonNull PageView pageView, @NonNull View viewMaskEyeProtection) {
    this.rootView = rootView;
    this.bookCoverView = bookCoverView;
    this.bookMenuView = bookMenuView;
    this.bookStateView = bookStateView;
    this.chapterUndoView = chapterUndoView;
    this.flLoading = flLoading;
    this.pageView = pageView;
    this.viewMaskEyeProtection = viewMaskEyeProtection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If bookCoverView and bookMenuView are
    // found but bookStateView is not, id holds R.id.bookStateView at the break, and
    // chapterUndoView, flLoading, pageView and viewMaskEyeProtection are never looked up.
    missingId: {
      id = R.id.bookCoverView;
      BookCoverView bookCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverView == null) {
        break missingId;
      }

      id = R.id.bookMenuView;
      BookMenuView bookMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bookMenuView == null) {
        break missingId;
      }

      id = R.id.bookStateView;
      BookStateView bookStateView = ViewBindings.findChildViewById(rootView, id);
      if (bookStateView == null) {
        break missingId;
      }

      id = R.id.chapterUndoView;
      ChapterUndoView chapterUndoView = ViewBindings.findChildViewById(rootView, id);
      if (chapterUndoView == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.viewMaskEyeProtection;
      // Declared as a plain View, so a view of any class carrying this ID satisfies the lookup.
      View viewMaskEyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskEyeProtection == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a root of
      // another class.
      return new ActivityBookReadBinding((FrameLayout) rootView, bookCoverView, bookMenuView, bookStateView, chapterUndoView, flLoading, pageView, viewMaskEyeProtection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field, so a
    // layout lacking any required ID fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
