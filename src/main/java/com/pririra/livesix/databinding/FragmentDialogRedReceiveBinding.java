/*
 * Holds direct, typed references to the views of the fragment_dialog_red_receive layout, so
 * callers do not have to look each one up. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up every required child by ID inside one labeled
 * block and passes them all to the private constructor. The first child it cannot find stops the
 * search, and bind throws a NullPointerException naming that ID. The root is cast to
 * ConstraintLayout and stored twice: as rootView, which getRoot returns, and as clContent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.f.l.y.common.view.RoundTextView;
import com.pririra.livesix.R;

/**
 * Instances come only from bind, so once an instance exists every public field holds a view that
 * was found. All fields are final and are set once in the constructor.
 */
public final class FragmentDialogRedReceiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root view itself rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRedNoOpen;

  @NonNull
  public final ConstraintLayout clRedOpened;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatImageView ivCloseRed;

  @NonNull
  public final AppCompatImageView ivCloseRed1;

  @NonNull
  public final AppCompatImageView ivNoOpenBg;

  @NonNull
  public final AppCompatImageView ivOpenBg;

  @NonNull
  public final AppCompatImageView ivOpenRed;

  @NonNull
  public final LottieAnimationView lottieOpenRed;

  @NonNull
  public final AppCompatTextView tvGetRed1;

  @NonNull
  public final AppCompatTextView tvGetRedPrice;

  @NonNull
  public final AppCompatTextView tvGetRedPriceUnit;

  @NonNull
  public final RoundTextView tvKnow;

  @NonNull
  public final AppCompatImageView tvKnowInvite;

  @NonNull
  public final AppCompatTextView tvLiveUserName;

  @NonNull
  public final AppCompatTextView tvNoGetRed;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null. The
   * constructor only stores the references and does no checks of its own.
   */
  private FragmentDialogRedReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRedNoOpen,
      @NonNull ConstraintLayout clRedOpened, @NonNull Guideline gl,
      @NonNull AppCompatImageView ivCloseRed, @NonNull AppCompatImageView ivCloseRed1,
      @NonNull AppCompatImageView ivNoOpenBg, @NonNull AppCompatImageView ivOpenBg,
      @NonNull AppCompatImageView ivOpenRed, @NonNull LottieAnimationView lottieOpenRed,
      @NonNull AppCompatTextView tvGetRed1, @NonNull AppCompatTextView tvGetRedPrice,
      @NonNull AppCompatTextView tvGetRedPriceUnit, @NonNull RoundTextView tvKnow,
      @NonNull AppCompatImageView tvKnowInvite, @NonNull AppCompatTextView tvLiveUserName,
      @NonNull AppCompatTextView tvNoGetRed) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRedNoOpen = clRedNoOpen;
    this.clRedOpened = clRedOpened;
    this.gl = gl;
    this.ivCloseRed = ivCloseRed;
    this.ivCloseRed1 = ivCloseRed1;
    this.ivNoOpenBg = ivNoOpenBg;
    this.ivOpenBg = ivOpenBg;
    this.ivOpenRed = ivOpenRed;
    this.lottieOpenRed = lottieOpenRed;
    this.tvGetRed1 = tvGetRed1;
    this.tvGetRedPrice = tvGetRedPrice;
    this.tvGetRedPriceUnit = tvGetRedPriceUnit;
    this.tvKnow = tvKnow;
    this.tvKnowInvite = tvKnowInvite;
    this.tvLiveUserName = tvLiveUserName;
    this.tvNoGetRed = tvNoGetRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentDialogRedReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRedReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below. That keeps root as the layout's own
    // root view, which bind needs to cast and search, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_red_receive, parent, false);
    // When attachToParent is true, parent must not be null despite its @Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRedReceiveBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID tried, which is the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Success leaves only through
    // the return at its end.
    missingId: {
      // There is no lookup for clContent. If the layout's root is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clRedNoOpen;
      // Lookups run in the order written here. If several views are missing, only the first one
      // checked is reported.
      ConstraintLayout clRedNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (clRedNoOpen == null) {
        break missingId;
      }

      id = R.id.clRedOpened;
      ConstraintLayout clRedOpened = ViewBindings.findChildViewById(rootView, id);
      if (clRedOpened == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivCloseRed;
      AppCompatImageView ivCloseRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRed == null) {
        break missingId;
      }

      id = R.id.ivCloseRed1;
      AppCompatImageView ivCloseRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRed1 == null) {
        break missingId;
      }

      id = R.id.ivNoOpenBg;
      AppCompatImageView ivNoOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenBg == null) {
        break missingId;
      }

      id = R.id.ivOpenBg;
      AppCompatImageView ivOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBg == null) {
        break missingId;
      }

      id = R.id.ivOpenRed;
      AppCompatImageView ivOpenRed = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRed == null) {
        break missingId;
      }

      id = R.id.lottieOpenRed;
      LottieAnimationView lottieOpenRed = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpenRed == null) {
        break missingId;
      }

      id = R.id.tvGetRed1;
      AppCompatTextView tvGetRed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRed1 == null) {
        break missingId;
      }

      id = R.id.tvGetRedPrice;
      AppCompatTextView tvGetRedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRedPrice == null) {
        break missingId;
      }

      id = R.id.tvGetRedPriceUnit;
      AppCompatTextView tvGetRedPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRedPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      // The result is cast to the declared RoundTextView on assignment. A view of another class
      // under this ID fails with ClassCastException, not with the missing-view message.
      RoundTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvKnowInvite;
      // The lookup casts to AppCompatImageView, so the layout must hold an image view under this
      // ID.
      AppCompatImageView tvKnowInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowInvite == null) {
        break missingId;
      }

      id = R.id.tvLiveUserName;
      AppCompatTextView tvLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserName == null) {
        break missingId;
      }

      id = R.id.tvNoGetRed;
      AppCompatTextView tvNoGetRed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGetRed == null) {
        break missingId;
      }

      // rootView is cast again and passed first. clContent carries the same object, so getRoot()
      // == clContent.
      return new FragmentDialogRedReceiveBinding((ConstraintLayout) rootView, clContent,
          clRedNoOpen, clRedOpened, gl, ivCloseRed, ivCloseRed1, ivNoOpenBg, ivOpenBg, ivOpenRed,
          lottieOpenRed, tvGetRed1, tvGetRedPrice, tvGetRedPriceUnit, tvKnow, tvKnowInvite,
          tvLiveUserName, tvNoGetRed);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a missing
    // tvNoGetRed reports a name ending in :id/tvNoGetRed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes an incomplete layout show up when the binding is created, not later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
