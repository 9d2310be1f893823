// Stand-in for PanelSwitchHelper's OnViewClickListener (com.effective.android.panel, not served): Told before the switcher handles a tap on a panel trigger or on its input field.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClickBefore(View view);
}
