/*
 * Gives typed access to the views of the view_home_result_content_for_live layout, following the
 * same inflate-then-bind path as the home result binding above. It binds twenty-one child views:
 * the same ids as that binding plus tvGoLiveBig and tvPopularBuyingList. Here groupCountdown and
 * groupLive are ConstraintLayout containers instead of Group helpers. inflate adds the layout's
 * views into the caller's container and binds that container, and bind can also be called on a
 * hierarchy built elsewhere. An instance is built only after every lookup succeeds, so all public
 * fields are non-null, and the first absent id aborts with an exception naming it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class ViewHomeResultContentForLiveBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; through inflate that is the caller's parent, which may
   * also contain views added before this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  /**
   * Typed as ConstraintLayout, a real container whose visibility covers its own children, whereas
   * the other home result binding types this id as a Group.
   */
  @NonNull
  public final ConstraintLayout groupCountdown;

  @NonNull
  public final ConstraintLayout groupLive;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvGoLiveBig;

  @NonNull
  public final TextView tvLiveDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvNextHour;

  @NonNull
  public final TextView tvNextIssue;

  @NonNull
  public final TextView tvNextIssueTime;

  @NonNull
  public final TextView tvNextMinute;

  @NonNull
  public final TextView tvNextSecond;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvPopularBuyingList;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTimeDaySymbol;

  @NonNull
  public final TextView tvTimeSymbol1;

  @NonNull
  public final TextView tvTimeSymbol2;

  /**
   * Private; only bind calls it, after each of the twenty-one lookups has returned a non-null
   * view.
   */
  private ViewHomeResultContentForLiveBinding(@NonNull View rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull ConstraintLayout groupCountdown, @NonNull ConstraintLayout groupLive,
      @NonNull AppCompatImageView ivLive, @NonNull TextView tvGoLive, @NonNull TextView tvGoLiveBig,
      @NonNull TextView tvLiveDes, @NonNull TextView tvMore, @NonNull TextView tvNextDay,
      @NonNull TextView tvNextHour, @NonNull TextView tvNextIssue,
      @NonNull TextView tvNextIssueTime, @NonNull TextView tvNextMinute,
      @NonNull TextView tvNextSecond, @NonNull TextView tvNextTitle,
      @NonNull TextView tvPopularBuyingList, @NonNull TextView tvResultTitle,
      @NonNull TextView tvTimeDaySymbol, @NonNull TextView tvTimeSymbol1,
      @NonNull TextView tvTimeSymbol2) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.groupCountdown = groupCountdown;
    this.groupLive = groupLive;
    this.ivLive = ivLive;
    this.tvGoLive = tvGoLive;
    this.tvGoLiveBig = tvGoLiveBig;
    this.tvLiveDes = tvLiveDes;
    this.tvMore = tvMore;
    this.tvNextDay = tvNextDay;
    this.tvNextHour = tvNextHour;
    this.tvNextIssue = tvNextIssue;
    this.tvNextIssueTime = tvNextIssueTime;
    this.tvNextMinute = tvNextMinute;
    this.tvNextSecond = tvNextSecond;
    this.tvNextTitle = tvNextTitle;
    this.tvPopularBuyingList = tvPopularBuyingList;
    this.tvResultTitle = tvResultTitle;
    this.tvTimeDaySymbol = tvTimeDaySymbol;
    this.tvTimeSymbol1 = tvTimeSymbol1;
    this.tvTimeSymbol2 = tvTimeSymbol2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeResultContentForLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here before the inflater runs, since the @NonNull annotation alone
    // does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes inflate attach the layout's views to it; the view inflate
    // returns is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_home_result_content_for_live, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeResultContentForLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return so control reaches the
    // exception with id set to the lookup that failed. For example, if tvGoLiveBig is absent, the
    // first six lookups succeed, id becomes R.id.tvGoLiveBig, the null test breaks, and the later
    // ids are never tried.
    missingId: {
      id = R.id.ballOptionRowView_sxwx;
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.groupCountdown;
      // The generic result of findChildViewById is cast to ConstraintLayout here, so a view of
      // another type under this id, such as a Group, would fail this cast.
      ConstraintLayout groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.groupLive;
      ConstraintLayout groupLive = ViewBindings.findChildViewById(rootView, id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvGoLive;
      TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tvGoLiveBig;
      TextView tvGoLiveBig = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveBig == null) {
        break missingId;
      }

      id = R.id.tvLiveDes;
      TextView tvLiveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNextDay;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tvNextHour;
      TextView tvNextHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNextHour == null) {
        break missingId;
      }

      id = R.id.tvNextIssue;
      TextView tvNextIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIssue == null) {
        break missingId;
      }

      id = R.id.tvNextIssueTime;
      TextView tvNextIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIssueTime == null) {
        break missingId;
      }

      id = R.id.tvNextMinute;
      TextView tvNextMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMinute == null) {
        break missingId;
      }

      id = R.id.tvNextSecond;
      TextView tvNextSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSecond == null) {
        break missingId;
      }

      id = R.id.tvNextTitle;
      TextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      // Required like every other lookup; a hierarchy missing only this id still fails, although
      // all earlier fields had been found.
      id = R.id.tvPopularBuyingList;
      TextView tvPopularBuyingList = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBuyingList == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeDaySymbol;
      TextView tvTimeDaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDaySymbol == null) {
        break missingId;
      }

      id = R.id.tvTimeSymbol1;
      TextView tvTimeSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol1 == null) {
        break missingId;
      }

      id = R.id.tvTimeSymbol2;
      TextView tvTimeSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol2 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: twenty-one parameters, most of them
      // TextView, so a misplaced pair compiles and silently swaps two fields.
      return new ViewHomeResultContentForLiveBinding(rootView, ballOptionRowViewSxwx, ballRowView,
          groupCountdown, groupLive, ivLive, tvGoLive, tvGoLiveBig, tvLiveDes, tvMore, tvNextDay,
          tvNextHour, tvNextIssue, tvNextIssueTime, tvNextMinute, tvNextSecond, tvNextTitle,
          tvPopularBuyingList, tvResultTitle, tvTimeDaySymbol, tvTimeSymbol1, tvTimeSymbol2);
    }
    // The message carries the full resource name, for example
    // "com.pririra.livesix:id/tvPopularBuyingList".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never get a binding
    // with a missing field; the failure points at the first id in lookup order that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
