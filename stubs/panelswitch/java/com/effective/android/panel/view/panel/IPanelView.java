// Stand-in for PanelSwitchHelper's IPanelView (com.effective.android.panel, not served): a panel, opened by the view
// with the trigger id.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();
}
