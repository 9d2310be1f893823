/*
 * Gives typed access to the views of the fragment_edit_nickname layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind uses the root, cast to ConstraintLayout, as
 * clRoot and looks up the eight remaining children by ID. It builds the binding only when all
 * eight are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundEditText;
import com.pririra.livesix.R;

public final class FragmentEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind stores the root view here, so clRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundEditText et;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCleanInput;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull RoundEditText et, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCleanInput, @NonNull LoadingView loading,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTextNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.et = et;
    this.ivBack = ivBack;
    this.ivCleanInput = ivCleanInput;
    this.loading = loading;
    this.tvSave = tvSave;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument inflate with a null parent and
    // attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it. Attaching happens on
    // the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException, not the missing-view message, if the layout's root is
      // some other view type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.et;
      // findChildViewById is generic, so a view with this ID but of another class fails the
      // implicit cast on assignment.
      RoundEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCleanInput;
      AppCompatImageView ivCleanInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanInput == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      AppCompatTextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so it occupies two constructor slots.
      return new FragmentEditNicknameBinding((ConstraintLayout) rootView, clRoot, clToolbar, et,
          ivBack, ivCleanInput, loading, tvSave, tvTextNum, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName itself throws if that ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
