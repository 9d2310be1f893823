/*
 * Inflates the dialog_common_2 layout and holds its root FrameLayout with six required children:
 * four AppCompatTextViews and two plain Views. Both inflate overloads pass the new tree to bind.
 * bind resolves each id in alphabetical field order, builds the binding only when all six are
 * present, and otherwise throws a NullPointerException carrying the resource name of the first id
 * not found.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class DialogCommon2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * vDividerTop.
   */
  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  /**
   * Private, so instances exist only through bind, once every lookup has returned non-null.
   */
  private DialogCommon2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDividerBottom,
      @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the view is returned detached, and no parent is
    // available to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the FrameLayout root itself; parent, when
    // non-null, still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_common_2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon2Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in id for the
      // message.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerBottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.vDividerTop;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when all six children
      // were found.
      return new DialogCommon2Binding((FrameLayout) rootView, tvCancel, tvConfirm, tvMessage,
          tvTitle, vDividerBottom, vDividerTop);
    }
    // Example: if tvTitle and vDividerTop are both absent, the fourth lookup breaks first, so the
    // message reports tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
