/*
 * Gives typed access to the views of the dialog_download_video layout. The inflate overloads
 * inflate that layout and hand its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up seven child ids in order and either returns a binding whose fields are
 * all non-null or throws naming the first missing id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.view.CircleProgressView;

public final class DialogDownloadVideoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as LinearLayout and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final CircleProgressView viewProgress;

  /**
   * Private, so the only way to get an instance is through bind after all seven lookups have
   * succeeded, which makes every field non-null from construction on.
   */
  private DialogDownloadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupContent,
      @NonNull AppCompatImageView ivClose, @NonNull LoadingView loading,
      @NonNull TextView tvFileSize, @NonNull TextView tvProgress,
      @NonNull CircleProgressView viewProgress) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.loading = loading;
    this.tvFileSize = tvFileSize;
    this.tvProgress = tvProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // what bind needs, and attaching is then done by hand. With attachToParent true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, skipping every later lookup.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircleProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogDownloadVideoBinding((LinearLayout) rootView, clContent, groupContent,
          ivClose, loading, tvFileSize, tvProgress, viewProgress);
    }
    // getResourceName returns the package-qualified name, so a missing tvProgress yields a message
    // ending in com.pririra.livesix:id/tvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
