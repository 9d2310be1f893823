/*
 * Binds the item_mine_fame_menu layout. Its LinearLayout root is exposed both through getRoot and
 * as llFame, alongside four child LinearLayouts: llFameBuy, llFameSale, llMyChallenge and
 * llMyRecord. inflate builds the tree and passes its root to bind, which looks up the four
 * children by id in that order. A missing child makes bind throw a NullPointerException naming
 * that id; llFame is not looked up at all.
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

public final class ItemMineFameMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since bind assigns the root itself to this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llFame;

  @NonNull
  public final LinearLayout llFameBuy;

  @NonNull
  public final LinearLayout llFameSale;

  @NonNull
  public final LinearLayout llMyChallenge;

  @NonNull
  public final LinearLayout llMyRecord;

  private ItemMineFameMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFame,
      @NonNull LinearLayout llFameBuy, @NonNull LinearLayout llFameSale,
      @NonNull LinearLayout llMyChallenge, @NonNull LinearLayout llMyRecord) {
    this.rootView = rootView;
    this.llFame = llFame;
    this.llFameBuy = llFameBuy;
    this.llFameSale = llFameSale;
    this.llMyChallenge = llMyChallenge;
    this.llMyRecord = llMyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens below through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_fame_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFameMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      // The root is reused for llFame without a lookup, so id is first assigned at llFameBuy and
      // only the four child ids can appear in the error message. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llFame = (LinearLayout) rootView;

      id = R.id.llFameBuy;
      LinearLayout llFameBuy = ViewBindings.findChildViewById(rootView, id);
      if (llFameBuy == null) {
        break missingId;
      }

      id = R.id.llFameSale;
      LinearLayout llFameSale = ViewBindings.findChildViewById(rootView, id);
      if (llFameSale == null) {
        break missingId;
      }

      id = R.id.llMyChallenge;
      LinearLayout llMyChallenge = ViewBindings.findChildViewById(rootView, id);
      if (llMyChallenge == null) {
        break missingId;
      }

      id = R.id.llMyRecord;
      LinearLayout llMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMyRecord == null) {
        break missingId;
      }

      return new ItemMineFameMenuBinding((LinearLayout) rootView, llFame, llFameBuy, llFameSale,
          llMyChallenge, llMyRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
