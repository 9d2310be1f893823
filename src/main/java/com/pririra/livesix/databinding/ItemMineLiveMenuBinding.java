/*
 * Binds the item_mine_live_menu layout, whose root LinearLayout also serves as llLive, and exposes
 * two child rows looked up by id. Both inflate overloads feed the new tree into bind, which throws
 * a NullPointerException naming the first row it cannot find.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

/**
 * 我的页面 直播选项
 */
public final class ItemMineLiveMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveRedEnvelope;

  @NonNull
  public final LinearLayout llMySubscription;

  private ItemMineLiveMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llLiveRedEnvelope, @NonNull LinearLayout llMySubscription) {
    this.rootView = rootView;
    this.llLive = llLive;
    this.llLiveRedEnvelope = llLiveRedEnvelope;
    this.llMySubscription = llMySubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies the root's LayoutParams; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLiveMenuBinding bind(@NonNull View rootView) {
    // llLive is the root itself, so it and getRoot() refer to the same view; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout llLive = (LinearLayout) rootView;

    int id;
    // A null lookup breaks to the throw after the block, where id still names the failing view.
    // llLiveRedEnvelope is checked before llMySubscription, so if both are absent the message
    // names llLiveRedEnvelope.
    missingId: {
      id = R.id.llLiveRedEnvelope;
      LinearLayout llLiveRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llLiveRedEnvelope == null) {
        break missingId;
      }

      id = R.id.llMySubscription;
      LinearLayout llMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (llMySubscription == null) {
        break missingId;
      }

      return new ItemMineLiveMenuBinding((LinearLayout) rootView, llLive, llLiveRedEnvelope,
          llMySubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
