// Stand-in for PanelSwitchHelper's ContentScrollMeasurer (com.effective.android.panel, not served): when the keyboard
// or a panel takes defaultDistance px from the content, the view with getScrollViewId() is scrolled by
// getScrollDistance(defaultDistance), so what was at its bottom stays in sight.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
