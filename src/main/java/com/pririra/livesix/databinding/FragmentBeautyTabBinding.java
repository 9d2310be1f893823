/*
 * Binds the fragment_beauty_tab layout: a FrameLayout root holding a tab container FrameLayout, a
 * fragment container, a LinearLayout of tabs and two text views for image and video. Both inflate
 * overloads funnel into bind, which resolves the five children in declaration order. Success
 * yields a holder of final references; the first missing child stops the lookups and raises an
 * exception naming its id.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class FragmentBeautyTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from llTabContainer: this one is a FrameLayout under the flTabContainer id.
   */
  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  /**
   * tvImage and tvVideo share a type, so their argument positions here and in bind must stay
   * aligned.
   */
  private FragmentBeautyTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTabContainer,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout llTabContainer,
      @NonNull TextView tvImage, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.flTabContainer = flTabContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.llTabContainer = llTabContainer;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value. The addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beauty_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // For example, if flTabContainer and fragmentContainerView resolve but llTabContainer does
    // not, the break leaves id at R.id.llTabContainer, and tvImage and tvVideo are never looked
    // up.
    missingId: {
      id = R.id.flTabContainer;
      FrameLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new FragmentBeautyTabBinding((FrameLayout) rootView, flTabContainer,
          fragmentContainerView, llTabContainer, tvImage, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through an exception means callers get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
