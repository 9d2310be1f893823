/*
 * Binds the publish-video screen layout to typed references for its eighteen required children.
 * inflate builds R.layout.activity_publish_video and passes the root to bind. bind looks up each
 * child in a fixed order and builds the binding through the private constructor only when all are
 * present. A missing child stops the lookups and raises a NullPointerException naming its
 * resource, and the root must be a LinearLayout for the final cast.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.ui.shortvideo.publishvideo.view.PublishButton;

public final class ActivityPublishVideoBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot and filled by bind's cast of the
   * view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout here, unlike the same-named ConstraintLayout field in the publish-bet
   * binding, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final FrameLayout clToolbar;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout loadingForPublish;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found and null-checked like
   * the other children.
   */
  @NonNull
  public final Group optionViews;

  @NonNull
  public final PublishButton publishButton;

  @NonNull
  public final RecyclerView rvSelectedTopic;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Filled from R.id.smart_refresh_layout_label; the field name is the camel-case form of that
   * snake-case ID.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutLabel;

  @NonNull
  public final MaterialSwitch switchComment;

  @NonNull
  public final MaterialSwitch switchDownload;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private; bind is the only caller and passes views it has already confirmed non-null.
   */
  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clToolbar, @NonNull AppCompatEditText editText,
      @NonNull FrameLayout flTopic, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivCover, @NonNull View line, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingForPublish, @NonNull Group optionViews,
      @NonNull PublishButton publishButton, @NonNull RecyclerView rvSelectedTopic,
      @NonNull RecyclerView rvTopic, @NonNull SmartRefreshLayout smartRefreshLayoutLabel,
      @NonNull MaterialSwitch switchComment, @NonNull MaterialSwitch switchDownload,
      @NonNull TextView tvComment, @NonNull TextView tvDownload, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.editText = editText;
    this.flTopic = flTopic;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.line = line;
    this.loading = loading;
    this.loadingForPublish = loadingForPublish;
    this.optionViews = optionViews;
    this.publishButton = publishButton;
    this.rvSelectedTopic = rvSelectedTopic;
    this.rvTopic = rvTopic;
    this.smartRefreshLayoutLabel = smartRefreshLayoutLabel;
    this.switchComment = switchComment;
    this.switchDownload = switchDownload;
    this.tvComment = tvComment;
    this.tvDownload = tvDownload;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and layout_ attributes on the XML root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching, while a non-null parent still supplies layout
    // params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    // A true flag requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break out of this block skips the return and lands on the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.clToolbar;
      // The assignment casts the found view to FrameLayout, so a view of another class under this
      // ID throws ClassCastException rather than being reported missing.
      FrameLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flTopic;
      FrameLayout flTopic = ViewBindings.findChildViewById(rootView, id);
      if (flTopic == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingForPublish;
      FrameLayout loadingForPublish = ViewBindings.findChildViewById(rootView, id);
      if (loadingForPublish == null) {
        break missingId;
      }

      id = R.id.optionViews;
      Group optionViews = ViewBindings.findChildViewById(rootView, id);
      if (optionViews == null) {
        break missingId;
      }

      id = R.id.publishButton;
      PublishButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.rvSelectedTopic;
      RecyclerView rvSelectedTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTopic == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout_label;
      SmartRefreshLayout smartRefreshLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutLabel == null) {
        break missingId;
      }

      id = R.id.switchComment;
      MaterialSwitch switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switchDownload;
      MaterialSwitch switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor exactly, because several share a type: three FrameLayouts, two RecyclerViews,
      // two MaterialSwitches and three TextViews. A swap among these would compile and bind the
      // wrong views.
      return new ActivityPublishVideoBinding((LinearLayout) rootView, clToolbar, editText, flTopic,
          ivBack, ivCover, line, loading, loadingForPublish, optionViews, publishButton,
          rvSelectedTopic, rvTopic, smartRefreshLayoutLabel, switchComment, switchDownload,
          tvComment, tvDownload, tvTopic);
    }
    // getResourceName converts the failed numeric id to its full resource name, so a missing
    // rvTopic yields a message ending in id/rvTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
