// Stand-in for PanelSwitchHelper's OnKeyboardStateListener (com.effective.android.panel, not served): Told when the soft keyboard shows or hides, with its height in px.
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
