// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): the items a linked picker confirmed.
package com.Jfpicker.wheelpicker.picker_option.listener;

public interface OnLinkagePickedListener {
    /** The picked item of each level; null for a level without items. */
    void onLinkagePicked(Object first, Object second, Object third);
}
