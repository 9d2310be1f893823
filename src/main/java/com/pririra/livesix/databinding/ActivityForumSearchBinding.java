/*
 * Binds the activity_forum_search layout, giving typed access to fourteen required views: a search
 * field with a clear image and search text, a back image, the label-and-history group with its
 * LoadingView and RetryView, hot-user and keyword RecyclerViews, a SmartRefreshLayout, the result
 * FrameLayout, a TabLayout and a ViewPager. inflate builds the layout and calls bind, or bind is
 * used directly on an existing root. bind stops at the first view it cannot find and throws a
 * NullPointerException naming it, so a returned binding has all fourteen fields set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityForumSearchBinding implements ViewBinding {
  /**
   * The layout root, a ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView despite its prefix, so code using it has to treat it as an image
   * view, not as a text field.
   */
  @NonNull
  public final AppCompatImageView edtClear;

  /**
   * The only editable field in this binding; its type is AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llLabelAndHistory;

  /**
   * LoadingView and RetryView come from a library outside this package; the binding only holds
   * them and calls nothing on them.
   */
  @NonNull
  public final LoadingView loadingLabelAndHistory;

  @NonNull
  public final RetryView retryViewLabelAndHistory;

  @NonNull
  public final RecyclerView rvHotUser;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final FrameLayout searchResultLayout;

  /**
   * Also a SmartRefreshLayout from an outside library, looked up by id like any other view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutHotUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHotUser;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, with fifteen parameters in the same order as the fields; only bind calls it, after
   * checking all fourteen views for null.
   */
  private ActivityForumSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView edtClear, @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llLabelAndHistory, @NonNull LoadingView loadingLabelAndHistory, @NonNull RetryView retryViewLabelAndHistory, @NonNull RecyclerView rvHotUser, @NonNull RecyclerView rvKeyword, @NonNull FrameLayout searchResultLayout, @NonNull SmartRefreshLayout smartRefreshLayoutHotUser, @NonNull TabLayout tabLayout, @NonNull TextView tvHotUser, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.edtClear = edtClear;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.llLabelAndHistory = llLabelAndHistory;
    this.loadingLabelAndHistory = loadingLabelAndHistory;
    this.retryViewLabelAndHistory = retryViewLabelAndHistory;
    this.rvHotUser = rvHotUser;
    this.rvKeyword = rvKeyword;
    this.searchResultLayout = searchResultLayout;
    this.smartRefreshLayoutHotUser = smartRefreshLayoutHotUser;
    this.tabLayout = tabLayout;
    this.tvHotUser = tvHotUser;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed narrower than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached to nothing and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the returned view is the layout root; parent, if
    // given, is used only to build its layout params.
    View root = inflater.inflate(R.layout.activity_forum_search, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fourteen lookups, so a break leaves it naming the view
    // that failed; lookups go in alphabetical order of id, which decides which missing view is
    // reported first.
    missingId: {
      id = R.id.edtClear;
      AppCompatImageView edtClear = ViewBindings.findChildViewById(rootView, id);
      if (edtClear == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      // Found by id only; the view's real class must match AppCompatEditText, since the result is
      // used with that type.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLabelAndHistory;
      LinearLayout llLabelAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (llLabelAndHistory == null) {
        break missingId;
      }

      id = R.id.loadingLabelAndHistory;
      LoadingView loadingLabelAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabelAndHistory == null) {
        break missingId;
      }

      id = R.id.retryViewLabelAndHistory;
      RetryView retryViewLabelAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (retryViewLabelAndHistory == null) {
        break missingId;
      }

      id = R.id.rvHotUser;
      RecyclerView rvHotUser = ViewBindings.findChildViewById(rootView, id);
      if (rvHotUser == null) {
        break missingId;
      }

      id = R.id.rvKeyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      // A FrameLayout, looked up like the rest; if it is absent, lookup stops here and later views
      // are not checked.
      FrameLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutHotUser;
      SmartRefreshLayout smartRefreshLayoutHotUser = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutHotUser == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHotUser;
      TextView tvHotUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHotUser == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityForumSearchBinding((ConstraintLayout) rootView, edtClear, edtSearch, ivBack, llLabelAndHistory, loadingLabelAndHistory, retryViewLabelAndHistory, rvHotUser, rvKeyword, searchResultLayout, smartRefreshLayoutHotUser, tabLayout, tvHotUser, tvSearch, viewPager);
    }
    // getResourceName gives a readable name such as package:id/rvKeyword for the exception
    // message, instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
