/*
 * Binds the seven child views of the fragment_coldhot layout under a LinearLayout root: a
 * RecyclerView, a SmartRefreshLayout, a LoadingView, a RetryView and three text views. inflate
 * builds the layout and passes its root to bind. bind resolves the children by id in a fixed order
 * and either returns a binding holding all of them or throws on the first one absent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

public final class FragmentColdhotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPeriodCount;

  @NonNull
  public final TextView tvSortCold;

  @NonNull
  public final TextView tvSortHot;

  private FragmentColdhotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvPeriodCount,
      @NonNull TextView tvSortCold, @NonNull TextView tvSortHot) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPeriodCount = tvPeriodCount;
    this.tvSortCold = tvSortCold;
    this.tvSortHot = tvSortHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColdhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColdhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; the root is added
    // by hand below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coldhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColdhotBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup; if list, loading and retryView are found but
    // smartRefreshLayout is not, the throw reports R.id.smartRefreshLayout and the three later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.list;
      // A null from findChildViewById is what triggers the break, while a view with this id but of
      // another class throws ClassCastException on this assignment instead.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPeriodCount;
      TextView tvPeriodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodCount == null) {
        break missingId;
      }

      id = R.id.tvSortCold;
      TextView tvSortCold = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCold == null) {
        break missingId;
      }

      id = R.id.tvSortHot;
      TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type would be.
      return new FragmentColdhotBinding((LinearLayout) rootView, list, loading, retryView,
          smartRefreshLayout, tvPeriodCount, tvSortCold, tvSortHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
