/*
 * Binds the seven views of the participation layout: a background image, a coin image inside a
 * linear layout, three text views and a list. inflate puts the layout into the caller's parent and
 * binds that parent. bind resolves every id in the order the fields are declared and either
 * returns a fully populated holder or throws for the first missing id. Callers then read the
 * public final fields directly. Nothing here caches or updates content, so filling the views and
 * the list is left to whoever holds the binding.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ViewParticipateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the parent used by inflate or whatever view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCompeteBg;

  @NonNull
  public final AppCompatImageView ivCompeteCoin;

  @NonNull
  public final LinearLayout llCompeteCoin;

  @NonNull
  public final TextView tvAwardDescription;

  /**
   * Despite its tv prefix, this holds a RecyclerView. Code using it needs an adapter and layout
   * manager, not text.
   */
  @NonNull
  public final RecyclerView tvCompeteDetailList;

  @NonNull
  public final TextView tvCompeteGift;

  @NonNull
  public final TextView tvCompeteTitle;

  private ViewParticipateBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCompeteBg,
      @NonNull AppCompatImageView ivCompeteCoin, @NonNull LinearLayout llCompeteCoin,
      @NonNull TextView tvAwardDescription, @NonNull RecyclerView tvCompeteDetailList,
      @NonNull TextView tvCompeteGift, @NonNull TextView tvCompeteTitle) {
    this.rootView = rootView;
    this.ivCompeteBg = ivCompeteBg;
    this.ivCompeteCoin = ivCompeteCoin;
    this.llCompeteCoin = llCompeteCoin;
    this.tvAwardDescription = tvAwardDescription;
    this.tvCompeteDetailList = tvCompeteDetailList;
    this.tvCompeteGift = tvCompeteGift;
    this.tvCompeteTitle = tvCompeteTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check, a null parent would reach the inflater and bind and fail there with a
    // less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so the parent, not a fresh view, acts as the root from
    // this point on.
    inflater.inflate(R.layout.view_participate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewParticipateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // ivCompeteCoin and tvCompeteTitle are missing, the message names ivCompeteCoin.
    missingId: {
      id = R.id.ivCompeteBg;
      AppCompatImageView ivCompeteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCompeteBg == null) {
        break missingId;
      }

      id = R.id.ivCompeteCoin;
      AppCompatImageView ivCompeteCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCompeteCoin == null) {
        break missingId;
      }

      id = R.id.llCompeteCoin;
      LinearLayout llCompeteCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCompeteCoin == null) {
        break missingId;
      }

      id = R.id.tvAwardDescription;
      TextView tvAwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDescription == null) {
        break missingId;
      }

      id = R.id.tvCompeteDetailList;
      // The id and the local variable are typed as RecyclerView, so a plain view carrying this id
      // in the layout fails with ClassCastException here.
      RecyclerView tvCompeteDetailList = ViewBindings.findChildViewById(rootView, id);
      if (tvCompeteDetailList == null) {
        break missingId;
      }

      id = R.id.tvCompeteGift;
      TextView tvCompeteGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCompeteGift == null) {
        break missingId;
      }

      id = R.id.tvCompeteTitle;
      TextView tvCompeteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompeteTitle == null) {
        break missingId;
      }

      // The arguments are positional and three of them are TextViews. Swapping two of them still
      // compiles but binds the wrong views to the fields.
      return new ViewParticipateBinding(rootView, ivCompeteBg, ivCompeteCoin, llCompeteCoin,
          tvAwardDescription, tvCompeteDetailList, tvCompeteGift, tvCompeteTitle);
    }
    // The id is the one set just before the failing break, which is the only view named even if
    // later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
