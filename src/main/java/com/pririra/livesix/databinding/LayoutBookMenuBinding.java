/*
 * Gives typed, final references to the views of the book menu layout: constraint containers, image
 * and text views, two lists, two sliders and one plain view. inflate places the layout's views
 * directly into the caller's parent and passes that parent to bind. bind resolves each required id
 * below it in a fixed order, and either returns a fully populated binding or throws, naming the
 * first id it could not find. The binding holds references only. It sets no listeners, adapters or
 * values, so all behavior and state live in the code that uses these fields.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.pririra.livesix.R;

/**
 * An instance exists only once every lookup in bind has succeeded, so each public field is
 * non-null for the life of the binding. Holding the binding keeps every referenced view reachable.
 */
public final class LayoutBookMenuBinding implements ViewBinding {
  /**
   * getRoot returns this view. Through inflate it is the caller's parent, which may also hold
   * children that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivAddBookshelf;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBookSquare;

  @NonNull
  public final AppCompatImageView ivChangeSource;

  @NonNull
  public final AppCompatImageView ivChapterList;

  @NonNull
  public final AppCompatImageView ivDark;

  @NonNull
  public final AppCompatImageView ivEyeProtection;

  @NonNull
  public final AppCompatImageView ivFontSizePlus;

  @NonNull
  public final AppCompatImageView ivFontSizeReduce;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llAddBookshelf;

  @NonNull
  public final LinearLayout llBookSquare;

  @NonNull
  public final LinearLayout llChangeSource;

  @NonNull
  public final LinearLayout llChapterList;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final LinearLayout llEyeProtection;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Only the reference is held. bind sets neither an adapter nor a layout manager on this list or
   * on rvPageType, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvColorTheme;

  @NonNull
  public final RecyclerView rvPageType;

  /**
   * Typed as the Material Slider, so the layout must use that class for this id. A view of another
   * class under the same id fails the cast in bind.
   */
  @NonNull
  public final Slider seekbarLight;

  @NonNull
  public final Slider seekbarLineDistance;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvBookSquare;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvChapterList;

  @NonNull
  public final TextView tvColorThemeTitle;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvEyeProtection;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvFontSizeTitle;

  @NonNull
  public final TextView tvLightTitle;

  @NonNull
  public final TextView tvLineDistanceTitle;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvPageTypeTitle;

  @NonNull
  public final TextView tvPreviousChapter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetting;

