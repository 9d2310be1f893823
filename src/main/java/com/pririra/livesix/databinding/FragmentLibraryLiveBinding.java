/*
 * Wraps the fragment_library_live layout so callers reach its frame, list, loading, retry and
 * refresh views as typed fields instead of by ID lookups. Both inflate overloads end in bind,
 * which resolves the views in a fixed order and either builds the holder or throws, naming the
 * first ID it could not find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * The constructor is private, so instances come only from bind, and every field is therefore set
 * and non-null.
 */
public final class FragmentLibraryLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final RecyclerView listRecommend;

  @NonNull
  public final LoadingView loadingRecommend;

  @NonNull
  public final RetryView retryViewRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutRecommend;

  private FragmentLibraryLiveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRecommend,
      @NonNull RecyclerView listRecommend, @NonNull LoadingView loadingRecommend,
      @NonNull RetryView retryViewRecommend,
      @NonNull SmartRefreshLayout smartRefreshLayoutRecommend) {
    this.rootView = rootView;
    this.flRecommend = flRecommend;
    this.listRecommend = listRecommend;
    this.loadingRecommend = loadingRecommend;
    this.retryViewRecommend = retryViewRecommend;
    this.smartRefreshLayoutRecommend = smartRefreshLayoutRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand. Passing parent still lets the
   * inflater build layout params from it. If attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentLibraryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_library_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A failed lookup breaks out of this labeled
    // block with id still holding the ID that failed, so only the first missing view is reported.
    missingId: {
      id = R.id.flRecommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.listRecommend;
      RecyclerView listRecommend = ViewBindings.findChildViewById(rootView, id);
      if (listRecommend == null) {
        break missingId;
      }

      id = R.id.loadingRecommend;
      LoadingView loadingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecommend == null) {
        break missingId;
      }

      id = R.id.retryViewRecommend;
      RetryView retryViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRecommend == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutRecommend;
      SmartRefreshLayout smartRefreshLayoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutRecommend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentLibraryLiveBinding((LinearLayout) rootView, flRecommend, listRecommend,
          loadingRecommend, retryViewRecommend, smartRefreshLayoutRecommend);
    }
    // For example, if listRecommend is absent, id still equals R.id.listRecommend after the break,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
