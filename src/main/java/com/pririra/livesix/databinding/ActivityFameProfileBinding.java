/*
 * Binds the profile screen's layout to typed fields: inflate builds the view tree from
 * R.layout.activity_fame_profile, optionally attaches it to a parent, and passes it to bind. bind
 * looks up every required child by ID in a fixed order and either returns a binding holding all of
 * them or throws on the first ID it cannot find. The binding holds references only and keeps no
 * other state. Callers use getRoot() as the content view and reach the toolbar, tabs, ViewPager,
 * loading and retry views and the stat text views through the public fields, which are final and
 * never null once bind succeeds.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.f.l.y.base.ui.RetryView;
import com.f.l.y.common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pririra.livesix.R;

/**
 * 大神主页
 */
public final class ActivityFameProfileBinding implements ViewBinding {
    /**
     * The inflated root of the layout, kept private and exposed through getRoot(); it is the same
     * object as the public root field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFollow;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final AppCompatImageView ivThumbUp;

    @NonNull
    public final LinearLayout llAccuracyRate;

    @NonNull
    public final LinearLayout llBetRecord;

    @NonNull
    public final LinearLayout llBetType;

    @NonNull
    public final FrameLayout llButtons;

    @NonNull
    public final LinearLayout llCurrentCombo;

    @NonNull
    public final LinearLayout llFollowButtons;

    @NonNull
    public final LinearLayout llGoStatistics;

    @NonNull
    public final LinearLayout llRegionType;

    @NonNull
    public final LinearLayout llThumbUp;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final LinearLayout maxComboHit;

    @NonNull
    public final LinearLayout maxRateReturn;

    @NonNull
    public final RetryView retryView;

    /**
     * The same FrameLayout as rootView: bind casts the root view into this field instead of
     * looking it up, so the two fields always refer to one view.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolBar;

    @NonNull
    public final TextView tvAccuracyRate;

    @NonNull
    public final TextView tvBetRecord;

    @NonNull
    public final TextView tvBetType;

    @NonNull
    public final TextView tvCertifiedExpert;

    @NonNull
    public final TextView tvCurrentCombo;

    @NonNull
    public final TextView tvCurrentComboTitle;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvGoStatistics;

    @NonNull
    public final AppCompatTextView tvHkType;

    @NonNull
    public final TextView tvMaxComboHit;

    @NonNull
    public final AppCompatTextView tvMoType;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRateReturn;

    @NonNull
    public final TextView tvThumbUp;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvTopExpert;

    /**
     * Held as plain View, so only the base View API (visibility, background, clicks) is available
     * without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewMask;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFameProfileBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout clToolbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull LinearLayout content, @NonNull AppCompatImageView imgBg,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFollow,
            @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivThumbUp,
            @NonNull LinearLayout llAccuracyRate, @NonNull LinearLayout llBetRecord,
            @NonNull LinearLayout llBetType, @NonNull FrameLayout llButtons,
            @NonNull LinearLayout llCurrentCombo, @NonNull LinearLayout llFollowButtons,
            @NonNull LinearLayout llGoStatistics, @NonNull LinearLayout llRegionType,
            @NonNull LinearLayout llThumbUp, @NonNull LoadingView loading,
            @NonNull LinearLayout maxComboHit, @NonNull LinearLayout maxRateReturn,
            @NonNull RetryView retryView, @NonNull FrameLayout root, @NonNull TabLayout tabLayout,
            @NonNull MaterialToolbar toolBar, @NonNull TextView tvAccuracyRate,
            @NonNull TextView tvBetRecord, @NonNull TextView tvBetType,
            @NonNull TextView tvCertifiedExpert, @NonNull TextView tvCurrentCombo,
            @NonNull TextView tvCurrentComboTitle, @NonNull TextView tvFollow,
            @NonNull TextView tvGift, @NonNull TextView tvGoStatistics,
            @NonNull AppCompatTextView tvHkType, @NonNull TextView tvMaxComboHit,
            @NonNull AppCompatTextView tvMoType, @NonNull TextView tvNickname,
            @NonNull TextView tvRateReturn, @NonNull TextView tvThumbUp,
            @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTopExpert, @NonNull View view,
            @NonNull View viewMask, @NonNull ViewPager viewPager) {
        // Arguments arrive by position only, and many neighbouring parameters share a type (for
        // example the run of TextView parameters), so swapping two of them still compiles but
        // wires the wrong view to a field; a new view must be added in the same position in the
        // field list, this parameter list and the call in bind.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clToolbar = clToolbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.content = content;
        this.imgBg = imgBg;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivFollow = ivFollow;
        this.ivLevel = ivLevel;
        this.ivThumbUp = ivThumbUp;
        this.llAccuracyRate = llAccuracyRate;
        this.llBetRecord = llBetRecord;
        this.llBetType = llBetType;
        this.llButtons = llButtons;
        this.llCurrentCombo = llCurrentCombo;
        this.llFollowButtons = llFollowButtons;
        this.llGoStatistics = llGoStatistics;
        this.llRegionType = llRegionType;
        this.llThumbUp = llThumbUp;
        this.loading = loading;
        this.maxComboHit = maxComboHit;
        this.maxRateReturn = maxRateReturn;
        this.retryView = retryView;
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvAccuracyRate = tvAccuracyRate;
        this.tvBetRecord = tvBetRecord;
        this.tvBetType = tvBetType;
        this.tvCertifiedExpert = tvCertifiedExpert;
        this.tvCurrentCombo = tvCurrentCombo;
        this.tvCurrentComboTitle = tvCurrentComboTitle;
        this.tvFollow = tvFollow;
        this.tvGift = tvGift;
        this.tvGoStatistics = tvGoStatistics;
        this.tvHkType = tvHkType;
        this.tvMaxComboHit = tvMaxComboHit;
        this.tvMoType = tvMoType;
        this.tvNickname = tvNickname;
        this.tvRateReturn = tvRateReturn;
        this.tvThumbUp = tvThumbUp;
        this.tvTitle = tvTitle;
        this.tvTopExpert = tvTopExpert;
        this.view = view;
        this.viewMask = viewMask;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as a
     * FrameLayout without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for an activity's content view: it inflates with no parent and no
     * attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityFameProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the parent.addView call
     * further down dereferences it.
     */
    @NonNull
    public static ActivityFameProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done separately, which keeps the returned view the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_fame_profile, parent, false);
        // Adds the inflated root as the last child of parent; with a null parent and
        // attachToParent true this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then resolves every child of the new tree, so a layout that lacks a required ID
        // fails here at inflation time rather than later on first use.
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree, not only one from inflate, as long as the root is a
     * FrameLayout and every required ID is present below it.
     */
    @NonNull
    public static ActivityFameProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the throw at the end, so there is one error path instead of a throw
        // per view.
        missingId: {
            // id is assigned before each lookup so that, when a break happens, it still holds the
            // ID that was just missed; the error message depends on this order of steps.
            id = R.id.appBarLayout;
            // findChildViewById searches the root's children and their descendants and returns
            // null when no view has the ID; if a view with that ID has a different type, the
            // assignment throws ClassCastException rather than taking the missing-ID path.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            // The first null stops the scan, so only one missing ID is ever reported even if
            // several are absent; for example, if both clToolbar and tabLayout are missing, the
            // message names clToolbar because it is looked up earlier.
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imgBg;
            AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFollow;
            AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivThumbUp;
            AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbUp == null) {
                break missingId;
            }

            id = R.id.llAccuracyRate;
            LinearLayout llAccuracyRate = ViewBindings.findChildViewById(rootView, id);
            if (llAccuracyRate == null) {
                break missingId;
            }

            id = R.id.llBetRecord;
            LinearLayout llBetRecord = ViewBindings.findChildViewById(rootView, id);
            if (llBetRecord == null) {
                break missingId;
            }

            id = R.id.llBetType;
            LinearLayout llBetType = ViewBindings.findChildViewById(rootView, id);
            if (llBetType == null) {
                break missingId;
            }

            id = R.id.llButtons;
            FrameLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.llCurrentCombo;
            LinearLayout llCurrentCombo = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentCombo == null) {
                break missingId;
            }

            id = R.id.llFollowButtons;
            LinearLayout llFollowButtons = ViewBindings.findChildViewById(rootView, id);
            if (llFollowButtons == null) {
                break missingId;
            }

            id = R.id.llGoStatistics;
            LinearLayout llGoStatistics = ViewBindings.findChildViewById(rootView, id);
            if (llGoStatistics == null) {
                break missingId;
            }

            id = R.id.llRegionType;
            LinearLayout llRegionType = ViewBindings.findChildViewById(rootView, id);
            if (llRegionType == null) {
                break missingId;
            }

            id = R.id.llThumbUp;
            LinearLayout llThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (llThumbUp == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.maxComboHit;
            LinearLayout maxComboHit = ViewBindings.findChildViewById(rootView, id);
            if (maxComboHit == null) {
                break missingId;
            }

            id = R.id.maxRateReturn;
            LinearLayout maxRateReturn = ViewBindings.findChildViewById(rootView, id);
            if (maxRateReturn == null) {
                break missingId;
            }

            id = R.id.retryView;
            RetryView retryView = ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            // No lookup is done here: root is the binding's own root view cast to FrameLayout, and
            // id is not updated, so a root of another type ends in ClassCastException instead of
            // the missing-ID error.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolBar;
            MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvAccuracyRate;
            TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyRate == null) {
                break missingId;
            }

            id = R.id.tvBetRecord;
            TextView tvBetRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvBetRecord == null) {
                break missingId;
            }

            id = R.id.tvBetType;
            TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
            if (tvBetType == null) {
                break missingId;
            }

            id = R.id.tvCertifiedExpert;
            TextView tvCertifiedExpert = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedExpert == null) {
                break missingId;
            }

            id = R.id.tvCurrentCombo;
            TextView tvCurrentCombo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCombo == null) {
                break missingId;
            }

            id = R.id.tvCurrentComboTitle;
            TextView tvCurrentComboTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentComboTitle == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvGoStatistics;
            TextView tvGoStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvGoStatistics == null) {
                break missingId;
            }

            id = R.id.tvHkType;
            AppCompatTextView tvHkType = ViewBindings.findChildViewById(rootView, id);
            if (tvHkType == null) {
                break missingId;
            }

            id = R.id.tvMaxComboHit;
            TextView tvMaxComboHit = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxComboHit == null) {
                break missingId;
            }

            id = R.id.tvMoType;
            AppCompatTextView tvMoType = ViewBindings.findChildViewById(rootView, id);
            if (tvMoType == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvRateReturn;
            TextView tvRateReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvRateReturn == null) {
                break missingId;
            }

            id = R.id.tvThumbUp;
            TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbUp == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopExpert;
            TextView tvTopExpert = ViewBindings.findChildViewById(rootView, id);
            if (tvTopExpert == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewMask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // Last required lookup; reaching the constructor call below means all views were found
            // and none of the arguments is null.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as the public root
            // field, after a cast that cannot fail because root was already cast the same way.
            return new ActivityFameProfileBinding((FrameLayout) rootView, appBarLayout, clToolbar,
                    collapsingToolbarLayout, content, imgBg, ivArrow, ivAvatar, ivBack, ivFollow, 
                    ivLevel, ivThumbUp, llAccuracyRate, llBetRecord, llBetType, llButtons, llCurrentCombo, 
                    llFollowButtons, llGoStatistics, llRegionType, llThumbUp, loading, maxComboHit, 
                    maxRateReturn, retryView, root, tabLayout, toolBar, tvAccuracyRate, tvBetRecord, 
                    tvBetType, tvCertifiedExpert, tvCurrentCombo, tvCurrentComboTitle, tvFollow, tvGift, 
                    tvGoStatistics, tvHkType, tvMaxComboHit, tvMoType, tvNickname, tvRateReturn, 
                    tvThumbUp, tvTitle, tvTopExpert, view, viewMask, viewPager);
        }
        // Reached only through a break, with id holding the missing view's ID; getResourceName
        // turns it into the "package:type/entry" form, such as "…:id/tabLayout", which reads
        // better than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch that type also catch a layout
        // whose required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
