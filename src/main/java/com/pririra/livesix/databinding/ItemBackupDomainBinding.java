/*
 * Binds the item_backup_domain layout, a ConstraintLayout root with two text views, tvBackupDomain
 * and tvCopyBackupDomain. The inflate overloads build the layout and pass its root to bind, which
 * looks up both ids in that order and either returns a holder with both views set or throws naming
 * the first missing one.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ItemBackupDomainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBackupDomain;

  @NonNull
  public final TextView tvCopyBackupDomain;

  private ItemBackupDomainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBackupDomain, @NonNull TextView tvCopyBackupDomain) {
    this.rootView = rootView;
    this.tvBackupDomain = tvBackupDomain;
    this.tvCopyBackupDomain = tvCopyBackupDomain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root carries no LayoutParams until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemBackupDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; a true flag calls addView on it.
   */
  @NonNull
  public static ItemBackupDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs, while the
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_backup_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupDomainBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the throw it names the lookup that returned
    // null; if tvBackupDomain is missing, tvCopyBackupDomain is never looked up.
    missingId: {
      id = R.id.tvBackupDomain;
      TextView tvBackupDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupDomain == null) {
        break missingId;
      }

      id = R.id.tvCopyBackupDomain;
      TextView tvCopyBackupDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBackupDomain == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ItemBackupDomainBinding((ConstraintLayout) rootView, tvBackupDomain, tvCopyBackupDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
