/*
 * Binds the fragment_information layout, whose root is a SmartRefreshLayout, to typed fields. bind
 * looks up each required child by id in a fixed order. Children that are included layouts are
 * found as plain Views and then wrapped by their own binding classes, so those fields hold nested
 * bindings rather than views. Any id not found stops the lookups and ends in a
 * NullPointerException naming that id. The inflate overloads inflate the layout and feed its root
 * to bind.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririra.livesix.R;

/**
 * Mixes plain view fields with nested binding fields for included layouts; both kinds are fixed
 * once at construction.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A nested binding for an included statistics layout; its inner views are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutStatisticsBinding colorStatistics;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LayoutStatisticsBallBinding normalCodeLeastAppear;

  @NonNull
  public final LayoutStatisticsBallBinding normalCodeMostAppear;

  /**
   * Not a looked-up child: bind sets this to rootView itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final LayoutStatisticsBallBinding specCodeLeastAppear;

  @NonNull
  public final LayoutStatisticsBallBinding specCodeMostAppear;

  @NonNull
  public final LayoutStatisticsBinding tailCodeStatistics;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final LayoutStatisticsBinding zodiacStatistics;

  /**
   * Private, so only bind constructs it, once every required reference is present.
   */
  private FragmentInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutStatisticsBinding colorStatistics, @NonNull LinearLayout content,
      @NonNull LoadingView loading, @NonNull LayoutStatisticsBallBinding normalCodeLeastAppear,
      @NonNull LayoutStatisticsBallBinding normalCodeMostAppear,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RetryView retryView,
      @NonNull LayoutStatisticsBallBinding specCodeLeastAppear,
      @NonNull LayoutStatisticsBallBinding specCodeMostAppear,
      @NonNull LayoutStatisticsBinding tailCodeStatistics, @NonNull TextView tvInput,
      @NonNull LayoutStatisticsBinding zodiacStatistics) {
    this.rootView = rootView;
    this.colorStatistics = colorStatistics;
    this.content = content;
    this.loading = loading;
    this.normalCodeLeastAppear = normalCodeLeastAppear;
    this.normalCodeMostAppear = normalCodeMostAppear;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.specCodeLeastAppear = specCodeLeastAppear;
    this.specCodeMostAppear = specCodeMostAppear;
    this.tailCodeStatistics = tailCodeStatistics;
    this.tvInput = tvInput;
    this.zodiacStatistics = zodiacStatistics;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects; attaching,
    // when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value identifies the failed lookup after a
    // break.
    int id;
    missingId: {
      id = R.id.colorStatistics;
      // Found as a plain View because this id marks an included layout; the include's own binding
      // is created from it once the null check passes.
      View colorStatistics = ViewBindings.findChildViewById(rootView, id);
      if (colorStatistics == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutStatisticsBinding.bind always receives a view
      // that was found.
      LayoutStatisticsBinding binding_colorStatistics = LayoutStatisticsBinding.bind(colorStatistics);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.normalCodeLeastAppear;
      View normalCodeLeastAppear = ViewBindings.findChildViewById(rootView, id);
      if (normalCodeLeastAppear == null) {
        break missingId;
      }
      LayoutStatisticsBallBinding binding_normalCodeLeastAppear = LayoutStatisticsBallBinding.bind(normalCodeLeastAppear);

      id = R.id.normalCodeMostAppear;
      View normalCodeMostAppear = ViewBindings.findChildViewById(rootView, id);
      if (normalCodeMostAppear == null) {
        break missingId;
      }
      LayoutStatisticsBallBinding binding_normalCodeMostAppear = LayoutStatisticsBallBinding.bind(normalCodeMostAppear);

      // The root is cast directly instead of being looked up; if rootView is not a
      // SmartRefreshLayout, ClassCastException is thrown here, before the remaining ids are
      // checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The resource is named retry_view while the field is retryView.
      id = R.id.retry_view;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.specCodeLeastAppear;
      View specCodeLeastAppear = ViewBindings.findChildViewById(rootView, id);
      if (specCodeLeastAppear == null) {
        break missingId;
      }
      LayoutStatisticsBallBinding binding_specCodeLeastAppear = LayoutStatisticsBallBinding.bind(specCodeLeastAppear);

      id = R.id.specCodeMostAppear;
      View specCodeMostAppear = ViewBindings.findChildViewById(rootView, id);
      if (specCodeMostAppear == null) {
        break missingId;
      }
      LayoutStatisticsBallBinding binding_specCodeMostAppear = LayoutStatisticsBallBinding.bind(specCodeMostAppear);

      id = R.id.tailCodeStatistics;
      View tailCodeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tailCodeStatistics == null) {
        break missingId;
      }
      LayoutStatisticsBinding binding_tailCodeStatistics = LayoutStatisticsBinding.bind(tailCodeStatistics);

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.zodiacStatistics;
      View zodiacStatistics = ViewBindings.findChildViewById(rootView, id);
      if (zodiacStatistics == null) {
        break missingId;
      }
      LayoutStatisticsBinding binding_zodiacStatistics = LayoutStatisticsBinding.bind(zodiacStatistics);

      return new FragmentInformationBinding((SmartRefreshLayout) rootView,
          binding_colorStatistics, content, loading, binding_normalCodeLeastAppear,
          binding_normalCodeMostAppear, refreshLayout, retryView, binding_specCodeLeastAppear,
          binding_specCodeMostAppear, binding_tailCodeStatistics, tvInput, binding_zodiacStatistics);
    }
    // id still holds the value assigned just before the failed lookup, so the message points at
    // the first absent view in lookup order, for example tvInput if it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
