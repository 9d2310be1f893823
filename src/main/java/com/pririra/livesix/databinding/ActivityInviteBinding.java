/*
 * Wraps the views of the invite screen's layout so callers reach each one through a typed field
 * instead of repeated lookups. Callers get an instance from one of the two inflate overloads,
 * which inflate the layout and pass its root to bind, or call bind directly on a view that is
 * already inflated. bind finds 40 descendant views in a fixed order and either builds the binding
 * from all of them or throws on the first one that is absent. Once built, the binding never
 * changes: every field is final and set once by the private constructor.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.invite.view.StepView;

/**
 * Instances come only from bind, because the constructor is private, so a binding is never handed
 * out with any view missing.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it so the caller can pass
   * it to setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods (background, visibility, click listeners) are usable
   * without a cast.
   */
  @NonNull
  public final View bgViewInviteCode;

  @NonNull
  public final View bgViewInviteStep;

  @NonNull
  public final FrameLayout clToolbar;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FrameLayout flInviteCodeCopy;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeaderTitle;

  @NonNull
  public final AppCompatImageView ivInviteCode;

  @NonNull
  public final AppCompatImageView ivInviteStepHeader;

  @NonNull
  public final AppCompatImageView ivStepOne;

  @NonNull
  public final AppCompatImageView ivStepThree;

  @NonNull
  public final AppCompatImageView ivStepTwo;

  /**
   * bind assigns whatever view carries this id to a LoadingView variable, so if the layout puts a
   * different class under this id, a ClassCastException is thrown during lookup rather than a
   * missing-view error.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final Space spaceCodeBottom;

  @NonNull
  public final Space spaceStepBottom;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeCopy;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkHide;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvThreeCode;

  @NonNull
  public final TextView tvThreeInviteCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout element under this id must
   * be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tyCopyCopy;

  @NonNull
  public final TextView tyCopyLink;

  @NonNull
  public final TextView tyShareImage;

  @NonNull
  public final View vgViewCode;

  @NonNull
  public final View vgViewImage;

  @NonNull
  public final View vgViewLink;

  /**
   * Stores the references as given, with no checks. Non-null arguments are guaranteed only because
   * bind is the sole caller and passes only views it has already tested against null.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull View bgViewInviteCode,
      @NonNull View bgViewInviteStep, @NonNull FrameLayout clToolbar,
      @NonNull ScrollView content, @NonNull FrameLayout flInviteCodeCopy,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeaderTitle,
      @NonNull AppCompatImageView ivInviteCode, @NonNull AppCompatImageView ivInviteStepHeader,
      @NonNull AppCompatImageView ivStepOne, @NonNull AppCompatImageView ivStepThree,
      @NonNull AppCompatImageView ivStepTwo, @NonNull LoadingView loading,
      @NonNull RetryView retryView, @NonNull RecyclerView rvInvite, @NonNull Space spaceCodeBottom,
      @NonNull Space spaceStepBottom, @NonNull StepView stepView,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvImage, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeCopy,
      @NonNull TextView tvInviteTip, @NonNull TextView tvLink, @NonNull TextView tvLinkHide,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTitle,
      @NonNull TextView tvStepTwo, @NonNull TextView tvThreeCode,
      @NonNull TextView tvThreeInviteCode, @NonNull TextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tyCopyCopy,
      @NonNull TextView tyCopyLink, @NonNull TextView tyShareImage, @NonNull View vgViewCode,
      @NonNull View vgViewImage, @NonNull View vgViewLink) {
    this.rootView = rootView;
    this.bgViewInviteCode = bgViewInviteCode;
    this.bgViewInviteStep = bgViewInviteStep;
    this.clToolbar = clToolbar;
    this.content = content;
    this.flInviteCodeCopy = flInviteCodeCopy;
    this.ivBack = ivBack;
    this.ivHeaderTitle = ivHeaderTitle;
    this.ivInviteCode = ivInviteCode;
    this.ivInviteStepHeader = ivInviteStepHeader;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.loading = loading;
    this.retryView = retryView;
    this.rvInvite = rvInvite;
    this.spaceCodeBottom = spaceCodeBottom;
    this.spaceStepBottom = spaceStepBottom;
    this.stepView = stepView;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvImage = tvImage;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeCopy = tvInviteCodeCopy;
    this.tvInviteTip = tvInviteTip;
    this.tvLink = tvLink;
    this.tvLinkHide = tvLinkHide;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTitle = tvStepTitle;
    this.tvStepTwo = tvStepTwo;
    this.tvThreeCode = tvThreeCode;
    this.tvThreeInviteCode = tvThreeInviteCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tyCopyCopy = tyCopyCopy;
    this.tyCopyLink = tyCopyLink;
    this.tyShareImage = tyShareImage;
    this.vgViewCode = vgViewCode;
    this.vgViewImage = vgViewImage;
    this.vgViewLink = vgViewLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so every call gives back the same object.
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the inflater does not turn the root
    // element's layout_* attributes into LayoutParams, so whoever later attaches the root supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent still
    // lets the inflater build LayoutParams for the root, and the attach happens manually below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the inflated root stays in the
      // parent.
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so both inflate paths run the same missing-view
    // checks as a direct bind call.
    return bind(root);
  }

  /**
   * Performs 40 lookups, one per field, in the order the fields are declared. The first null
   * result stops the search, so at most one missing view is reported even if several are absent.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below, with id still holding the value that failed. Example: if ivBack is absent, the five
    // lookups before it succeed, id is R.id.ivBack at the break, and the message names that id.
    missingId: {
      id = R.id.bgViewInviteCode;
      // The search covers rootView's descendants, and each local is in scope only inside this
      // block, which is why the constructor call sits at its end.
      View bgViewInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (bgViewInviteCode == null) {
        break missingId;
      }

      id = R.id.bgViewInviteStep;
      View bgViewInviteStep = ViewBindings.findChildViewById(rootView, id);
      if (bgViewInviteStep == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      // The result is assigned straight to a FrameLayout variable; the generic return type adapts
      // to the target, so a mismatched view class fails here with ClassCastException.
      FrameLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flInviteCodeCopy;
      FrameLayout flInviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (flInviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeaderTitle;
      AppCompatImageView ivHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ivInviteCode;
      AppCompatImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.ivInviteStepHeader;
      AppCompatImageView ivInviteStepHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteStepHeader == null) {
        break missingId;
      }

      id = R.id.ivStepOne;
      AppCompatImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepThree;
      AppCompatImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      AppCompatImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rvInvite;
      // The RecyclerView is only located here; no adapter or layout manager is attached, so the
      // caller must set both before it shows items.
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.spaceCodeBottom;
      Space spaceCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCodeBottom == null) {
        break missingId;
      }

      id = R.id.spaceStepBottom;
      Space spaceStepBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceStepBottom == null) {
        break missingId;
      }

      id = R.id.stepView;
      // StepView comes from this app's invite UI package, and bind requires it under this id like
      // every other entry.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeCopy;
      TextView tvInviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvInviteTip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLinkHide;
      TextView tvLinkHide = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHide == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tvThreeCode;
      TextView tvThreeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeCode == null) {
        break missingId;
      }

      id = R.id.tvThreeInviteCode;
      TextView tvThreeInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeInviteCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Needs an AppCompatTextView under this id; a plain TextView in the layout would fail the
      // assignment even though the id is present.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tyCopyCopy;
      TextView tyCopyCopy = ViewBindings.findChildViewById(rootView, id);
      if (tyCopyCopy == null) {
        break missingId;
      }

      id = R.id.tyCopyLink;
      TextView tyCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tyCopyLink == null) {
        break missingId;
      }

      id = R.id.tyShareImage;
      TextView tyShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tyShareImage == null) {
        break missingId;
      }

      id = R.id.vgViewCode;
      View vgViewCode = ViewBindings.findChildViewById(rootView, id);
      if (vgViewCode == null) {
        break missingId;
      }

      id = R.id.vgViewImage;
      View vgViewImage = ViewBindings.findChildViewById(rootView, id);
      if (vgViewImage == null) {
        break missingId;
      }

      id = R.id.vgViewLink;
      // Last lookup. Reaching the return below means all 40 views were found.
      View vgViewLink = ViewBindings.findChildViewById(rootView, id);
      if (vgViewLink == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout. That check runs only after every
      // child lookup has succeeded, so a wrong root type surfaces as ClassCastException, not as a
      // missing-view message.
      return new ActivityInviteBinding((LinearLayout) rootView, bgViewInviteCode, bgViewInviteStep,
          clToolbar, content, flInviteCodeCopy, ivBack, ivHeaderTitle, ivInviteCode,
          ivInviteStepHeader, ivStepOne, ivStepThree, ivStepTwo, loading, retryView, rvInvite,
          spaceCodeBottom, spaceStepBottom, stepView, tvCurrentProgress, tvImage, tvInvite,
          tvInviteCode, tvInviteCodeCopy, tvInviteTip, tvLink, tvLinkHide, tvStepOne, tvStepThree,
          tvStepTitle, tvStepTwo, tvThreeCode, tvThreeInviteCode, tvTip, tvTitle, tyCopyCopy,
          tyCopyLink, tyShareImage, vgViewCode, vgViewImage, vgViewLink);
    }
    // Converts the failed id into its full resource name, in the form package:id/entry, so the
    // exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields; callers that inflate an edited or
    // alternate layout lacking any of these ids fail here immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