  /**
   * Declared as plain View, so its lookup accepts a view of any class, and only a missing id can
   * fail it.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Every argument is positional, and sixteen TextView and ten AppCompatImageView parameters share
   * a type each. Two swapped arguments in bind's call would still compile yet bind fields to the
   * wrong views, so keep this list, the fields and that call in the same order.
   */
  private LayoutBookMenuBinding(@NonNull View rootView, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivAddBookshelf, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBookSquare, @NonNull AppCompatImageView ivChangeSource,
      @NonNull AppCompatImageView ivChapterList, @NonNull AppCompatImageView ivDark,
      @NonNull AppCompatImageView ivEyeProtection, @NonNull AppCompatImageView ivFontSizePlus,
      @NonNull AppCompatImageView ivFontSizeReduce, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayout llAddBookshelf, @NonNull LinearLayout llBookSquare,
      @NonNull LinearLayout llChangeSource, @NonNull LinearLayout llChapterList,
      @NonNull LinearLayout llDark, @NonNull LinearLayout llEyeProtection,
      @NonNull LinearLayout llSetting, @NonNull RecyclerView rvColorTheme,
      @NonNull RecyclerView rvPageType, @NonNull Slider seekbarLight,
      @NonNull Slider seekbarLineDistance, @NonNull TextView tvAddBookshelf,
      @NonNull TextView tvBookSquare, @NonNull TextView tvChangeSource,
      @NonNull TextView tvChapterList, @NonNull TextView tvColorThemeTitle,
      @NonNull TextView tvDark, @NonNull TextView tvEyeProtection, @NonNull TextView tvFontSize,
      @NonNull TextView tvFontSizeTitle, @NonNull TextView tvLightTitle,
      @NonNull TextView tvLineDistanceTitle, @NonNull TextView tvNextChapter,
      @NonNull TextView tvPageTypeTitle, @NonNull TextView tvPreviousChapter,
      @NonNull TextView tvReset, @NonNull TextView tvSetting, @NonNull View viewEmpty) {
    // Only assigns. Non-null is guaranteed by the checks in bind, not verified again here.
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.clSetting = clSetting;
    this.clToolbar = clToolbar;
    this.ivAddBookshelf = ivAddBookshelf;
    this.ivBack = ivBack;
    this.ivBookSquare = ivBookSquare;
    this.ivChangeSource = ivChangeSource;
    this.ivChapterList = ivChapterList;
    this.ivDark = ivDark;
    this.ivEyeProtection = ivEyeProtection;
    this.ivFontSizePlus = ivFontSizePlus;
    this.ivFontSizeReduce = ivFontSizeReduce;
    this.ivSetting = ivSetting;
    this.llAddBookshelf = llAddBookshelf;
    this.llBookSquare = llBookSquare;
    this.llChangeSource = llChangeSource;
    this.llChapterList = llChapterList;
    this.llDark = llDark;
    this.llEyeProtection = llEyeProtection;
    this.llSetting = llSetting;
    this.rvColorTheme = rvColorTheme;
    this.rvPageType = rvPageType;
    this.seekbarLight = seekbarLight;
    this.seekbarLineDistance = seekbarLineDistance;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvBookSquare = tvBookSquare;
    this.tvChangeSource = tvChangeSource;
    this.tvChapterList = tvChapterList;
    this.tvColorThemeTitle = tvColorThemeTitle;
    this.tvDark = tvDark;
    this.tvEyeProtection = tvEyeProtection;
    this.tvFontSize = tvFontSize;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvLightTitle = tvLightTitle;
    this.tvLineDistanceTitle = tvLineDistanceTitle;
    this.tvNextChapter = tvNextChapter;
    this.tvPageTypeTitle = tvPageTypeTitle;
    this.tvPreviousChapter = tvPreviousChapter;
    this.tvReset = tvReset;
    this.tvSetting = tvSetting;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns whatever view bind was given, so callers of inflate get back their own parent rather
   * than a new child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with a short
    // message before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, the two-argument inflate attaches the menu's views to parent and
    // returns parent itself, so the result is not needed.
    inflater.inflate(R.layout.layout_book_menu, parent);
    // Lookups then cover parent's whole subtree. A child already in parent that uses one of these
    // ids, and comes before the menu's views, can be matched in place of the menu's own view.
    return bind(parent);
  }

  @NonNull
  public static LayoutBookMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // already set, with no flag to test after each step.
    missingId: {
      id = R.id.clMenu;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself. If rootView is not a ViewGroup, every lookup is null, and bind fails at
      // this first id.
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names. When several views are missing, that
      // order decides which id the error names. Reordering changes only that.
      id = R.id.ivAddBookshelf;
      AppCompatImageView ivAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookshelf == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookSquare;
      AppCompatImageView ivBookSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSquare == null) {
        break missingId;
      }

