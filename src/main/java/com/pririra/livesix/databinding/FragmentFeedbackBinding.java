/*
 * Binds fragment_feedback, a ConstraintLayout root holding an edit box, an image RecyclerView,
 * several text views, a loading overlay and plain divider and background views. inflate produces
 * the tree and hands it to bind, which checks thirteen child IDs one after another. bind stops at
 * the first absent ID and throws with its resource name. The root appears twice: the private
 * rootView_ backs getRoot, and the public rootView field is the same object, taken by casting
 * rather than by ID lookup.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentFeedbackBinding implements ViewBinding {

  /**
   * Holds the root for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Refers to the same ConstraintLayout as getRoot; bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvOptimization;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must match the call in bind, because many parameters share the TextView type and a swap would
   * compile silently.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatEditText editText, @NonNull View line, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingContainer, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImg, @NonNull TextView tvFeature,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvOptimization,
      @NonNull TextView tvOther, @NonNull TextView tvSubmit, @NonNull TextView tvType,
      @NonNull TextView tvWordCount, @NonNull View viewBg) {
    this.rootView_ = rootView_;
    this.editText = editText;
    this.line = line;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvFeature = tvFeature;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvOptimization = tvOptimization;
    this.tvOther = tvOther;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvWordCount = tvWordCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below then attaches it, so a parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null jumps past the return with id naming
    // that view. For example, a layout without tvSubmit fails with R.id.tvSubmit even if later
    // views are also absent.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById only searches descendants
      // and would not match the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContent;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvOptimization;
      TextView tvOptimization = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimization == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast again for the getRoot field, and rootView_ fills the public rootView
      // parameter, so both fields hold one instance.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, editText, line, loading,
          loadingContainer, rootView_, rvImg, tvFeature, tvFeedbackContent, tvOptimization, tvOther,
          tvSubmit, tvType, tvWordCount, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
