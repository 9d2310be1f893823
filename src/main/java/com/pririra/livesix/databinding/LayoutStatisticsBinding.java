/*
 * Wraps the statistics layout's root ConstraintLayout and its ten required child views (a barrier,
 * four RecyclerViews and five TextViews) in one object with public final fields. The inflate
 * overloads build the view tree from R.layout.layout_statistics and hand the root to bind. bind
 * looks up every child by ID and either returns a fully populated binding or throws. Callers
 * therefore get either a binding with every field non-null or no binding at all, and getRoot
 * returns the same root that bind received.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class LayoutStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each view argument
   * for null.
   */
  private LayoutStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rv4, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvDes3, @NonNull TextView tvDes4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container and the view starts out unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root that parent's layout
    // params, while the attach step is left to the explicit addView below; when attachToParent is
    // true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.layout_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view in this order; for example, if rv2 and tvTitle are both absent, the exception names
    // rv2.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvDes3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tvDes4;
      TextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutStatisticsBinding((ConstraintLayout) rootView, barrier, rv1, rv2, rv3, rv4,
          tvDes1, tvDes2, tvDes3, tvDes4, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int ID left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