      id = R.id.ivChangeSource;
      AppCompatImageView ivChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSource == null) {
        break missingId;
      }

      id = R.id.ivChapterList;
      AppCompatImageView ivChapterList = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterList == null) {
        break missingId;
      }

      id = R.id.ivDark;
      AppCompatImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.ivEyeProtection;
      AppCompatImageView ivEyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeProtection == null) {
        break missingId;
      }

      id = R.id.ivFontSizePlus;
      AppCompatImageView ivFontSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSizePlus == null) {
        break missingId;
      }

      id = R.id.ivFontSizeReduce;
      AppCompatImageView ivFontSizeReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSizeReduce == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llAddBookshelf;
      LinearLayout llAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llAddBookshelf == null) {
        break missingId;
      }

      id = R.id.llBookSquare;
      LinearLayout llBookSquare = ViewBindings.findChildViewById(rootView, id);
      if (llBookSquare == null) {
        break missingId;
      }

      id = R.id.llChangeSource;
      LinearLayout llChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSource == null) {
        break missingId;
      }

      id = R.id.llChapterList;
      LinearLayout llChapterList = ViewBindings.findChildViewById(rootView, id);
      if (llChapterList == null) {
        break missingId;
      }

      id = R.id.llDark;
      LinearLayout llDark = ViewBindings.findChildViewById(rootView, id);
      if (llDark == null) {
        break missingId;
      }

      id = R.id.llEyeProtection;
      LinearLayout llEyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (llEyeProtection == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rvColorTheme;
      // The assignment casts the found view to RecyclerView. A view of another class under this id
      // throws ClassCastException instead of reaching the missing-view error.
      RecyclerView rvColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvColorTheme == null) {
        break missingId;
      }

      id = R.id.rvPageType;
      RecyclerView rvPageType = ViewBindings.findChildViewById(rootView, id);
      if (rvPageType == null) {
        break missingId;
      }

      id = R.id.seekbarLight;
      // Like the other lookups, the result is cast on assignment, so the layout must declare the
      // Material Slider here for bind to succeed.
      Slider seekbarLight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLight == null) {
        break missingId;
      }

      id = R.id.seekbarLineDistance;
      Slider seekbarLineDistance = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLineDistance == null) {
        break missingId;
      }

      id = R.id.tvAddBookshelf;
      TextView tvAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookshelf == null) {
        break missingId;
      }

      id = R.id.tvBookSquare;
      TextView tvBookSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSquare == null) {
        break missingId;
      }

      id = R.id.tvChangeSource;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tvChapterList;
      TextView tvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterList == null) {
        break missingId;
      }

      id = R.id.tvColorThemeTitle;
      TextView tvColorThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorThemeTitle == null) {
        break missingId;
      }

      id = R.id.tvDark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tvEyeProtection;
      TextView tvEyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeProtection == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvFontSizeTitle;
      TextView tvFontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvLightTitle;
      TextView tvLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTitle == null) {
        break missingId;
      }

      id = R.id.tvLineDistanceTitle;
      TextView tvLineDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvNextChapter;
      TextView tvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tvPageTypeTitle;
      TextView tvPageTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousChapter;
      TextView tvPreviousChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousChapter == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Plain View is the widest target type, so no cast can fail for this id.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null. Arguments must follow the constructor's order exactly.
      return new LayoutBookMenuBinding(rootView, clMenu, clSetting, clToolbar, ivAddBookshelf,
          ivBack, ivBookSquare, ivChangeSource, ivChapterList, ivDark, ivEyeProtection,
          ivFontSizePlus, ivFontSizeReduce, ivSetting, llAddBookshelf, llBookSquare, llChangeSource,
          llChapterList, llDark, llEyeProtection, llSetting, rvColorTheme, rvPageType, seekbarLight,
          seekbarLineDistance, tvAddBookshelf, tvBookSquare, tvChangeSource, tvChapterList,
          tvColorThemeTitle, tvDark, tvEyeProtection, tvFontSize, tvFontSizeTitle, tvLightTitle,
          tvLineDistanceTitle, tvNextChapter, tvPageTypeTitle, tvPreviousChapter, tvReset,
          tvSetting, viewEmpty);
    }
    // getResourceName turns the int id back into its package:type/entry name. When both tvReset
    // and tvSetting are missing, tvReset is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for instance one ending in :id/clMenu when rootView is not
    // a ViewGroup, since clMenu is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
