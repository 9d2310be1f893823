/*
 * Gives typed access to the views of the fragment_media_library layout. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by resource ID and
 * calls the private constructor only once all eight are found. A missing child ends with a
 * NullPointerException naming its ID, so no built instance holds a null view field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentMediaLibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so every instance comes from bind, after each view was checked for null.
   */
  private FragmentMediaLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loading, @NonNull RetryView retryView, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvLanguage, @NonNull RecyclerView rvSubCategory,
      @NonNull RecyclerView rvVideo, @NonNull RecyclerView rvYear,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.retryView = retryView;
    this.rvArea = rvArea;
    this.rvLanguage = rvLanguage;
    this.rvSubCategory = rvSubCategory;
    this.rvVideo = rvVideo;
    this.rvYear = rvYear;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater with attach false, so it only supplies layout params and
   * the call returns the layout's own root. That root is then attached by hand, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaLibraryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it at the first missing
    // child in the order below. If loading exists but retryView does not, id is R.id.retryView at
    // the throw.
    missingId: {
      id = R.id.loading;
      // Searches the descendants of rootView and yields null when none has this ID.
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.rvYear;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a ConstraintLayout.
      return new FragmentMediaLibraryBinding((ConstraintLayout) rootView, loading, retryView,
          rvArea, rvLanguage, rvSubCategory, rvVideo, rvYear, smartRefreshLayout);
    }
    // Converts the numeric ID to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
