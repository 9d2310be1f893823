/*
 * Binds the fragment_gallery_live layout: it inflates the layout or takes an existing root, looks
 * up eleven required child views by id, and keeps them in final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind checks each id in a fixed
 * order and either builds the holder or throws an exception naming the first id it could not find.
 * The root must be a ConstraintLayout, because bind casts it and getRoot returns it as one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGalleryLiveBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; it is non-null whenever an instance exists,
   * because bind constructs only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field here is non-null after construction, because bind throws rather than
   * pass a missing view to the constructor.
   */
  @NonNull
  public final FrameLayout flMoreOptionList;

  @NonNull
  public final FrameLayout flTopOptionList;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvMoreOptionList;

  @NonNull
  public final RecyclerView rvTopOptionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTopOptionMore;

  /**
   * Private, so inflate or bind is the only way to get an instance, and both have already found
   * every argument.
   */
  private FragmentGalleryLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMoreOptionList, @NonNull FrameLayout flTopOptionList, @NonNull LoadingView loading, @NonNull RecyclerView recyclerViewImage, @NonNull RetryView retryView, @NonNull RecyclerView rvMoreOptionList, @NonNull RecyclerView rvTopOptionList, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDone, @NonNull TextView tvReset, @NonNull TextView tvTopOptionMore) {
    this.rootView = rootView;
    this.flMoreOptionList = flMoreOptionList;
    this.flTopOptionList = flTopOptionList;
    this.loading = loading;
    this.recyclerViewImage = recyclerViewImage;
    this.retryView = retryView;
    this.rvMoreOptionList = rvMoreOptionList;
    this.rvTopOptionList = rvTopOptionList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDone = tvDone;
    this.tvReset = tvReset;
    this.tvTopOptionMore = tvTopOptionMore;
  }

  /**
   * Returns the same root that was inflated or passed to bind, typed as ConstraintLayout to match
   * the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's XML layout_ attributes produce no LayoutParams, so the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentGalleryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static FragmentGalleryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the layout's
    // attributes, while inflate still returns the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_gallery_live, parent, false);
    // Attaching happens by hand after inflation, so the value handed to bind stays the layout root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id with ViewBindings.findChildViewById, which searches the children of
   * rootView and their subtrees but does not match rootView itself.
   */
  @NonNull
  public static FragmentGalleryLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction; only
    // a pass through all eleven checks reaches the return.
    missingId: {
      id = R.id.flMoreOptionList;
      FrameLayout flMoreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (flMoreOptionList == null) {
        break missingId;
      }

      id = R.id.flTopOptionList;
      FrameLayout flTopOptionList = ViewBindings.findChildViewById(rootView, id);
      if (flTopOptionList == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvMoreOptionList;
      RecyclerView rvMoreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreOptionList == null) {
        break missingId;
      }

      id = R.id.rvTopOptionList;
      RecyclerView rvTopOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopOptionList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTopOptionMore;
      TextView tvTopOptionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOptionMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGalleryLiveBinding((ConstraintLayout) rootView, flMoreOptionList, flTopOptionList, loading, recyclerViewImage, retryView, rvMoreOptionList, rvTopOptionList, smartRefreshLayout, tvDone, tvReset, tvTopOptionMore);
    }
    // Example: if the first four lookups succeed and retryView is absent, id still equals
    // R.id.retryView, so getResourceName gives its name in package:id/retryView form. Only that
    // first missing view is reported, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
