// Stand-in for PanelSwitchHelper's OnEditFocusChangeListener (com.effective.android.panel, not served): Told when the panel switcher's input field gains or loses focus.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
