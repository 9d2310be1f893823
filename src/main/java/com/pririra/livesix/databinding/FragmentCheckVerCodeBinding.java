/*
 * Binds the views of the fragment_check_ver_code layout: a toolbar layout, a back image, a
 * RoundEditText, a LoadingView and five text views. inflate creates the layout and calls bind,
 * which casts the root and then looks up nine children by id, throwing on the first one it cannot
 * find. Unlike the other fields, clRoot is not looked up; it is the root view itself.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentCheckVerCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it; a change made through
   * either field shows through the other.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundEditText etCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvInputName;

  @NonNull
  public final AppCompatTextView tvInputTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCheckVerCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolbar,
      @NonNull RoundEditText etCode, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingView loading, @NonNull TextView tvCheck, @NonNull TextView tvGetCode,
      @NonNull AppCompatTextView tvInputName, @NonNull AppCompatTextView tvInputTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvCheck = tvCheck;
    this.tvGetCode = tvGetCode;
    this.tvInputName = tvInputName;
    this.tvInputTips = tvInputTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; attachToParent then decides whether it is added, and needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.fragment_check_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckVerCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; for example, if clToolbar, etCode and ivBack exist but loading
    // does not, id is R.id.loading when the block is left, and the exception reports that name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check; no id is checked for it, so the layout's
      // top-level view becomes clRoot whatever its id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etCode;
      RoundEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvInputName;
      AppCompatTextView tvInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputName == null) {
        break missingId;
      }

      id = R.id.tvInputTips;
      AppCompatTextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clRoot are the same view, so the constructor receives it twice: once for
      // getRoot and once as the public clRoot field.
      return new FragmentCheckVerCodeBinding((ConstraintLayout) rootView, clRoot, clToolbar, etCode,
          ivBack, loading, tvCheck, tvGetCode, tvInputName, tvInputTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
