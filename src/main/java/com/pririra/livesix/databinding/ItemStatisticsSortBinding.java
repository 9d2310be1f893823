/*
 * Holds typed references to the views of the item_statistics_sort layout so callers can use them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * view the caller inflated. bind finds seven child views by ID and uses the root itself as llSort.
 * It throws at the first ID it cannot find, so a returned binding has every field set.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemStatisticsSortBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind stores the same object here and in llSort.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSortByCount;

  @NonNull
  public final AppCompatImageView ivSortByNum;

  @NonNull
  public final View line;

  /**
   * Not a child lookup: bind assigns the root view here, so llSort and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortByCount;

  @NonNull
  public final LinearLayout llSortByNum;

  @NonNull
  public final AppCompatTextView tvSortByCount;

  @NonNull
  public final AppCompatTextView tvSortByNum;

  private ItemStatisticsSortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSortByCount, @NonNull AppCompatImageView ivSortByNum,
      @NonNull View line, @NonNull LinearLayout llSort, @NonNull LinearLayout llSortByCount,
      @NonNull LinearLayout llSortByNum, @NonNull AppCompatTextView tvSortByCount,
      @NonNull AppCompatTextView tvSortByNum) {
    this.rootView = rootView;
    this.ivSortByCount = ivSortByCount;
    this.ivSortByNum = ivSortByNum;
    this.line = line;
    this.llSort = llSort;
    this.llSortByCount = llSortByCount;
    this.llSortByNum = llSortByNum;
    this.tvSortByCount = tvSortByCount;
    this.tvSortByNum = tvSortByNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the parent only supplies layout parameters; addView then
   * attaches it when attachToParent is true, which fails with NullPointerException if parent is
   * null.
   */
  @NonNull
  public static ItemStatisticsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break leaves it naming the first missing view;
    // if ivSortByNum is absent, line and every later view are never searched.
    missingId: {
      id = R.id.ivSortByCount;
      AppCompatImageView ivSortByCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByCount == null) {
        break missingId;
      }

      id = R.id.ivSortByNum;
      AppCompatImageView ivSortByNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails here with ClassCastException,
      // not the missing-view error.
      LinearLayout llSort = (LinearLayout) rootView;

      id = R.id.llSortByCount;
      LinearLayout llSortByCount = ViewBindings.findChildViewById(rootView, id);
      if (llSortByCount == null) {
        break missingId;
      }

      id = R.id.llSortByNum;
      LinearLayout llSortByNum = ViewBindings.findChildViewById(rootView, id);
      if (llSortByNum == null) {
        break missingId;
      }

      id = R.id.tvSortByCount;
      AppCompatTextView tvSortByCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByCount == null) {
        break missingId;
      }

      id = R.id.tvSortByNum;
      AppCompatTextView tvSortByNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByNum == null) {
        break missingId;
      }

      return new ItemStatisticsSortBinding((LinearLayout) rootView, ivSortByCount, ivSortByNum,
          line, llSort, llSortByCount, llSortByNum, tvSortByCount, tvSortByNum);
    }
    // Reached only through a break; getResourceName turns the int into a readable name ending in
    // something like :id/line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
