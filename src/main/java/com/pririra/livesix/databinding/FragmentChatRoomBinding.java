/*
 * Holds typed references to the views of the chat room layout, so fragment code can reach them
 * without looking each one up again. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind on a view it has already inflated. bind
 * looks up the twenty-two child views by id in a fixed order. It either returns a binding with
 * every view field set or throws, and the fields are final once the private constructor sets them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.MarqueeTextViewLayout;
import com.pririra.livesix.ui.live.chatroom.view.QueueMessageView;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentChatRoomBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final FrameLayout flCountdown;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility and elevation to the
   * views it references in the layout, so hiding it hides them too.
   */
  @NonNull
  public final Group groupShareTip;

  @NonNull
  public final AppCompatImageView ivAi;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRedEnvelope;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShareDown;

  @NonNull
  public final AppCompatImageView ivTreasure;

  @NonNull
  public final LinearLayout llResourceLocation;

  @NonNull
  public final MarqueeTextViewLayout llSystemTip;

  @NonNull
  public final LottieAnimationView lottieTreasure;

  @NonNull
  public final QueueMessageView queueMessageView;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoBottom;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final TextView tvShareTip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and the final fields keep these exact view objects for the binding's life.
   */
  private FragmentChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MaterialCardView bannerCard, @NonNull FrameLayout flCountdown,
      @NonNull Group groupShareTip, @NonNull AppCompatImageView ivAi,
      @NonNull AppCompatImageView ivBell, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivRedEnvelope,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShareDown,
      @NonNull AppCompatImageView ivTreasure, @NonNull LinearLayout llResourceLocation,
      @NonNull MarqueeTextViewLayout llSystemTip, @NonNull LottieAnimationView lottieTreasure,
      @NonNull QueueMessageView queueMessageView, @NonNull RecyclerView rvChatMessage,
      @NonNull TextView tvCountdown, @NonNull TextView tvFeedback, @NonNull TextView tvGoBottom,
      @NonNull AppCompatTextView tvInput, @NonNull TextView tvShareTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.flCountdown = flCountdown;
    this.groupShareTip = groupShareTip;
    this.ivAi = ivAi;
    this.ivBell = ivBell;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivShare = ivShare;
    this.ivShareDown = ivShareDown;
    this.ivTreasure = ivTreasure;
    this.llResourceLocation = llResourceLocation;
    this.llSystemTip = llSystemTip;
    this.lottieTreasure = lottieTreasure;
    this.queueMessageView = queueMessageView;
    this.rvChatMessage = rvChatMessage;
    this.tvCountdown = tvCountdown;
    this.tvFeedback = tvFeedback;
    this.tvGoBottom = tvGoBottom;
    this.tvInput = tvInput;
    this.tvShareTip = tvShareTip;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes have no container to build layout
   * params from; use the three-argument form when the root will go into a known ViewGroup.
   */
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params for the
    // root from the parent's type, while adding stays with the check below; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup leaves the block it still holds the id
    // of the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, skipping the
    // remaining lookups and the constructor, so only the first absent id in this order is
    // reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when none has the id; the result is cast to the declared type on assignment, so a view
      // with the right id but another class throws ClassCastException instead of the missing-view
      // error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.flCountdown;
      FrameLayout flCountdown = ViewBindings.findChildViewById(rootView, id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.group_share_tip;
      Group groupShareTip = ViewBindings.findChildViewById(rootView, id);
      if (groupShareTip == null) {
        break missingId;
      }

      id = R.id.ivAi;
      AppCompatImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRedEnvelope;
      AppCompatImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_down;
      AppCompatImageView ivShareDown = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDown == null) {
        break missingId;
      }

      id = R.id.iv_treasure;
      AppCompatImageView ivTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasure == null) {
        break missingId;
      }

      id = R.id.llResourceLocation;
      LinearLayout llResourceLocation = ViewBindings.findChildViewById(rootView, id);
      if (llResourceLocation == null) {
        break missingId;
      }

      id = R.id.ll_system_tip;
      MarqueeTextViewLayout llSystemTip = ViewBindings.findChildViewById(rootView, id);
      if (llSystemTip == null) {
        break missingId;
      }

      id = R.id.lottie_treasure;
      LottieAnimationView lottieTreasure = ViewBindings.findChildViewById(rootView, id);
      if (lottieTreasure == null) {
        break missingId;
      }

      id = R.id.queueMessageView;
      QueueMessageView queueMessageView = ViewBindings.findChildViewById(rootView, id);
      if (queueMessageView == null) {
        break missingId;
      }

      id = R.id.rv_chat_message;
      RecyclerView rvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvGoBottom;
      TextView tvGoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBottom == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      // The constructor is reached only when no lookup broke out; if, for example, every view up
      // to iv_more exists but ivRedEnvelope does not, the break leaves id at R.id.ivRedEnvelope,
      // this return is skipped, and the throw below names that id.
      return new FragmentChatRoomBinding((ConstraintLayout) rootView, banner, bannerCard,
          flCountdown, groupShareTip, ivAi, ivBell, ivGift, ivMore, ivRedEnvelope, ivShare,
          ivShareDown, ivTreasure, llResourceLocation, llSystemTip, lottieTreasure, queueMessageView,
          rvChatMessage, tvCountdown, tvFeedback, tvGoBottom, tvInput, tvShareTip);
    }
    // Converts the numeric id to its full resource name, such as com.pririra.livesix:id/tv_input,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object; the
    // message is the fixed text followed by the name, e.g. "Missing required view with ID:
    // com.pririra.livesix:id/ivRedEnvelope".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
