/*
 * Binds the publish-bet screen layout to typed view references, so callers can reach each child
 * without repeated lookups. inflate builds R.layout.activity_publish_bet and hands its root to
 * bind, and bind can also be called directly on a view tree already built from that layout. bind
 * looks up all thirty-four required children under the root. Only when every one is found does it
 * call the private constructor, so an instance never holds a null view. A missing child ends the
 * lookups at once with a NullPointerException naming that child's resource, and the root itself
 * must be a LinearLayout for the final cast.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class ActivityPublishBetBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot; bind fills it
   * by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once by the constructor, each from the child with the
   * matching R.id except where noted below; none can be null, because bind refuses to build an
   * instance while any lookup has failed.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText editPay;

  @NonNull
  public final AppCompatEditText editRemark;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFansVisible;

  @NonNull
  public final AppCompatImageView ivPayVisible;

  @NonNull
  public final AppCompatImageView ivPublic;

  @NonNull
  public final AppCompatImageView ivSecret;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View linePublish;

  @NonNull
  public final LinearLayout llFansVisible;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayVisible;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LoadingView loading;

  /**
   * Filled from R.id.recycler_view, so the field name and the layout ID are spelled differently;
   * search the layout by the snake-case ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.retry_view, the snake-case ID turned into a camel-case field name like
   * recyclerView above.
   */
  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvBetNameContent;

  @NonNull
  public final TextView tvBetNameTitle;

  @NonNull
  public final AppCompatTextView tvFansVisible;

  @NonNull
  public final AppCompatTextView tvMyRecord;

  @NonNull
  public final AppCompatTextView tvPayVisible;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final AppCompatTextView tvPublic;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSecret;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * confirmed non-null and does not check them again.
   */
  private ActivityPublishBetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout content,
      @NonNull AppCompatEditText editPay, @NonNull AppCompatEditText editRemark,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFansVisible,
      @NonNull AppCompatImageView ivPayVisible, @NonNull AppCompatImageView ivPublic,
      @NonNull AppCompatImageView ivSecret, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View linePublish,
      @NonNull LinearLayout llFansVisible, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPayVisible, @NonNull LinearLayout llPublic,
      @NonNull LinearLayout llSecret, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull RetryView retryView, @NonNull TextView tvBetName,
      @NonNull TextView tvBetNameContent, @NonNull TextView tvBetNameTitle,
      @NonNull AppCompatTextView tvFansVisible, @NonNull AppCompatTextView tvMyRecord,
      @NonNull AppCompatTextView tvPayVisible, @NonNull TextView tvPermissions,
      @NonNull AppCompatTextView tvPublic, @NonNull TextView tvPublish, @NonNull TextView tvRemark,
      @NonNull AppCompatTextView tvSecret, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.content = content;
    this.editPay = editPay;
    this.editRemark = editRemark;
    this.ivBack = ivBack;
    this.ivFansVisible = ivFansVisible;
    this.ivPayVisible = ivPayVisible;
    this.ivPublic = ivPublic;
    this.ivSecret = ivSecret;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linePublish = linePublish;
    this.llFansVisible = llFansVisible;
    this.llPay = llPay;
    this.llPayVisible = llPayVisible;
    this.llPublic = llPublic;
    this.llSecret = llSecret;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.tvBetName = tvBetName;
    this.tvBetNameContent = tvBetNameContent;
    this.tvBetNameTitle = tvBetNameTitle;
    this.tvFansVisible = tvFansVisible;
    this.tvMyRecord = tvMyRecord;
    this.tvPayVisible = tvPayVisible;
    this.tvPermissions = tvPermissions;
    this.tvPublic = tvPublic;
    this.tvPublish = tvPublish;
    this.tvRemark = tvRemark;
    this.tvSecret = tvSecret;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind cast and passed in, which is the whole inflated tree a
    // caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivityPublishBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the XML root element are
    // not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so parent only
    // supplies layout params here and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_publish_bet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same child checks as any view passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the ID that was being looked up.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported; with both editPay
      // and tvTitle absent, the error names editPay and tvTitle is never tried.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editPay;
      // The found view is cast to AppCompatEditText where it is assigned, so a view of another
      // class under this ID throws ClassCastException instead of being reported missing; every
      // lookup below works the same way.
      AppCompatEditText editPay = ViewBindings.findChildViewById(rootView, id);
      if (editPay == null) {
        break missingId;
      }

      id = R.id.editRemark;
      AppCompatEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFansVisible;
      AppCompatImageView ivFansVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivFansVisible == null) {
        break missingId;
      }

      id = R.id.ivPayVisible;
      AppCompatImageView ivPayVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPayVisible == null) {
        break missingId;
      }

      id = R.id.ivPublic;
      AppCompatImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.ivSecret;
      AppCompatImageView ivSecret = ViewBindings.findChildViewById(rootView, id);
      if (ivSecret == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linePublish;
      View linePublish = ViewBindings.findChildViewById(rootView, id);
      if (linePublish == null) {
        break missingId;
      }

      id = R.id.llFansVisible;
      LinearLayout llFansVisible = ViewBindings.findChildViewById(rootView, id);
      if (llFansVisible == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPayVisible;
      LinearLayout llPayVisible = ViewBindings.findChildViewById(rootView, id);
      if (llPayVisible == null) {
        break missingId;
      }

      id = R.id.llPublic;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.llSecret;
      LinearLayout llSecret = ViewBindings.findChildViewById(rootView, id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBetNameContent;
      TextView tvBetNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNameContent == null) {
        break missingId;
      }

      id = R.id.tvBetNameTitle;
      TextView tvBetNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNameTitle == null) {
        break missingId;
      }

      id = R.id.tvFansVisible;
      AppCompatTextView tvFansVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvFansVisible == null) {
        break missingId;
      }

      id = R.id.tvMyRecord;
      AppCompatTextView tvMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRecord == null) {
        break missingId;
      }

      id = R.id.tvPayVisible;
      AppCompatTextView tvPayVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVisible == null) {
        break missingId;
      }

      id = R.id.tvPermissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      AppCompatTextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      AppCompatTextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed. The root cast can still throw
      // ClassCastException if the layout's top element is not a LinearLayout. The arguments must
      // follow the constructor's order exactly: many share a type, such as five plain Views and
      // five LinearLayouts, so swapping two of them would compile and silently mix the views up.
      return new ActivityPublishBetBinding((LinearLayout) rootView, clToolbar, content, editPay,
          editRemark, ivBack, ivFansVisible, ivPayVisible, ivPublic, ivSecret, line, line1, line2,
          line3, linePublish, llFansVisible, llPay, llPayVisible, llPublic, llSecret, loading,
          recyclerView, retryView, tvBetName, tvBetNameContent, tvBetNameTitle, tvFansVisible,
          tvMyRecord, tvPayVisible, tvPermissions, tvPublic, tvPublish, tvRemark, tvSecret,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its full
    // resource name, so a missing ivBack gives a message ending in id/ivBack. The String may reuse
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
