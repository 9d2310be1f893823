/*
 * Binds video_refresh, whose LinearLayout root must contain a TextView with id srl_title. Either
 * inflate overload builds the tree and calls bind, which returns the binding or throws naming the
 * missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class VideoRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView srlTitle;

  private VideoRefreshBinding(@NonNull LinearLayout rootView, @NonNull TextView srlTitle) {
    this.rootView = rootView;
    this.srlTitle = srlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only supplies layout params; attachToParent set to true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.video_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, id holds R.id.srl_title whenever the block is left, so the message
      // names srl_title, not the field name srlTitle.
      id = R.id.srl_title;
      TextView srlTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new VideoRefreshBinding((LinearLayout) rootView, srlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
