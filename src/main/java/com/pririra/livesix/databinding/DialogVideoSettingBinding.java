/*
 * Binds the dialog_video_setting layout, a MaterialCardView root with three MaterialSwitch
 * children and four TextView children. The inflate overloads create the tree and delegate to bind,
 * which resolves the seven children by ID in order. It builds the holder only when all are
 * present; the first missing one ends the call with a NullPointerException naming it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pririra.livesix.R;

public final class DialogVideoSettingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each switch field requires a MaterialSwitch at its ID; another view class there makes its
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialSwitch switchComment;

  @NonNull
  public final MaterialSwitch switchDownload;

  @NonNull
  public final MaterialSwitch switchTop;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so every instance comes from bind with all seven references already checked for null.
   */
  private DialogVideoSettingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialSwitch switchComment, @NonNull MaterialSwitch switchDownload,
      @NonNull MaterialSwitch switchTop, @NonNull TextView tvComment, @NonNull TextView tvDelete,
      @NonNull TextView tvDownload, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.switchComment = switchComment;
    this.switchDownload = switchDownload;
    this.switchTop = switchTop;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent it only derives the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_video_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attaching happens here by hand when requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out keeps the ID that failed. If switchTop is
    // missing, the two switches before it were found and the four TextView lookups never run.
    missingId: {
      id = R.id.switchComment;
      MaterialSwitch switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switchDownload;
      MaterialSwitch switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.switchTop;
      MaterialSwitch switchTop = ViewBindings.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogVideoSettingBinding((MaterialCardView) rootView, switchComment,
          switchDownload, switchTop, tvComment, tvDelete, tvDownload, tvTop);
    }
    // Only reached by a break, so id is the first absent child's ID, turned into its qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
