/*
 * Binds the dialog_live_more_setting_pip layout, whose root is a ConstraintLayout, exposing a
 * MaterialSwitch and three TextViews as final fields. inflate creates the view tree and passes it
 * to bind. bind checks each of the four children by id and builds the object only when all exist.
 * Otherwise it throws a NullPointerException that names the absent id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pririra.livesix.R;

public final class DialogLiveMoreSettingPipBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch pipSwitch;

  @NonNull
  public final TextView radioContent;

  @NonNull
  public final TextView radioTitle;

  @NonNull
  public final TextView title;

  private DialogLiveMoreSettingPipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch pipSwitch, @NonNull TextView radioContent,
      @NonNull TextView radioTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.pipSwitch = pipSwitch;
    this.radioContent = radioContent;
    this.radioTitle = radioTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreSettingPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params and attaches only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static DialogLiveMoreSettingPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_more_setting_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreSettingPipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if radioTitle is absent, pipSwitch and radioContent are found first, id becomes
    // R.id.radioTitle, the break skips the constructor, and the exception reports that name.
    missingId: {
      id = R.id.pipSwitch;
      MaterialSwitch pipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pipSwitch == null) {
        break missingId;
      }

      id = R.id.radioContent;
      TextView radioContent = ViewBindings.findChildViewById(rootView, id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.radioTitle;
      TextView radioTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast.
      return new DialogLiveMoreSettingPipBinding((ConstraintLayout) rootView, pipSwitch,
          radioContent, radioTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
