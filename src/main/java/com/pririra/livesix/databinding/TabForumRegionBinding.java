/*
 * Binds tab_forum_region by inflating it straight into a caller-supplied parent and treating that
 * parent as the root. inflate adds the layout's views to the parent, then bind looks up five
 * required children beneath it and passes them to the private constructor. There is no parentless
 * inflate and no attach flag, since the parent is always attached to.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class TabForumRegionBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's parent rather than a view this layout defines, so no
   * cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView tabAo;

  /**
   * The two Selected fields are plain View, so any class is accepted under those ids; the three
   * others must be AppCompatImageView.
   */
  @NonNull
  public final View tabAoSelected;

  @NonNull
  public final AppCompatImageView tabHk;

  @NonNull
  public final View tabHkSelected;

  @NonNull
  public final AppCompatImageView tabSelectedMiddle;

  private TabForumRegionBinding(@NonNull View rootView, @NonNull AppCompatImageView tabAo,
      @NonNull View tabAoSelected, @NonNull AppCompatImageView tabHk, @NonNull View tabHkSelected,
      @NonNull AppCompatImageView tabSelectedMiddle) {
    this.rootView = rootView;
    this.tabAo = tabAo;
    this.tabAoSelected = tabAoSelected;
    this.tabHk = tabHk;
    this.tabHkSelected = tabHkSelected;
    this.tabSelectedMiddle = tabSelectedMiddle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated views are added to parent; inflate's return value is ignored because, with a
   * parent and attaching, it returns that parent.
   */
  @NonNull
  public static TabForumRegionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tab_forum_region, parent);
    // bind receives the parent itself, so getRoot returns the parent, and the lookups cover every
    // child of the parent, not only the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static TabForumRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tabAo, tabAoSelected, tabHk, tabHkSelected, tabSelectedMiddle;
      // if, for example, tabHk were missing, id would hold R.id.tabHk at the break and the message
      // would name it.
      id = R.id.tabAo;
      AppCompatImageView tabAo = ViewBindings.findChildViewById(rootView, id);
      if (tabAo == null) {
        break missingId;
      }

      id = R.id.tabAoSelected;
      View tabAoSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabAoSelected == null) {
        break missingId;
      }

      id = R.id.tabHk;
      AppCompatImageView tabHk = ViewBindings.findChildViewById(rootView, id);
      if (tabHk == null) {
        break missingId;
      }

      id = R.id.tabHkSelected;
      View tabHkSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabHkSelected == null) {
        break missingId;
      }

      id = R.id.tabSelectedMiddle;
      AppCompatImageView tabSelectedMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedMiddle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View is accepted as root.
      return new TabForumRegionBinding(rootView, tabAo, tabAoSelected, tabHk, tabHkSelected,
          tabSelectedMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
