/*
 * Keeps references to six views of the marquee layout: a HorizontalScrollView, a LinearLayout and
 * two TextView/View pairs. inflate adds the layout into a required parent and binds that parent,
 * so getRoot returns the caller's own view rather than a new one. bind checks the IDs in field
 * order, throws naming the first absent one, and never returns a partly filled binding.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutMarqueeTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  /**
   * The two TextView and two View parameters sit side by side, so swapping text1 with text2 or
   * viewSpace1 with viewSpace2 compiles; the order must match the call in bind.
   */
  private LayoutMarqueeTextViewBinding(@NonNull View rootView, @NonNull LinearLayout llText,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull View viewSpace1, @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.llText = llText;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarqueeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_marquee_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarqueeTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the code after it with id still set, and only a
    // full run returns. E.g. with text2 absent, llText, scrollView and text1 are found, id is
    // R.id.text2 at the break, and the viewSpace lookups never run.
    missingId: {
      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      return new LayoutMarqueeTextViewBinding(rootView, llText, scrollView, text1, text2,
          viewSpace1, viewSpace2);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
