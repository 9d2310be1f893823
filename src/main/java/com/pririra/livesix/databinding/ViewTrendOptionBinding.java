/*
 * Gives typed access to the trend option layout: seven numbered slots, each made of an image, a
 * linear layout and a text view, plus a selector text and a divider. inflate attaches the layout
 * to the caller's parent and binds that parent as root, while bind can be called on any existing
 * tree. bind looks up all twenty-three ids in a fixed sequence: the images first, then the
 * layouts, then the slot texts, then the selector and the divider. It returns a holder only if
 * each one is found. Slots are plain separate fields with no array or list, so code that loops
 * over them must name each field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

/**
 * Every field is final and set once by the private constructor, so bind or inflate is the only way
 * to get an instance.
 */
public final class ViewTrendOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is the first of seven image slots numbered 1 to 7. Slot n pairs with llTrendn and
   * tvTrendn only through the shared number, because nothing in this class ties them together.
   */
  @NonNull
  public final AppCompatImageView ivTrend1;

  @NonNull
  public final AppCompatImageView ivTrend2;

  @NonNull
  public final AppCompatImageView ivTrend3;

  @NonNull
  public final AppCompatImageView ivTrend4;

  @NonNull
  public final AppCompatImageView ivTrend5;

  @NonNull
  public final AppCompatImageView ivTrend6;

  @NonNull
  public final AppCompatImageView ivTrend7;

  /**
   * These are the seven layout slots, looked up after all the images. A missing llTrend1 is
   * therefore reported only when every ivTrend view was found.
   */
  @NonNull
  public final LinearLayout llTrend1;

  @NonNull
  public final LinearLayout llTrend2;

  @NonNull
  public final LinearLayout llTrend3;

  @NonNull
  public final LinearLayout llTrend4;

  @NonNull
  public final LinearLayout llTrend5;

  @NonNull
  public final LinearLayout llTrend6;

  @NonNull
  public final LinearLayout llTrend7;

  /**
   * These are the seven text slots, typed as AppCompatTextView. A plain TextView with one of these
   * ids would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvTrend1;

  @NonNull
  public final AppCompatTextView tvTrend2;

  @NonNull
  public final AppCompatTextView tvTrend3;

  @NonNull
  public final AppCompatTextView tvTrend4;

  @NonNull
  public final AppCompatTextView tvTrend5;

  @NonNull
  public final AppCompatTextView tvTrend6;

  @NonNull
  public final AppCompatTextView tvTrend7;

  /**
   * This is a single text view outside the numbered slots and is looked up after all twenty-one
   * slot views.
   */
  @NonNull
  public final AppCompatTextView tvTrendSelector;

  /**
   * This is declared as a plain View, so any widget type with this id passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vDivider;

  /**
   * This takes twenty-three views positionally, with runs of seven arguments of the same type. A
   * reordering mistake among same-typed arguments compiles and silently binds the wrong slot.
   */
  private ViewTrendOptionBinding(@NonNull View rootView, @NonNull AppCompatImageView ivTrend1,
      @NonNull AppCompatImageView ivTrend2, @NonNull AppCompatImageView ivTrend3,
      @NonNull AppCompatImageView ivTrend4, @NonNull AppCompatImageView ivTrend5,
      @NonNull AppCompatImageView ivTrend6, @NonNull AppCompatImageView ivTrend7,
      @NonNull LinearLayout llTrend1, @NonNull LinearLayout llTrend2,
      @NonNull LinearLayout llTrend3, @NonNull LinearLayout llTrend4,
      @NonNull LinearLayout llTrend5, @NonNull LinearLayout llTrend6,
      @NonNull LinearLayout llTrend7, @NonNull AppCompatTextView tvTrend1,
      @NonNull AppCompatTextView tvTrend2, @NonNull AppCompatTextView tvTrend3,
      @NonNull AppCompatTextView tvTrend4, @NonNull AppCompatTextView tvTrend5,
      @NonNull AppCompatTextView tvTrend6, @NonNull AppCompatTextView tvTrend7,
      @NonNull AppCompatTextView tvTrendSelector, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivTrend1 = ivTrend1;
    this.ivTrend2 = ivTrend2;
    this.ivTrend3 = ivTrend3;
    this.ivTrend4 = ivTrend4;
    this.ivTrend5 = ivTrend5;
    this.ivTrend6 = ivTrend6;
    this.ivTrend7 = ivTrend7;
    this.llTrend1 = llTrend1;
    this.llTrend2 = llTrend2;
    this.llTrend3 = llTrend3;
    this.llTrend4 = llTrend4;
    this.llTrend5 = llTrend5;
    this.llTrend6 = llTrend6;
    this.llTrend7 = llTrend7;
    this.tvTrend1 = tvTrend1;
    this.tvTrend2 = tvTrend2;
    this.tvTrend3 = tvTrend3;
    this.tvTrend4 = tvTrend4;
    this.tvTrend5 = tvTrend5;
    this.tvTrend6 = tvTrend6;
    this.tvTrend7 = tvTrend7;
    this.tvTrendSelector = tvTrendSelector;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check rejects it before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means that calling inflate twice on the same parent adds the layout's
    // views a second time, and bind then searches a parent that contains both copies.
    inflater.inflate(R.layout.view_trend_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrendOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the twenty-three checks jump straight to the error path with
    // id naming the view that failed.
    missingId: {
      id = R.id.ivTrend1;
      // findChildViewById only searches below rootView, so if rootView is not a ViewGroup this
      // lookup returns null and the exception names ivTrend1.
      AppCompatImageView ivTrend1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend1 == null) {
        break missingId;
      }

      id = R.id.ivTrend2;
      AppCompatImageView ivTrend2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend2 == null) {
        break missingId;
      }

      id = R.id.ivTrend3;
      AppCompatImageView ivTrend3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend3 == null) {
        break missingId;
      }

      id = R.id.ivTrend4;
      AppCompatImageView ivTrend4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend4 == null) {
        break missingId;
      }

      id = R.id.ivTrend5;
      AppCompatImageView ivTrend5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend5 == null) {
        break missingId;
      }

      id = R.id.ivTrend6;
      AppCompatImageView ivTrend6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend6 == null) {
        break missingId;
      }

      id = R.id.ivTrend7;
      AppCompatImageView ivTrend7 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend7 == null) {
        break missingId;
      }

      // The layout lookups start here. Reaching this point means all seven images were found.
      id = R.id.llTrend1;
      LinearLayout llTrend1 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend1 == null) {
        break missingId;
      }

      id = R.id.llTrend2;
      LinearLayout llTrend2 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend2 == null) {
        break missingId;
      }

      id = R.id.llTrend3;
      LinearLayout llTrend3 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend3 == null) {
        break missingId;
      }

      id = R.id.llTrend4;
      LinearLayout llTrend4 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend4 == null) {
        break missingId;
      }

      id = R.id.llTrend5;
      LinearLayout llTrend5 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend5 == null) {
        break missingId;
      }

      id = R.id.llTrend6;
      LinearLayout llTrend6 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend6 == null) {
        break missingId;
      }

      id = R.id.llTrend7;
      LinearLayout llTrend7 = ViewBindings.findChildViewById(rootView, id);
      if (llTrend7 == null) {
        break missingId;
      }

      // The text lookups start here. An id that matches a view of another class throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      id = R.id.tvTrend1;
      AppCompatTextView tvTrend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend1 == null) {
        break missingId;
      }

      id = R.id.tvTrend2;
      AppCompatTextView tvTrend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend2 == null) {
        break missingId;
      }

      id = R.id.tvTrend3;
      AppCompatTextView tvTrend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend3 == null) {
        break missingId;
      }

      id = R.id.tvTrend4;
      AppCompatTextView tvTrend4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend4 == null) {
        break missingId;
      }

      id = R.id.tvTrend5;
      AppCompatTextView tvTrend5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend5 == null) {
        break missingId;
      }

      id = R.id.tvTrend6;
      AppCompatTextView tvTrend6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend6 == null) {
        break missingId;
      }

      id = R.id.tvTrend7;
      AppCompatTextView tvTrend7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend7 == null) {
        break missingId;
      }

      // This is the last typed lookup before the divider. If both this view and vDivider are
      // absent, only this id is reported.
      id = R.id.tvTrendSelector;
      AppCompatTextView tvTrendSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendSelector == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The generic lookup is assigned to a View, so only a missing id, never a type mismatch, can
      // fail this step.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly: images, layouts, slot
      // texts, selector, divider.
      return new ViewTrendOptionBinding(rootView, ivTrend1, ivTrend2, ivTrend3, ivTrend4, ivTrend5,
          ivTrend6, ivTrend7, llTrend1, llTrend2, llTrend3, llTrend4, llTrend5, llTrend6, llTrend7,
          tvTrend1, tvTrend2, tvTrend3, tvTrend4, tvTrend5, tvTrend6, tvTrend7, tvTrendSelector,
          vDivider);
    }
    // id still holds the value from the step that broke out, so the message names exactly one view
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
