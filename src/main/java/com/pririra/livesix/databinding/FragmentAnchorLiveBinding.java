/*
 * Binds the fragment_anchor_live layout. Its FrameLayout root holds a ScrollView of content, an
 * avatar image, a divider view, loading and retry views, a loading overlay and five text views.
 * Both inflate overloads build the tree and pass it to bind, which checks eleven child ids in a
 * fixed order inside a labelled block. On success it hands them all to the private constructor; on
 * the first miss it leaves the block and throws with that id's resource name, so a returned
 * binding never carries a null field.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.pririra.livesix.R;

public final class FragmentAnchorLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Typed as a plain View, so any view type in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LoadingView loading;

  /**
   * Separate from loading: a FrameLayout looked up under its own loadingFloat id.
   */
  @NonNull
  public final FrameLayout loadingFloat;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind, since five parameters share the TextView type and
   * a swap would still compile.
   */
  private FragmentAnchorLiveBinding(@NonNull FrameLayout rootView, @NonNull ScrollView content,
      @NonNull AppCompatImageView ivAvatar, @NonNull View line, @NonNull LoadingView loading,
      @NonNull FrameLayout loadingFloat, @NonNull RetryView retryView, @NonNull TextView tvChat,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.loading = loading;
    this.loadingFloat = loadingFloat;
    this.retryView = retryView;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent; bind
    // needs that root for its cast, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_anchor_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorLiveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The eleven lookups run top to bottom, and the label lets any null check jump straight to the
    // error path with id set to the failing lookup. For example, a missing tvFollow after tvChat
    // and tvContent are found reports R.id.tvFollow.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.loadingFloat;
      FrameLayout loadingFloat = ViewBindings.findChildViewById(rootView, id);
      if (loadingFloat == null) {
        break missingId;
      }

      // Looked up by retry_view even though the field is named retryView.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAnchorLiveBinding((FrameLayout) rootView, content, ivAvatar, line, loading,
          loadingFloat, retryView, tvChat, tvContent, tvFollow, tvNickname, tvTitle);
    }
    // The message carries the full resource name rather than the raw integer, so the missing view
    // is identifiable from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
