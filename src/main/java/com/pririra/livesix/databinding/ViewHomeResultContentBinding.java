/*
 * Gives typed access to the views of the view_home_result_content layout so they are found once
 * rather than by repeated id lookups. A caller either uses inflate, which adds the layout's views
 * into an existing container and then binds that container, or calls bind on a hierarchy built
 * elsewhere. bind resolves nineteen child views in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an instance exists. The first id that cannot
 * be found aborts binding with an exception naming it.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

public final class ViewHomeResultContentBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent container rather than a new
   * view, because the layout's views are added straight into parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, which lets several views be shown or hidden in one call.
   */
  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final Group groupLive;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final TextView tvGoLive;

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
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTimeDaySymbol;

  @NonNull
  public final TextView tvTimeSymbol1;

  @NonNull
  public final TextView tvTimeSymbol2;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null test.
   */
  private ViewHomeResultContentBinding(@NonNull View rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull Group groupCountdown, @NonNull Group groupLive, @NonNull AppCompatImageView ivLive,
      @NonNull TextView tvGoLive, @NonNull TextView tvLiveDes, @NonNull TextView tvMore,
      @NonNull TextView tvNextDay, @NonNull TextView tvNextHour, @NonNull TextView tvNextIssue,
      @NonNull TextView tvNextIssueTime, @NonNull TextView tvNextMinute,
      @NonNull TextView tvNextSecond, @NonNull TextView tvNextTitle,
      @NonNull TextView tvResultTitle, @NonNull TextView tvTimeDaySymbol,
      @NonNull TextView tvTimeSymbol1, @NonNull TextView tvTimeSymbol2) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.groupCountdown = groupCountdown;
    this.groupLive = groupLive;
    this.ivLive = ivLive;
    this.tvGoLive = tvGoLive;
    this.tvLiveDes = tvLiveDes;
    this.tvMore = tvMore;
    this.tvNextDay = tvNextDay;
    this.tvNextHour = tvNextHour;
    this.tvNextIssue = tvNextIssue;
    this.tvNextIssueTime = tvNextIssueTime;
    this.tvNextMinute = tvNextMinute;
    this.tvNextSecond = tvNextSecond;
    this.tvNextTitle = tvNextTitle;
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
  public static ViewHomeResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail before any
    // inflation, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent; its return
    // value is unused because bind then works on parent itself.
    inflater.inflate(R.layout.view_home_result_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeResultContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break skips the return at the end of this block and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.ballOptionRowView_sxwx;
      // findChildViewById signals an absent id by returning null, which the test below turns into
      // a break.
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
      Group groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.groupLive;
      Group groupLive = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nineteen lookups succeeded; arguments must follow the constructor's
      // parameter order, since most share the TextView type and a swap would still compile.
      return new ViewHomeResultContentBinding(rootView, ballOptionRowViewSxwx, ballRowView,
          groupCountdown, groupLive, ivLive, tvGoLive, tvLiveDes, tvMore, tvNextDay, tvNextHour,
          tvNextIssue, tvNextIssueTime, tvNextMinute, tvNextSecond, tvNextTitle, tvResultTitle,
          tvTimeDaySymbol, tvTimeSymbol1, tvTimeSymbol2);
    }
    // getResourceName gives the full name, for example "com.pririra.livesix:id/tvMore", so the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a layout change that drops or renames one of these ids fails
    // here on the first such id instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
