/*
 * Gives typed references to the views of the short-video beauty item layout, so callers can use
 * them without repeated id lookups. Inflation goes from the one-argument inflate, to the
 * three-argument inflate, to bind. bind resolves all 27 children by id and builds the binding
 * through the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Each field is final and set
 * once, so a binding never changes after bind returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.shortvideo.beauty.view.BeautyIndicatorView;
import com.pririra.livesix.view.expandabletextview.ExpandableTextView;

public final class FragmentShortVideoItemBeautyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to ConstraintLayout, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerBeauty;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flPictureContainer;

  /**
   * The lookup assigns the found view to this custom type, so a view with this id but a different
   * class fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BeautyIndicatorView indicatorView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBetting;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivRegionTag;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumbUp;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View lineBet;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llBetting;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBettingDes;

  @NonNull
  public final TextView tvBettingTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvTime;

  /**
   * Found under the id tv_video_title, so the resource name differs from the field name; the same
   * holds for tvAuthor and tvTime.
   */
  @NonNull
  public final ExpandableTextView tvVideoTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so every public
   * field of a binding is non-null.
   */
  private FragmentShortVideoItemBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerBeauty, @NonNull ConstraintLayout clBottomInfo,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flPictureContainer,
      @NonNull BeautyIndicatorView indicatorView, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBetting, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivRegionTag, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivThumbUp, @NonNull View lineBet, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llAi, @NonNull LinearLayout llBetting, @NonNull TextView tvAuthor,
      @NonNull TextView tvBettingDes, @NonNull TextView tvBettingTitle, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvImageText, @NonNull TextView tvShare,
      @NonNull TextView tvThumbUp, @NonNull TextView tvTime,
      @NonNull ExpandableTextView tvVideoTitle) {
    this.rootView = rootView;
    this.bannerBeauty = bannerBeauty;
    this.clBottomInfo = clBottomInfo;
    this.flAvatar = flAvatar;
    this.flPictureContainer = flPictureContainer;
    this.indicatorView = indicatorView;
    this.ivAvatar = ivAvatar;
    this.ivBetting = ivBetting;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivRegionTag = ivRegionTag;
    this.ivShare = ivShare;
    this.ivThumbUp = ivThumbUp;
    this.lineBet = lineBet;
    this.llAd = llAd;
    this.llAi = llAi;
    this.llBetting = llBetting;
    this.tvAuthor = tvAuthor;
    this.tvBettingDes = tvBettingDes;
    this.tvBettingTitle = tvBettingTitle;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvImageText = tvImageText;
    this.tvShare = tvShare;
    this.tvThumbUp = tvThumbUp;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Returns the same view that was passed to bind. For the one-argument inflate, that view has no
   * parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentShortVideoItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. With true,
    // inflate would return the parent instead of the new root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_short_video_item_beauty, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated view into a binding, for example a view recycled by a list adapter.
   * The view must contain all 27 ids and must itself be a ConstraintLayout.
   */
  @NonNull
  public static FragmentShortVideoItemBeautyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the failing resource id,
    // which skips the return and reaches the error path.
    missingId: {
      // The order of these checks decides which id is reported. If both bannerBeauty and tv_time
      // are missing, only bannerBeauty is named, because the block exits at the first null.
      id = R.id.bannerBeauty;
      ViewPager2 bannerBeauty = ViewBindings.findChildViewById(rootView, id);
      if (bannerBeauty == null) {
        break missingId;
      }

      id = R.id.clBottomInfo;
      ConstraintLayout clBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flPictureContainer;
      FrameLayout flPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPictureContainer == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      BeautyIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBetting;
      AppCompatImageView ivBetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBetting == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivRegionTag;
      AppCompatImageView ivRegionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionTag == null) {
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

      id = R.id.lineBet;
      // Any view with this id satisfies the check, because the target type is View.
      View lineBet = ViewBindings.findChildViewById(rootView, id);
      if (lineBet == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llAi;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.llBetting;
      LinearLayout llBetting = ViewBindings.findChildViewById(rootView, id);
      if (llBetting == null) {
        break missingId;
      }

      // The error message uses the resource name, so a missing author view is reported as
      // tv_author, not tvAuthor.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBettingDes;
      TextView tvBettingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingDes == null) {
        break missingId;
      }

      id = R.id.tvBettingTitle;
      TextView tvBettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingTitle == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvImageText;
      TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      ExpandableTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed. A root of another class therefore passes
      // every id check and then fails here with a ClassCastException.
      return new FragmentShortVideoItemBeautyBinding((ConstraintLayout) rootView, bannerBeauty,
          clBottomInfo, flAvatar, flPictureContainer, indicatorView, ivAvatar, ivBetting,
          ivCollect, ivComment, ivFollow, ivRegionTag, ivShare, ivThumbUp, lineBet, llAd, llAi,
          llBetting, tvAuthor, tvBettingDes, tvBettingTitle, tvCollect, tvComment, tvImageText,
          tvShare, tvThumbUp, tvTime, tvVideoTitle);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.pririra.livesix:id/bannerBeauty for the first check. It throws if the id cannot be
    // resolved by these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, never by returning null, so callers of bind and
    // inflate always receive a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
