/*
 * Binds a FrameLayout-rooted layout that holds a single title TextView. inflate creates it from
 * R.layout.mark_six_tab, attaches it only on request, and passes the root to bind. bind resolves
 * mark_six_tab_title and throws if it is absent, so a returned binding always has both fields set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class MarkSixTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView markSixTabTitle;

  private MarkSixTabBinding(@NonNull FrameLayout rootView, @NonNull TextView markSixTabTitle) {
    this.rootView = rootView;
    this.markSixTabTitle = markSixTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkSixTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkSixTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView call; a parent passed with
    // false still gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.mark_six_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkSixTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mark_six_tab_title;
      TextView markSixTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (markSixTabTitle == null) {
        break missingId;
      }

      return new MarkSixTabBinding((FrameLayout) rootView, markSixTabTitle);
    }
    // Reached only when the title lookup returned null; getResourceName turns the int ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
