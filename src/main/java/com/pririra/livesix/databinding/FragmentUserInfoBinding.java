/*
 * Binds the user-info layout: a LinearLayout root with a toolbar holding a back image and a title,
 * plus avatar, nickname and summary rows. Each row has a container, a key label, a value view and
 * an arrow image, and the nickname and summary rows also have a state label. Inflating creates the
 * tree and passes its root to bind. bind resolves seventeen children one at a time, in
 * alphabetical order of field name, and fails on the first one it cannot find. Beyond the views
 * themselves the binding keeps no state, and callers reach every view through its public final
 * fields.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririra.livesix.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * This field is typed as ShapeableImageView, not AppCompatImageView. bind casts the found view
   * to this type, so the layout must declare a ShapeableImageView or a subclass here, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNicknameArrow;

  @NonNull
  public final AppCompatImageView ivSummaryArrow;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final AppCompatTextView tvAvatarKey;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameKey;

  @NonNull
  public final AppCompatTextView tvNicknameState;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvSummaryKey;

  @NonNull
  public final AppCompatTextView tvSummaryState;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes in views that were
   * all found under the same root.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarArrow, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNicknameArrow, @NonNull AppCompatImageView ivSummaryArrow,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llSummary, @NonNull AppCompatTextView tvAvatarKey,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNicknameKey,
      @NonNull AppCompatTextView tvNicknameState, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvSummaryKey, @NonNull AppCompatTextView tvSummaryState,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivBack = ivBack;
    this.ivNicknameArrow = ivNicknameArrow;
    this.ivSummaryArrow = ivSummaryArrow;
    this.llAvatar = llAvatar;
    this.llNickname = llNickname;
    this.llSummary = llSummary;
    this.tvAvatarKey = tvAvatarKey;
    this.tvNickname = tvNickname;
    this.tvNicknameKey = tvNicknameKey;
    this.tvNicknameState = tvNicknameState;
    this.tvSummary = tvSummary;
    this.tvSummaryKey = tvSummaryKey;
    this.tvSummaryState = tvSummaryState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. This is the view to attach to a container, or
    // to return as a screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the root is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the return value the
    // inflated root rather than the parent, and the manual addView afterwards requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seventeen lookups run in a fixed sequence, and id is overwritten before each one, so
    // after a break it still holds the ID that failed. If clToolbar and tvTitle were both missing,
    // only clToolbar would be reported, because the search stops at the first null.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so every view
      // bound here must sit below the LinearLayout root.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarArrow;
      AppCompatImageView ivAvatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNicknameArrow;
      AppCompatImageView ivNicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameArrow == null) {
        break missingId;
      }

      id = R.id.ivSummaryArrow;
      AppCompatImageView ivSummaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryArrow == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.tvAvatarKey;
      AppCompatTextView tvAvatarKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarKey == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameKey;
      AppCompatTextView tvNicknameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameKey == null) {
        break missingId;
      }

      id = R.id.tvNicknameState;
      AppCompatTextView tvNicknameState = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameState == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryKey;
      AppCompatTextView tvSummaryKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryKey == null) {
        break missingId;
      }

      id = R.id.tvSummaryState;
      AppCompatTextView tvSummaryState = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only once all seventeen views are non-null, and the cast requires the
      // layout root to be a LinearLayout.
      return new FragmentUserInfoBinding((LinearLayout) rootView, clToolbar, ivAvatar,
          ivAvatarArrow, ivBack, ivNicknameArrow, ivSummaryArrow, llAvatar, llNickname, llSummary,
          tvAvatarKey, tvNickname, tvNicknameKey, tvNicknameState, tvSummary, tvSummaryKey,
          tvSummaryState, tvTitle);
    }
    // The numeric ID is mapped back to its resource name so that the exception says which view is
    // missing. Callers of bind see this failure as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
