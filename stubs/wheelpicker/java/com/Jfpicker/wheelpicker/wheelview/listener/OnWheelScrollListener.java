// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): what a wheel tells about its scrolling.
package com.Jfpicker.wheelpicker.wheelview.listener;

import com.Jfpicker.wheelpicker.wheelview.WheelView;

public interface OnWheelScrollListener {
    /** The wheel came to rest on a new item. */
    void onItemChecked(WheelView wheelView, int index);

    /** The wheel started (true) or stopped (false) moving. */
    void onScrollStatusChange(boolean isScrolling);
}
