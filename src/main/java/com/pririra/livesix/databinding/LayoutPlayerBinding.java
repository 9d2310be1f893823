/*
 * Gives typed access to every child view of the player layout that the rest of the app touches.
 * inflate builds the layout from XML, adds it to a parent when asked, and hands the root to bind.
 * bind looks up each required child by ID beneath that root and passes them all to the private
 * constructor, so a binding exists only when every view was found. The XML and this class must
 * agree on IDs and view types: a missing ID makes bind throw, and a view whose class doesn't fit
 * its field's type fails at assignment.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.danmaku.render.engine.DanmakuView;
import com.f.l.y.common.view.LoadingView;
import com.f.l.y.common.view.RoundConstraintLayout;
import com.pririra.livesix.R;
import com.pririra.livesix.play.view.EmptyControlVideo;
import com.pririra.livesix.play.view.PlayControlView;
import com.pririra.livesix.ui.marksix.view.BallOptionRowView;
import com.pririra.livesix.ui.marksix.view.BallRowView;

/**
 * Holds one final reference per bound view. References are taken once, in bind, so if code later
 * swaps a child out of the hierarchy, the field still points at the old view.
 */
public final class LayoutPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can use constraint-specific API without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BallOptionRowView ballOptionRowViewSxwx;

  @NonNull
  public final BallRowView ballRowView;

  @NonNull
  public final RoundConstraintLayout clLiveRank;

  @NonNull
  public final ConstraintLayout clNoOpen;

  @NonNull
  public final ConstraintLayout clPlayError;

  @NonNull
  public final ConstraintLayout clPlayErrorTitle;

  @NonNull
  public final ConstraintLayout clPlayLoading;

  @NonNull
  public final DanmakuView danmakuTextureView;

  @NonNull
  public final EmptyControlVideo emptyControlVideo;

  /**
   * Unlike groupResult, this is a real container, so changing its visibility affects its own
   * children rather than views referenced elsewhere in the layout.
   */
  @NonNull
  public final ConstraintLayout gpPrepare;

  /**
   * A ConstraintLayout Group is a helper, not a container: its visibility and elevation are
   * applied to the sibling views it references by ID, so toggling it shows or hides the whole
   * result block together.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final AppCompatImageView ivNoOpenBack;

  @NonNull
  public final AppCompatImageView ivNoOpenCover;

  @NonNull
  public final AppCompatImageView ivPlayErrorBack;

  @NonNull
  public final AppCompatImageView ivPlayLoadingBack;

  @NonNull
  public final AppCompatImageView ivPrepareCover;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final LoadingView loadingPlay;

  @NonNull
  public final LinearLayout loadingPlayForLottery;

  @NonNull
  public final LoadingView loadingPrepare;

  @NonNull
  public final LinearLayout loadingPrepareForLottery;

  @NonNull
  public final PlayControlView playControlView;

  /**
   * Declared as a plain TextureView, so whatever renders video into it must work with a
   * SurfaceTexture and can't rely on a player-specific subclass.
   */
  @NonNull
  public final TextureView playView;

  @NonNull
  public final RecyclerView rvLiveUserRank;

  /**
   * Declared as TextView while most neighbours are AppCompatTextView; any TextView subclass at
   * this ID fits, but narrowing the field type without changing the XML would fail when bind
   * assigns it.
   */
  @NonNull
  public final TextView tvErrorRefresh;

  @NonNull
  public final AppCompatTextView tvLiveError;

  @NonNull
  public final TextView tvLiveErrorTips;

  @NonNull
  public final AppCompatTextView tvLiveUserRank;

  @NonNull
  public final AppCompatTextView tvNoOpenVideoName;

  @NonNull
  public final AppCompatTextView tvOpenCountDownTime;

  @NonNull
  public final AppCompatTextView tvOpenCountDownTimeTitleWithResult;

  @NonNull
  public final AppCompatTextView tvOpenCountDownTimeWithResult;

  @NonNull
  public final AppCompatTextView tvPlayErrorVideoName;

  @NonNull
  public final AppCompatTextView tvPlayLoadingPercent;

  @NonNull
  public final AppCompatTextView tvPlayLoadingVideoName;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final AppCompatTextView tvSubscribeNoOpen;

  @NonNull
  public final AppCompatTextView tvSubscribePlayError;

  @NonNull
  public final AppCompatTextView tvSubscribePlayLoading;

  /**
   * Typed as the base View, so any element may carry this ID; callers get only View methods
   * without casting.
   */
  @NonNull
  public final View vLiveRank;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; the constructor itself stores them without checks.
   */
  private LayoutPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BallOptionRowView ballOptionRowViewSxwx, @NonNull BallRowView ballRowView,
      @NonNull RoundConstraintLayout clLiveRank, @NonNull ConstraintLayout clNoOpen,
      @NonNull ConstraintLayout clPlayError, @NonNull ConstraintLayout clPlayErrorTitle,
      @NonNull ConstraintLayout clPlayLoading, @NonNull DanmakuView danmakuTextureView,
      @NonNull EmptyControlVideo emptyControlVideo, @NonNull ConstraintLayout gpPrepare,
      @NonNull Group groupResult, @NonNull AppCompatImageView ivNoOpenBack,
      @NonNull AppCompatImageView ivNoOpenCover, @NonNull AppCompatImageView ivPlayErrorBack,
      @NonNull AppCompatImageView ivPlayLoadingBack, @NonNull AppCompatImageView ivPrepareCover,
      @NonNull AppCompatImageView ivResult, @NonNull LoadingView loadingPlay,
      @NonNull LinearLayout loadingPlayForLottery, @NonNull LoadingView loadingPrepare,
      @NonNull LinearLayout loadingPrepareForLottery, @NonNull PlayControlView playControlView,
      @NonNull TextureView playView, @NonNull RecyclerView rvLiveUserRank,
      @NonNull TextView tvErrorRefresh, @NonNull AppCompatTextView tvLiveError,
      @NonNull TextView tvLiveErrorTips, @NonNull AppCompatTextView tvLiveUserRank,
      @NonNull AppCompatTextView tvNoOpenVideoName, @NonNull AppCompatTextView tvOpenCountDownTime,
      @NonNull AppCompatTextView tvOpenCountDownTimeTitleWithResult,
      @NonNull AppCompatTextView tvOpenCountDownTimeWithResult,
      @NonNull AppCompatTextView tvPlayErrorVideoName,
      @NonNull AppCompatTextView tvPlayLoadingPercent,
      @NonNull AppCompatTextView tvPlayLoadingVideoName, @NonNull TextView tvResultTitle,
      @NonNull AppCompatTextView tvSubscribeNoOpen,
      @NonNull AppCompatTextView tvSubscribePlayError,
      @NonNull AppCompatTextView tvSubscribePlayLoading, @NonNull View vLiveRank) {
    this.rootView = rootView;
    this.ballOptionRowViewSxwx = ballOptionRowViewSxwx;
    this.ballRowView = ballRowView;
    this.clLiveRank = clLiveRank;
    this.clNoOpen = clNoOpen;
    this.clPlayError = clPlayError;
    this.clPlayErrorTitle = clPlayErrorTitle;
    this.clPlayLoading = clPlayLoading;
    this.danmakuTextureView = danmakuTextureView;
    this.emptyControlVideo = emptyControlVideo;
    this.gpPrepare = gpPrepare;
    this.groupResult = groupResult;
    this.ivNoOpenBack = ivNoOpenBack;
    this.ivNoOpenCover = ivNoOpenCover;
    this.ivPlayErrorBack = ivPlayErrorBack;
    this.ivPlayLoadingBack = ivPlayLoadingBack;
    this.ivPrepareCover = ivPrepareCover;
    this.ivResult = ivResult;
    this.loadingPlay = loadingPlay;
    this.loadingPlayForLottery = loadingPlayForLottery;
    this.loadingPrepare = loadingPrepare;
    this.loadingPrepareForLottery = loadingPrepareForLottery;
    this.playControlView = playControlView;
    this.playView = playView;
    this.rvLiveUserRank = rvLiveUserRank;
    this.tvErrorRefresh = tvErrorRefresh;
    this.tvLiveError = tvLiveError;
    this.tvLiveErrorTips = tvLiveErrorTips;
    this.tvLiveUserRank = tvLiveUserRank;
    this.tvNoOpenVideoName = tvNoOpenVideoName;
    this.tvOpenCountDownTime = tvOpenCountDownTime;
    this.tvOpenCountDownTimeTitleWithResult = tvOpenCountDownTimeTitleWithResult;
    this.tvOpenCountDownTimeWithResult = tvOpenCountDownTimeWithResult;
    this.tvPlayErrorVideoName = tvPlayErrorVideoName;
    this.tvPlayLoadingPercent = tvPlayLoadingPercent;
    this.tvPlayLoadingVideoName = tvPlayLoadingVideoName;
    this.tvResultTitle = tvResultTitle;
    this.tvSubscribeNoOpen = tvSubscribeNoOpen;
    this.tvSubscribePlayError = tvSubscribePlayError;
    this.tvSubscribePlayLoading = tvSubscribePlayLoading;
    this.vLiveRank = vLiveRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, which after inflate is the freshly inflated layout
    // root, ready to pass to setContentView or a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height can't be resolved against a
    // container, so whoever later adds the root must supply suitable LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the parent's LayoutParams are built from the XML
    // attributes but the view isn't added yet; attaching is done by hand below. Passing parent
    // here while attachToRoot is false returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so the lookup gives the same result whether or not root was
    // attached just above.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is the root of this
   * layout. Lookups run in a fixed order and stop at the first miss.
   */
  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception below. Only a run where every lookup succeeds reaches the
    // return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was
      // missing and the error message can name it.
      id = R.id.ballOptionRowView_sxwx;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this ID; the result is cast to the declared type by generics.
      BallOptionRowView ballOptionRowViewSxwx = ViewBindings.findChildViewById(rootView, id);
      if (ballOptionRowViewSxwx == null) {
        break missingId;
      }

      id = R.id.ballRowView;
      BallRowView ballRowView = ViewBindings.findChildViewById(rootView, id);
      if (ballRowView == null) {
        break missingId;
      }

      id = R.id.clLiveRank;
      RoundConstraintLayout clLiveRank = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRank == null) {
        break missingId;
      }

      id = R.id.clNoOpen;
      ConstraintLayout clNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (clNoOpen == null) {
        break missingId;
      }

      id = R.id.clPlayError;
      ConstraintLayout clPlayError = ViewBindings.findChildViewById(rootView, id);
      if (clPlayError == null) {
        break missingId;
      }

      id = R.id.clPlayErrorTitle;
      ConstraintLayout clPlayErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPlayErrorTitle == null) {
        break missingId;
      }

      id = R.id.clPlayLoading;
      ConstraintLayout clPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (clPlayLoading == null) {
        break missingId;
      }

      id = R.id.danmakuTextureView;
      DanmakuView danmakuTextureView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuTextureView == null) {
        break missingId;
      }

      id = R.id.emptyControlVideo;
      EmptyControlVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.gpPrepare;
      // The result is assigned to a ConstraintLayout variable, so the view at this ID must be a
      // ConstraintLayout or a subclass.
      ConstraintLayout gpPrepare = ViewBindings.findChildViewById(rootView, id);
      if (gpPrepare == null) {
        break missingId;
      }

      id = R.id.groupResult;
      // Helpers such as Group sit in the view tree like ordinary children, so they are found the
      // same way.
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.ivNoOpenBack;
      AppCompatImageView ivNoOpenBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenBack == null) {
        break missingId;
      }

      id = R.id.ivNoOpenCover;
      AppCompatImageView ivNoOpenCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenCover == null) {
        break missingId;
      }

      id = R.id.ivPlayErrorBack;
      AppCompatImageView ivPlayErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayErrorBack == null) {
        break missingId;
      }

      id = R.id.ivPlayLoadingBack;
      AppCompatImageView ivPlayLoadingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLoadingBack == null) {
        break missingId;
      }

      id = R.id.ivPrepareCover;
      AppCompatImageView ivPrepareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareCover == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.loadingPlay;
      // LoadingView is a custom class: the XML must declare this exact class (or a subclass) at
      // this ID, not just any view that looks similar.
      LoadingView loadingPlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlay == null) {
        break missingId;
      }

      id = R.id.loadingPlayForLottery;
      LinearLayout loadingPlayForLottery = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlayForLottery == null) {
        break missingId;
      }

      id = R.id.loadingPrepare;
      LoadingView loadingPrepare = ViewBindings.findChildViewById(rootView, id);
      if (loadingPrepare == null) {
        break missingId;
      }

      id = R.id.loadingPrepareForLottery;
      LinearLayout loadingPrepareForLottery = ViewBindings.findChildViewById(rootView, id);
      if (loadingPrepareForLottery == null) {
        break missingId;
      }

      id = R.id.playControlView;
      PlayControlView playControlView = ViewBindings.findChildViewById(rootView, id);
      if (playControlView == null) {
        break missingId;
      }

      id = R.id.playView;
      // A SurfaceView or plain View at this ID would be found but fail the TextureView assignment
      // with a ClassCastException rather than a missing-view error.
      TextureView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rvLiveUserRank;
      // The RecyclerView is bound without an adapter or layout manager; callers must set both
      // before it shows any rows.
      RecyclerView rvLiveUserRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveUserRank == null) {
        break missingId;
      }

      id = R.id.tvErrorRefresh;
      TextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      id = R.id.tvLiveError;
      AppCompatTextView tvLiveError = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveError == null) {
        break missingId;
      }

      id = R.id.tvLiveErrorTips;
      TextView tvLiveErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveErrorTips == null) {
        break missingId;
      }

      id = R.id.tvLiveUserRank;
      AppCompatTextView tvLiveUserRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserRank == null) {
        break missingId;
      }

      id = R.id.tvNoOpenVideoName;
      AppCompatTextView tvNoOpenVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpenVideoName == null) {
        break missingId;
      }

      id = R.id.tvOpenCountDownTime;
      AppCompatTextView tvOpenCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvOpenCountDownTimeTitleWithResult;
      // Long names like this one come directly from the XML ID, so renaming the ID in the layout
      // means changing this field and every caller.
      AppCompatTextView tvOpenCountDownTimeTitleWithResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCountDownTimeTitleWithResult == null) {
        break missingId;
      }

      id = R.id.tvOpenCountDownTimeWithResult;
      AppCompatTextView tvOpenCountDownTimeWithResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCountDownTimeWithResult == null) {
        break missingId;
      }

      id = R.id.tvPlayErrorVideoName;
      AppCompatTextView tvPlayErrorVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayErrorVideoName == null) {
        break missingId;
      }

      id = R.id.tvPlayLoadingPercent;
      AppCompatTextView tvPlayLoadingPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLoadingPercent == null) {
        break missingId;
      }

      id = R.id.tvPlayLoadingVideoName;
      AppCompatTextView tvPlayLoadingVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLoadingVideoName == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNoOpen;
      AppCompatTextView tvSubscribeNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNoOpen == null) {
        break missingId;
      }

      id = R.id.tvSubscribePlayError;
      AppCompatTextView tvSubscribePlayError = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePlayError == null) {
        break missingId;
      }

      id = R.id.tvSubscribePlayLoading;
      AppCompatTextView tvSubscribePlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePlayLoading == null) {
        break missingId;
      }

      id = R.id.vLiveRank;
      // The last required lookup; if it succeeds, every field has a non-null view.
      View vLiveRank = ViewBindings.findChildViewById(rootView, id);
      if (vLiveRank == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a missing child is
      // reported before a wrong root type. If the layout's root element isn't a ConstraintLayout,
      // or bind is given some other view, this cast throws ClassCastException.
      return new LayoutPlayerBinding((ConstraintLayout) rootView, ballOptionRowViewSxwx,
          ballRowView, clLiveRank, clNoOpen, clPlayError, clPlayErrorTitle, clPlayLoading,
          danmakuTextureView, emptyControlVideo, gpPrepare, groupResult, ivNoOpenBack, ivNoOpenCover,
          ivPlayErrorBack, ivPlayLoadingBack, ivPrepareCover, ivResult, loadingPlay,
          loadingPlayForLottery, loadingPrepare, loadingPrepareForLottery, playControlView, playView,
          rvLiveUserRank, tvErrorRefresh, tvLiveError, tvLiveErrorTips, tvLiveUserRank,
          tvNoOpenVideoName, tvOpenCountDownTime, tvOpenCountDownTimeTitleWithResult,
          tvOpenCountDownTimeWithResult, tvPlayErrorVideoName, tvPlayLoadingPercent,
          tvPlayLoadingVideoName, tvResultTitle, tvSubscribeNoOpen, tvSubscribePlayError,
          tvSubscribePlayLoading, vLiveRank);
    }
    // Reached only through a break. getResourceName returns the full "package:type/entry" form, so
    // if ivResult were the first missing view, the message ends with the app package followed by
    // ":id/ivResult".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; any others that are also absent
    // stay unnamed until that one is restored and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
