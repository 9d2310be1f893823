/*
 * Binds the item_mine_rank_menu layout: three rank rows are found by id, and llRankings is the
 * root LinearLayout itself. The inflate overloads pass the new tree to bind, which either returns
 * a binding with every field set or throws naming the first missing row.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemMineRankMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContributeRank;

  @NonNull
  public final LinearLayout llExperienceRank;

  @NonNull
  public final LinearLayout llFansRank;

  @NonNull
  public final LinearLayout llRankings;

  private ItemMineRankMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContributeRank, @NonNull LinearLayout llExperienceRank,
      @NonNull LinearLayout llFansRank, @NonNull LinearLayout llRankings) {
    this.rootView = rootView;
    this.llContributeRank = llContributeRank;
    this.llExperienceRank = llExperienceRank;
    this.llFansRank = llFansRank;
    this.llRankings = llRankings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRankMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams; the addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_rank_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRankMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order llContributeRank, llExperienceRank, llFansRank; the first null
      // breaks out with id naming that view.
      id = R.id.llContributeRank;
      LinearLayout llContributeRank = ViewBindings.findChildViewById(rootView, id);
      if (llContributeRank == null) {
        break missingId;
      }

      id = R.id.llExperienceRank;
      LinearLayout llExperienceRank = ViewBindings.findChildViewById(rootView, id);
      if (llExperienceRank == null) {
        break missingId;
      }

      id = R.id.llFansRank;
      LinearLayout llFansRank = ViewBindings.findChildViewById(rootView, id);
      if (llFansRank == null) {
        break missingId;
      }

      // llRankings, rootView and getRoot() are the same view; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRankings = (LinearLayout) rootView;

      return new ItemMineRankMenuBinding((LinearLayout) rootView, llContributeRank, llExperienceRank,
          llFansRank, llRankings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
