/*
 * Keeps direct references to the five views of the live result content layout, so callers do not
 * repeat id lookups. inflate adds the layout's views into a parent supplied by the caller and then
 * binds that same parent, so the parent becomes the root that getRoot returns. bind resolves each
 * required child by id in a fixed order and builds the holder only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first id that failed.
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
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class ViewLiveResultContentBinding implements ViewBinding {
  /**
   * This is the view given to bind. When the holder comes from inflate, it is the caller's parent,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNextIssue;

  @NonNull
  public final TextView tvResultTitle;

  private ViewLiveResultContentBinding(@NonNull View rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull TextView tvMore, @NonNull TextView tvNextIssue, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.tvMore = tvMore;
    this.tvNextIssue = tvNextIssue;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check makes a null
    // parent fail here with a clear message rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null and no attach flag is passed, the inflated views are added to
    // parent and the returned view is ignored, which is why bind searches parent rather than a new
    // root.
    inflater.inflate(R.layout.view_live_result_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveResultContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the view that was
    // not found. Falling through to the return means all five views were present.
    missingId: {
      id = R.id.ballOptionRowView_sxwx;
      // findChildViewById searches only inside rootView's children, so a rootView that is not a
      // ViewGroup makes this first lookup return null and bind throw for this id.
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNextIssue;
      TextView tvNextIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIssue == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      return new ViewLiveResultContentBinding(rootView, ballOptionRowViewSxwx, ballRowView, tvMore,
          tvNextIssue, tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
