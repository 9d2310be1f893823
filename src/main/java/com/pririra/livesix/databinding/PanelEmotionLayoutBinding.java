/*
 * Binds a FrameLayout-rooted panel holding an EmojiPanelView. inflate creates
 * R.layout.panel_emotion_layout, optionally attaches it, and binds the root. bind looks up only
 * emoji_panel_view, while flEmoji is the root itself, so flEmoji and getRoot return the same
 * FrameLayout object.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final FrameLayout flEmoji;

  private PanelEmotionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiPanelView emojiPanelView, @NonNull FrameLayout flEmoji) {
    this.rootView = rootView;
    this.emojiPanelView = emojiPanelView;
    this.flEmoji = flEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID checked, so a missing view here is the sole path to the exception below.
      id = R.id.emoji_panel_view;
      EmojiPanelView emojiPanelView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelView == null) {
        break missingId;
      }

      // No lookup is done: flEmoji is the root cast to FrameLayout, so it can never be missing,
      // and a root of another type throws ClassCastException here.
      FrameLayout flEmoji = (FrameLayout) rootView;

      return new PanelEmotionLayoutBinding((FrameLayout) rootView, emojiPanelView, flEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
