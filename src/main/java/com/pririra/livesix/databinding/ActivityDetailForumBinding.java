/*
 * Inflates or wraps the forum detail layout and resolves its child views by id into typed final
 * fields, so callers reach each view without their own lookups. Both inflate overloads end in
 * bind, which finds each required id under the root in a fixed order. It throws on the first id
 * that is absent, and otherwise hands every found view to the private constructor. The root must
 * be a FrameLayout because bind casts it. Apart from these view references, which getRoot and the
 * public fields expose, the binding holds no state.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.forum.view.participate.ParticipateResultView;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

/**
 * Instances are immutable and only come from bind, so a binding that exists always has every one
 * of its view references filled.
 */
public final class ActivityDetailForumBinding implements ViewBinding {
  /**
   * Set from the same cast reference as the public root field, so rootView and root are one object
   * and getRoot returns it.
   */
  private final FrameLayout rootView;

  /**
   * Each public field below is final and non-null once the object exists, because bind returns an
   * instance only after every lookup has found its view.
   */
  public final AppBarLayout appBarLayout;

  /**
   * The field name is the camel-cased form of the resource id ballOptionRowView_sxwx; the
   * underscore is dropped and the next letter upper-cased.
   */
  public final BallOptionRowView ballOptionRowViewSxwx;

  public final BallRowView ballRowView;

  public final Barrier barrier;

  public final ConstraintLayout clToolbar;

  public final CoordinatorLayout content;

  public final ConstraintLayout contentTop;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivComment;

  public final AppCompatImageView ivForumComment;

  public final AppCompatImageView ivForumThumbUp;

  public final AppCompatImageView ivForumViews;

  public final AppCompatImageView ivResult;

  public final AppCompatImageView ivReviewIcon;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivThumbUp;

  /**
   * Typed as plain View, so the layout may declare any View subclass under this id without a
   * ClassCastException in bind.
   */
  public final View line;

  public final View lineComment;

  public final View lineThumbUp;

  public final LinearLayout llComment;

  public final LinearLayout llContent;

  public final LinearLayout llForumButtons;

  public final View llForumButtonsLine;

  public final LinearLayout llForumComment;

  public final LinearLayout llForumThumbUp;

  public final LinearLayout llForumViews;

  public final LinearLayout llMineContainer;

  /**
   * The ll prefix notwithstanding, this and the next field are FrameLayouts; bind's assignment
   * fails with ClassCastException if the layout declares another type under these ids.
   */
  public final FrameLayout llMineContentContainer;

  public final FrameLayout llMineTitleContainer;

  public final LinearLayout llShare;

  public final LinearLayout llState;

  public final LinearLayout llThumbUp;

  public final FrameLayout loading;

  public final ParticipateResultView participateResultView;

  public final View resultLine;

  public final RetryView retryView;

  /**
   * Holds the same object as rootView, taken from the cast in bind rather than from an id lookup.
   */
  public final FrameLayout root;

  public final RecyclerView rvImages;

  public final TabLayout tabLayout;

  public final LinearLayout tabLayoutContainer;

  public final View titlePlaceholder;

  public final MaterialToolbar toolBar;

  public final TextView tvComment;

  public final TextView tvFollow;

  public final TextView tvForumComment;

  public final TextView tvForumThumbUp;

  public final TextView tvForumTitle;

  public final TextView tvForumViews;

  public final TextView tvGift;

  public final TextView tvHistoryForum;

  public final TextView tvInput;

  public final TextView tvNickname;

  public final TextView tvResultTitle;

  public final TextView tvReviewReason;

  public final TextView tvReviewTitle;

  public final TextView tvShare;

  public final TextView tvSummary;

  public final TextView tvThumbUp;

  public final TextView tvTime;

  /**
   * Unlike the other text fields this one is AppCompatTextView, so the layout must declare a view
   * of that type or a subclass under tvTitle.
   */
  public final AppCompatTextView tvTitle;

  public final TextView tvTitleAllCommentCount;

  public final ConstraintLayout viewInput;

  public final ViewPager viewPager;

  public final WebView webView;

