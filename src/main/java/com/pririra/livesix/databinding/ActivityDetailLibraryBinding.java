/*
 * Binds the views of the activity_detail_library layout to typed fields, so callers can reach them
 * without calling findViewById themselves. Both inflate overloads inflate the layout and then hand
 * the result to bind, which looks up each required child by ID and returns a binding only if every
 * one is present. If any lookup fails, the first missing ID in lookup order is reported by its
 * resource name through a NullPointerException. The finished binding holds fixed references to the
 * inflated tree, with a FrameLayout as its root.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

/**
 * Instances can only come from bind, because the constructor is private; every field is final and
 * assigned exactly once, so these references never change for the life of the binding.
 */
public final class ActivityDetailLibraryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the root field below holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Field names are camel-cased forms of the layout IDs, so ballOptionRowView_sxwx becomes this
   * field; renaming the ID in the layout renames the field.
   */
  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final View resultLine;

  @NonNull
  public final RetryView retryView;

  /**
   * This is the same FrameLayout as rootView, taken by cast in bind rather than found by a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titlePlaceholder;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLibraryTime;

  @NonNull
  public final TextView tvLibraryTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewInput;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Argument order must match the call at the end of bind exactly; several parameters share a type
   * (six TextViews, four plain Views, three ConstraintLayouts), so swapping two of the same type
   * would still compile but bind the wrong view.
   */
  private ActivityDetailLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BallOptionRowView ballOptionRowViewSxwx,
      @NonNull BallRowView ballRowView, @NonNull ConstraintLayout clToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout content,
      @NonNull ConstraintLayout contentTop, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivResult,
      @NonNull AppCompatImageView ivThumbUp, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llThumbUp,
      @NonNull FrameLayout loading, @NonNull View resultLine, @NonNull RetryView retryView,
      @NonNull FrameLayout root, @NonNull TabLayout tabLayout,
      @NonNull View titlePlaceholder, @NonNull MaterialToolbar toolBar,
      @NonNull TextView tvComment, @NonNull TextView tvInput, @NonNull TextView tvLibraryTime,
      @NonNull TextView tvLibraryTitle, @NonNull TextView tvResultTitle,
      @NonNull TextView tvThumbUp, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewInput, @NonNull ViewPager viewPager,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.clToolbar = clToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.contentTop = contentTop;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivResult = ivResult;
    this.ivThumbUp = ivThumbUp;
    this.line1 = line1;
    this.line2 = line2;
    this.llComment = llComment;
    this.llThumbUp = llThumbUp;
    this.loading = loading;
    this.resultLine = resultLine;
    this.retryView = retryView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.titlePlaceholder = titlePlaceholder;
    this.toolBar = toolBar;
    this.tvComment = tvComment;
    this.tvInput = tvInput;
    this.tvLibraryTime = tvLibraryTime;
    this.tvLibraryTitle = tvLibraryTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvThumbUp = tvThumbUp;
    this.tvTitle = tvTitle;
    this.viewInput = viewInput;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top of the inflated tree, for example to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDetailLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attaching is always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_detail_library, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, such as one inflated elsewhere, and does
   * not inflate anything itself.
   */
  @NonNull
  public static ActivityDetailLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, skipping the return, so control reaches
    // the error code with id still holding the ID that failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so a view that has this ID but a different class fails with
      // ClassCastException at this assignment rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ballOptionRowView_sxwx;
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentTop;
      ConstraintLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbUp == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.resultLine;
      View resultLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root is obtained by a cast; a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      // IDs written in snake case, like tab_layout and web_view, still map to camel-case fields.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLibraryTime;
      TextView tvLibraryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryTime == null) {
        break missingId;
      }

      id = R.id.tvLibraryTitle;
      TextView tvLibraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryTitle == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewInput;
      ConstraintLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Lookups stop at the first null, so when several views are missing only the earliest one in
      // this order is ever reported.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; rootView is passed twice, once as the
      // private root and once, through the earlier cast, as the public root field.
      return new ActivityDetailLibraryBinding((FrameLayout) rootView, appBarLayout,
          ballOptionRowViewSxwx, ballRowView, clToolbar, collapsingToolbarLayout, content,
          contentTop, ivBack, ivComment, ivResult, ivThumbUp, line1, line2, llComment, llThumbUp,
          loading, resultLine, retryView, root, tabLayout, titlePlaceholder, toolBar,
          tvComment, tvInput, tvLibraryTime, tvLibraryTitle, tvResultTitle, tvThumbUp, tvTitle,
          viewInput, viewPager, webView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // layout's ID string, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a non-null field could not be filled; the message
    // ends with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
