/*
 * Gives typed access to the views of the fragment_setting layout, which mixes AppCompat widgets
 * with LoadingView, RoundConstraintLayout and RoundTextView instances. inflate turns the layout
 * resource into a view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves twenty-three ids in a fixed order, stops at the first that is
 * absent and throws with that id's resource name. Only when all resolve does it call the private
 * constructor, which assigns each final field once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.f.l.y.common.view.RoundTextView;
import com.pririra.livesix.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind casts the passed view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout cl;

  @NonNull
  public final RoundConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final AppCompatImageView ivStatement;

  @NonNull
  public final AppCompatImageView ivUserInfo;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppCompatTextView tvCacheNum;

  @NonNull
  public final AppCompatTextView tvCleanCache;

  @NonNull
  public final RoundTextView tvDevice;

  @NonNull
  public final RoundTextView tvEnglish;

  @NonNull
  public final RoundTextView tvExitAccount;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final RoundTextView tvNotify;

  @NonNull
  public final AppCompatTextView tvStatement;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView tvTraditionalChinese;

  @NonNull
  public final RoundTextView tvUserInfo;

  /**
   * Both divider fields are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vClearCacheDivider;

  @NonNull
  public final View vDeviceDivider;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that none of
   * these twenty-four references is null.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout cl, @NonNull RoundConstraintLayout clLanguage,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivChange, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivNotify, @NonNull AppCompatImageView ivStatement,
      @NonNull AppCompatImageView ivUserInfo, @NonNull LoadingView loading,
      @NonNull AppCompatTextView tvCacheNum, @NonNull AppCompatTextView tvCleanCache,
      @NonNull RoundTextView tvDevice, @NonNull RoundTextView tvEnglish,
      @NonNull RoundTextView tvExitAccount, @NonNull AppCompatTextView tvLanguage,
      @NonNull RoundTextView tvNotify, @NonNull AppCompatTextView tvStatement,
      @NonNull AppCompatTextView tvTitle, @NonNull RoundTextView tvTraditionalChinese,
      @NonNull RoundTextView tvUserInfo, @NonNull View vClearCacheDivider,
      @NonNull View vDeviceDivider) {
    this.rootView = rootView;
    this.cl = cl;
    this.clLanguage = clLanguage;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivDevice = ivDevice;
    this.ivNotify = ivNotify;
    this.ivStatement = ivStatement;
    this.ivUserInfo = ivUserInfo;
    this.loading = loading;
    this.tvCacheNum = tvCacheNum;
    this.tvCleanCache = tvCleanCache;
    this.tvDevice = tvDevice;
    this.tvEnglish = tvEnglish;
    this.tvExitAccount = tvExitAccount;
    this.tvLanguage = tvLanguage;
    this.tvNotify = tvNotify;
    this.tvStatement = tvStatement;
    this.tvTitle = tvTitle;
    this.tvTraditionalChinese = tvTraditionalChinese;
    this.tvUserInfo = tvUserInfo;
    this.vClearCacheDivider = vClearCacheDivider;
    this.vDeviceDivider = vDeviceDivider;
  }

  /**
   * Returns the same ConstraintLayout object bind received, for use as the fragment's content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it, but
    // attach stays false so the returned view is the layout root and not the parent; adding it is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all twenty-three ids below it; otherwise this
   * throws NullPointerException for an absent view or ClassCastException for a root of another
   * class.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The id is assigned before each lookup, so when a lookup fails the break leaves id holding
    // that view's id. For example, if every view from cl through tvStatement is found but tvTitle
    // is not, the block exits with id equal to R.id.tvTitle, the message names tvTitle, and
    // tvTraditionalChinese and the later views are never looked up.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches the children of rootView, each through findViewById, which
      // descends into its own children, and returns null when nothing matches. Its result is
      // generic, so a view of a different class under this id fails with ClassCastException at the
      // assignment instead of returning null.
      RoundConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      RoundConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChange;
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivNotify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ivStatement;
      AppCompatImageView ivStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivStatement == null) {
        break missingId;
      }

      id = R.id.ivUserInfo;
      AppCompatImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      // The view under this id must be a LoadingView or a subclass for the assignment to succeed.
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvCacheNum;
      AppCompatTextView tvCacheNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheNum == null) {
        break missingId;
      }

      id = R.id.tvCleanCache;
      AppCompatTextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      RoundTextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      RoundTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvExitAccount;
      RoundTextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      RoundTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvStatement;
      AppCompatTextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTraditionalChinese;
      RoundTextView tvTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      RoundTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.vClearCacheDivider;
      View vClearCacheDivider = ViewBindings.findChildViewById(rootView, id);
      if (vClearCacheDivider == null) {
        break missingId;
      }

      id = R.id.vDeviceDivider;
      View vDeviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceDivider == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every constructor argument is non-null.
      return new FragmentSettingBinding((ConstraintLayout) rootView, cl, clLanguage, clToolbar,
          ivBack, ivChange, ivDevice, ivNotify, ivStatement, ivUserInfo, loading, tvCacheNum,
          tvCleanCache, tvDevice, tvEnglish, tvExitAccount, tvLanguage, tvNotify, tvStatement,
          tvTitle, tvTraditionalChinese, tvUserInfo, vClearCacheDivider, vDeviceDivider);
    }
    // Resolves the id to a name such as "com.pririra.livesix:id/tvTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break from the labeled block reaches this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
