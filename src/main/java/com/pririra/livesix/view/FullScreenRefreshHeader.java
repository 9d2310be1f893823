/*
 * A pull-to-refresh header whose only content is a progress spinner centred in a padded band. The
 * refresh layout drives it through onStateChanged, which shows the spinner for the pull, release
 * and refreshing states and hides it for every other state. The constructors all chain down to the
 * three-argument one, which sets the padding, the spinner style and the child view.
 */
package com.pririra.livesix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 全宽下拉刷新头：居中一个转圈，下拉、松手刷新和刷新中显示，其余状态隐藏。
 * Subclasses override onStateChanged to follow the refresh state and call super.
 */
public class FullScreenRefreshHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Subclasses can reach this field. It is built once in the three-argument constructor, and
     * only its visibility changes after that.
     */
    protected final ProgressBar progressBar;

    public FullScreenRefreshHeader(Context context) {
        this(context, null);
    }

    public FullScreenRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.Translate;
        // This converts 16 dp to pixels. At density 3 it gives 16 * 3 = 48 px above and below the
        // spinner.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        // INVISIBLE keeps the spinner's space in the layout, unlike GONE. The band keeps the same
        // size whether the spinner shows or not.
        progressBar.setVisibility(View.INVISIBLE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(progressBar, params);
    }

    /**
     * The style resource has no meaning for this header; it is built like the three-argument one.
     */
    public FullScreenRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // RefreshReleased falls between letting go and Refreshing. Including it keeps the spinner
        // from blinking off in that gap.
        boolean showing = newState == RefreshState.PullDownToRefresh
                || newState == RefreshState.ReleaseToRefresh
                || newState == RefreshState.RefreshReleased
                || newState == RefreshState.Refreshing;
        progressBar.setVisibility(showing ? View.VISIBLE : View.INVISIBLE);
    }
}
