// Stand-in for PanelSwitchHelper's OnPanelChangeListener (com.effective.android.panel, not served): told which of the
// keyboard, a panel or nothing now shows under the content, and when a panel's size changes (first when it is laid out).
package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
