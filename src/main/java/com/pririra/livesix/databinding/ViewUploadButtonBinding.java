/*
 * Pairs a linear progress indicator with a text view for the upload button layout. inflate adds
 * the layout to the caller's parent and binds that parent. bind looks up the progress indicator
 * and then the text, and throws naming the first one not found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pririra.livesix.R;

public final class ViewUploadButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView text;

  private ViewUploadButtonBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator progress, @NonNull TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects a null parent explicitly, because the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_upload_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUploadButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // The id is looked up only among rootView's descendants, and the result must be a
      // LinearProgressIndicator or the assignment throws ClassCastException.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewUploadButtonBinding(rootView, progress, text);
    }
    // This is reached only through a break. The message names the resource for progress or text,
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
