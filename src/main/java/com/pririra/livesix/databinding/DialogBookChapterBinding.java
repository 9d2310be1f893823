/*
 * Binds the dialog_book_chapter layout: a FrameLayout root and fifteen required children, covering
 * the title row, sort controls, a RecyclerView inside a SmartRefreshLayout, and the loading and
 * retry views. Both inflate overloads hand the inflated root to bind, which resolves the children
 * in field order and throws for the first one missing. Only a complete binding is built, so none
 * of its fields is ever null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * All view fields are final and public; they are filled only by the private constructor that bind
 * calls.
 */
public final class DialogBookChapterBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout; bind casts its argument to that type, so a different root
   * element throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewTitleClick;

  /**
   * Private, so callers must go through bind, which has already checked every argument.
   */
  private DialogBookChapterBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout flTitle,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivSort,
      @NonNull RecyclerView list, @NonNull LinearLayout llSort, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAuthor, @NonNull TextView tvInfo, @NonNull TextView tvSort,
      @NonNull TextView tvTitle, @NonNull View viewTitleClick) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivSort = ivSort;
    this.list = list;
    this.llSort = llSort;
    this.loading = loading;
    this.retryView = retryView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAuthor = tvAuthor;
    this.tvInfo = tvInfo;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewTitleClick = viewTitleClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout's root element cannot resolve its layout_ attributes and is left
   * detached.
   */
  @NonNull
  public static DialogBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; inflating with true would
    // return the parent and break the bind call below.
    View root = inflater.inflate(R.layout.dialog_book_chapter, parent, false);
    // True requires a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order matches field order, starting with flTitle, so only the first missing view is
      // reported.
      id = R.id.flTitle;
      FlexboxLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This layout's id is retryView, not the retry_view id the purchase panel binding looks up,
      // so the two layouts do not share that id.
      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // findChildViewById returns null on a miss, which sends control to the throw below with id
      // still naming smart_refresh_layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last; if only viewTitleClick is missing, all fourteen earlier lookups succeed and
      // the exception still names it.
      id = R.id.viewTitleClick;
      View viewTitleClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleClick == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed, so the binding is never partly filled.
      return new DialogBookChapterBinding((FrameLayout) rootView, flTitle, ivArrow, ivClose, ivCover,
          ivSort, list, llSort, loading, retryView, smartRefreshLayout, tvAuthor, tvInfo, tvSort,
          tvTitle, viewTitleClick);
    }
    // id holds the lookup that failed, and getResourceName expands it to the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails at bind time instead of handing out
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