  /**
   * Private so that only bind can build an instance; the constructor itself checks nothing and
   * relies on bind having rejected missing views.
   */
  private ActivityDetailForumBinding(FrameLayout rootView, AppBarLayout appBarLayout,
      BallOptionRowView ballOptionRowViewSxwx, BallRowView ballRowView, Barrier barrier,
      ConstraintLayout clToolbar, CoordinatorLayout content, ConstraintLayout contentTop,
      AppCompatImageView ivAvatar, AppCompatImageView ivBack, AppCompatImageView ivComment,
      AppCompatImageView ivForumComment, AppCompatImageView ivForumThumbUp,
      AppCompatImageView ivForumViews, AppCompatImageView ivResult, AppCompatImageView ivReviewIcon,
      AppCompatImageView ivShare, AppCompatImageView ivThumbUp, View line, View lineComment,
      View lineThumbUp, LinearLayout llComment, LinearLayout llContent, LinearLayout llForumButtons,
      View llForumButtonsLine, LinearLayout llForumComment, LinearLayout llForumThumbUp,
      LinearLayout llForumViews, LinearLayout llMineContainer,
      FrameLayout llMineContentContainer, FrameLayout llMineTitleContainer, LinearLayout llShare,
      LinearLayout llState, LinearLayout llThumbUp, FrameLayout loading,
      ParticipateResultView participateResultView, View resultLine, RetryView retryView,
      FrameLayout root, RecyclerView rvImages, TabLayout tabLayout,
      LinearLayout tabLayoutContainer, View titlePlaceholder, MaterialToolbar toolBar,
      TextView tvComment, TextView tvFollow, TextView tvForumComment, TextView tvForumThumbUp,
      TextView tvForumTitle, TextView tvForumViews, TextView tvGift, TextView tvHistoryForum,
      TextView tvInput, TextView tvNickname, TextView tvResultTitle, TextView tvReviewReason,
      TextView tvReviewTitle, TextView tvShare, TextView tvSummary, TextView tvThumbUp,
      TextView tvTime, AppCompatTextView tvTitle, TextView tvTitleAllCommentCount,
      ConstraintLayout viewInput, ViewPager viewPager, WebView webView) {
    // Assignments follow the parameter order, and bind passes its arguments in that same order.
    // When adding a view, keep field, parameter, assignment and call argument in matching
    // positions, because many neighbours share a type such as TextView and a swap would still
    // compile.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.barrier = barrier;
    this.clToolbar = clToolbar;
    this.content = content;
    this.contentTop = contentTop;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivForumComment = ivForumComment;
    this.ivForumThumbUp = ivForumThumbUp;
    this.ivForumViews = ivForumViews;
    this.ivResult = ivResult;
    this.ivReviewIcon = ivReviewIcon;
    this.ivShare = ivShare;
    this.ivThumbUp = ivThumbUp;
    this.line = line;
    this.lineComment = lineComment;
    this.lineThumbUp = lineThumbUp;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llForumButtons = llForumButtons;
    this.llForumButtonsLine = llForumButtonsLine;
    this.llForumComment = llForumComment;
    this.llForumThumbUp = llForumThumbUp;
    this.llForumViews = llForumViews;
    this.llMineContainer = llMineContainer;
    this.llMineContentContainer = llMineContentContainer;
    this.llMineTitleContainer = llMineTitleContainer;
    this.llShare = llShare;
    this.llState = llState;
    this.llThumbUp = llThumbUp;
    this.loading = loading;
    this.participateResultView = participateResultView;
    this.resultLine = resultLine;
    this.retryView = retryView;
    this.root = root;
    this.rvImages = rvImages;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titlePlaceholder = titlePlaceholder;
    this.toolBar = toolBar;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvForumComment = tvForumComment;
    this.tvForumThumbUp = tvForumThumbUp;
    this.tvForumTitle = tvForumTitle;
    this.tvForumViews = tvForumViews;
    this.tvGift = tvGift;
    this.tvHistoryForum = tvHistoryForum;
    this.tvInput = tvInput;
    this.tvNickname = tvNickname;
    this.tvResultTitle = tvResultTitle;
    this.tvReviewReason = tvReviewReason;
    this.tvReviewTitle = tvReviewTitle;
    this.tvShare = tvShare;
    this.tvSummary = tvSummary;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleAllCommentCount = tvTitleAllCommentCount;
    this.viewInput = viewInput;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which holds because bind only succeeds
   * after casting the root to FrameLayout.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the three-argument overload never
   * dereferences parent. With no parent, the inflater cannot build layout params for the root, so
   * its layout_ attributes are not applied until a caller adds it somewhere.
   */
  public static ActivityDetailForumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException after inflation.
   */
  public static ActivityDetailForumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return parent instead of the layout's own root, and bind would then search and cast
    // the wrong view. A non-null parent is still passed so the root receives layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.activity_detail_forum, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the inflated root
      // stays added to parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of activity_detail_forum or an equivalent tree. Every id
   * below must exist under it with a compatible type, and the root itself must be a FrameLayout.
   * No view is cached or created here, only looked up.
   */
  public static ActivityDetailForumBinding bind(View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // The labeled block lets each failed lookup skip straight past the constructor call to the
    // exception after the block, with no flag variable. Falling out of the block is only possible
    // through a break, because the block ends in a return.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. The result is unchecked-cast to the declared type at this assignment, so a
      // view of a different class under the id throws ClassCastException here rather than the
      // NullPointerException below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Resource ids keep their underscores (ballOptionRowView_sxwx, tab_layout,
      // tab_layout_container, web_view) while the Java names are camel case, so renaming one side
      // does not rename the other.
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

      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper, but it is still a View with an id, so it is looked
      // up and required like the rest.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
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

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ivForumComment;
      AppCompatImageView ivForumComment = ViewBindings.findChildViewById(rootView, id);
      if (ivForumComment == null) {
        break missingId;
      }

      id = R.id.ivForumThumbUp;
      AppCompatImageView ivForumThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivForumThumbUp == null) {
        break missingId;
      }

      id = R.id.ivForumViews;
      AppCompatImageView ivForumViews = ViewBindings.findChildViewById(rootView, id);
      if (ivForumViews == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivReviewIcon;
      AppCompatImageView ivReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineComment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.lineThumbUp;
      View lineThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (lineThumbUp == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llForumButtons;
      LinearLayout llForumButtons = ViewBindings.findChildViewById(rootView, id);
      if (llForumButtons == null) {
        break missingId;
      }

      id = R.id.llForumButtonsLine;
      View llForumButtonsLine = ViewBindings.findChildViewById(rootView, id);
      if (llForumButtonsLine == null) {
        break missingId;
      }

      id = R.id.llForumComment;
      LinearLayout llForumComment = ViewBindings.findChildViewById(rootView, id);
      if (llForumComment == null) {
        break missingId;
      }

      id = R.id.llForumThumbUp;
      LinearLayout llForumThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (llForumThumbUp == null) {
        break missingId;
      }

      id = R.id.llForumViews;
      LinearLayout llForumViews = ViewBindings.findChildViewById(rootView, id);
      if (llForumViews == null) {
        break missingId;
      }

      id = R.id.llMineContainer;
      LinearLayout llMineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMineContainer == null) {
        break missingId;
      }

      id = R.id.llMineContentContainer;
      FrameLayout llMineContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMineContentContainer == null) {
        break missingId;
      }

      id = R.id.llMineTitleContainer;
      FrameLayout llMineTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMineTitleContainer == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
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

      id = R.id.participateResultView;
      ParticipateResultView participateResultView = ViewBindings.findChildViewById(rootView, id);
      if (participateResultView == null) {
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

      // The root is not found by id but cast from rootView itself, so a root of any other class
      // fails here with ClassCastException. This only happens after the lookups above succeed, so
      // a missing earlier view is still reported first. The cast sits where root falls in the
      // alphabetical field order.
      FrameLayout root = (FrameLayout) rootView;

      // Lookup order only decides which id is reported when several are absent. For example, with
      // both tvGift and viewPager missing, the tvGift check runs first and its id is the one named
      // in the exception.
      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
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

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvForumComment;
      TextView tvForumComment = ViewBindings.findChildViewById(rootView, id);
      if (tvForumComment == null) {
        break missingId;
      }

      id = R.id.tvForumThumbUp;
      TextView tvForumThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvForumThumbUp == null) {
        break missingId;
      }

      id = R.id.tvForumTitle;
      TextView tvForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForumTitle == null) {
        break missingId;
      }

