/*
 * Binds a layout of two GiftItemView children that is inflated directly into a caller's parent.
 * bind finds giftItemBottom and then giftItemTop by id, and throws naming the first one missing.
 * getRoot returns that parent.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.view.gift.GiftItemView;

public final class LayoutGiftEffectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GiftItemView giftItemBottom;

  @NonNull
  public final GiftItemView giftItemTop;

  private LayoutGiftEffectBinding(@NonNull View rootView, @NonNull GiftItemView giftItemBottom,
      @NonNull GiftItemView giftItemTop) {
    this.rootView = rootView;
    this.giftItemBottom = giftItemBottom;
    this.giftItemTop = giftItemTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views are added straight into it, and bind then
   * searches it.
   */
  @NonNull
  public static LayoutGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_gift_effect, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftEffectBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error below can name it. For example, if only
    // giftItemTop is absent, giftItemBottom is found first and the message names giftItemTop.
    int id;
    missingId: {
      id = R.id.giftItemBottom;
      GiftItemView giftItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftItemBottom == null) {
        break missingId;
      }

      id = R.id.giftItemTop;
      GiftItemView giftItemTop = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTop == null) {
        break missingId;
      }

      return new LayoutGiftEffectBinding(rootView, giftItemBottom, giftItemTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
