/*
 * Binds the views of the fragment_hall_tab layout to typed public fields. Both inflate overloads
 * build the tree from that layout and pass it to bind. bind looks up twenty-one child ids in a
 * fixed order and throws a NullPointerException naming the first absent one. The root must be a
 * FrameLayout; unlike the list binding above, the SmartRefreshLayout here is a descendant found by
 * id rather than the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundLinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentHallTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; in this binding no public field refers to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout forum;

  @NonNull
  public final AppCompatImageView iconForumImg;

  @NonNull
  public final AppCompatImageView iconLibraryImg;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivTextForum;

  @NonNull
  public final AppCompatImageView ivTextLibrary;

  @NonNull
  public final ConstraintLayout library;

  @NonNull
  public final LinearLayout llHall;

  /**
   * Typed as RoundLinearLayout, as is llMo, so the views with these ids must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llHk;

  @NonNull
  public final LinearLayout llLibraryForum;

  @NonNull
  public final RoundLinearLayout llMo;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvDailyLuck;

  /**
   * Found by the smart_refresh_layout id below the root, so it is a descendant rather than the
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDailyLuck;

  @NonNull
  public final TextView tvForumDes;

  @NonNull
  public final TextView tvLibraryDes;

  private FragmentHallTabBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull MaterialCardView bannerCard, @NonNull LinearLayout content,
      @NonNull ConstraintLayout forum, @NonNull AppCompatImageView iconForumImg,
      @NonNull AppCompatImageView iconLibraryImg, @NonNull AppCompatImageView ivBottom,
      @NonNull AppCompatImageView ivTextForum, @NonNull AppCompatImageView ivTextLibrary,
      @NonNull ConstraintLayout library, @NonNull LinearLayout llHall,
      @NonNull RoundLinearLayout llHk, @NonNull LinearLayout llLibraryForum,
      @NonNull RoundLinearLayout llMo, @NonNull LoadingView loading, @NonNull RetryView retryView,
      @NonNull RecyclerView rvDailyLuck, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDailyLuck, @NonNull TextView tvForumDes,
      @NonNull TextView tvLibraryDes) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.content = content;
    this.forum = forum;
    this.iconForumImg = iconForumImg;
    this.iconLibraryImg = iconLibraryImg;
    this.ivBottom = ivBottom;
    this.ivTextForum = ivTextForum;
    this.ivTextLibrary = ivTextLibrary;
    this.library = library;
    this.llHall = llHall;
    this.llHk = llHk;
    this.llLibraryForum = llLibraryForum;
    this.llMo = llMo;
    this.loading = loading;
    this.retryView = retryView;
    this.rvDailyLuck = rvDailyLuck;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDailyLuck = tvDailyLuck;
    this.tvForumDes = tvForumDes;
    this.tvLibraryDes = tvLibraryDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and remains detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, while a given parent still
    // shapes its layout params. Attaching happens afterwards by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated tree of this layout without creating any views.
   */
  @NonNull
  public static FragmentHallTabBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the first
      // check fails and the message names banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      // banner and bannerCard are looked up independently under rootView; bind does not check that
      // one contains the other.
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forum;
      ConstraintLayout forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      id = R.id.iconForumImg;
      AppCompatImageView iconForumImg = ViewBindings.findChildViewById(rootView, id);
      if (iconForumImg == null) {
        break missingId;
      }

      id = R.id.iconLibraryImg;
      AppCompatImageView iconLibraryImg = ViewBindings.findChildViewById(rootView, id);
      if (iconLibraryImg == null) {
        break missingId;
      }

      // Ids mix naming styles, as iv_bottom, retry_view and smart_refresh_layout show, while the
      // fields are camelCase; search the layout by id, not by field name.
      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivTextForum;
      AppCompatImageView ivTextForum = ViewBindings.findChildViewById(rootView, id);
      if (ivTextForum == null) {
        break missingId;
      }

      id = R.id.ivTextLibrary;
      AppCompatImageView ivTextLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLibrary == null) {
        break missingId;
      }

      id = R.id.library;
      ConstraintLayout library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.llHall;
      LinearLayout llHall = ViewBindings.findChildViewById(rootView, id);
      if (llHall == null) {
        break missingId;
      }

      id = R.id.llHk;
      RoundLinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
      if (llHk == null) {
        break missingId;
      }

      id = R.id.llLibraryForum;
      LinearLayout llLibraryForum = ViewBindings.findChildViewById(rootView, id);
      if (llLibraryForum == null) {
        break missingId;
      }

      id = R.id.llMo;
      RoundLinearLayout llMo = ViewBindings.findChildViewById(rootView, id);
      if (llMo == null) {
        break missingId;
      }

      // The loading id is searched under this root only, so a LoadingView with the same id in
      // another inflated tree is never picked up.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvDailyLuck;
      RecyclerView rvDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyLuck == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDailyLuck;
      TextView tvDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLuck == null) {
        break missingId;
      }

      id = R.id.tvForumDes;
      TextView tvForumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvForumDes == null) {
        break missingId;
      }

      // Last check: with every earlier id present, a missing tvLibraryDes is the one named in the
      // exception.
      id = R.id.tvLibraryDes;
      TextView tvLibraryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryDes == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed, so a ViewGroup root of another
      // type throws ClassCastException here rather than a missing-id error.
      return new FragmentHallTabBinding((FrameLayout) rootView, banner, bannerCard, content, forum,
          iconForumImg, iconLibraryImg, ivBottom, ivTextForum, ivTextLibrary, library, llHall, llHk,
          llLibraryForum, llMo, loading, retryView, rvDailyLuck, smartRefreshLayout, tvDailyLuck,
          tvForumDes, tvLibraryDes);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