      id = R.id.tvForumViews;
      TextView tvForumViews = ViewBindings.findChildViewById(rootView, id);
      if (tvForumViews == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvHistoryForum;
      TextView tvHistoryForum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryForum == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewReason;
      TextView tvReviewReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReason == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAllCommentCount;
      TextView tvTitleAllCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAllCommentCount == null) {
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

      // Last required lookup; reaching the return below means all id lookups and the root cast
      // succeeded.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. root appears twice,
      // as the first argument filling rootView and again between retryView and rvImages filling
      // the public root field.
      return new ActivityDetailForumBinding(root, appBarLayout, ballOptionRowViewSxwx, ballRowView,
          barrier, clToolbar, content, contentTop, ivAvatar, ivBack, ivComment, ivForumComment,
          ivForumThumbUp, ivForumViews, ivResult, ivReviewIcon, ivShare, ivThumbUp, line,
          lineComment, lineThumbUp, llComment, llContent, llForumButtons, llForumButtonsLine,
          llForumComment, llForumThumbUp, llForumViews, llMineContainer, llMineContentContainer,
          llMineTitleContainer, llShare, llState, llThumbUp, loading, participateResultView,
          resultLine, retryView, root, rvImages, tabLayout, tabLayoutContainer, titlePlaceholder,
          toolBar, tvComment, tvFollow, tvForumComment, tvForumThumbUp, tvForumTitle, tvForumViews,
          tvGift, tvHistoryForum, tvInput, tvNickname, tvResultTitle, tvReviewReason, tvReviewTitle,
          tvShare, tvSummary, tvThumbUp, tvTime, tvTitle, tvTitleAllCommentCount, viewInput,
          viewPager, webView);
    }
    // Turns the last id tried into its full resource name in the package:type/entry form. For
    // example, a layout lacking tvGift passes every check through tvForumViews, sets id to
    // R.id.tvGift, finds null and breaks, giving a message ending in :id/tvGift.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a checked exception, so callers of either
    // inflate overload get it unchecked as well. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
