// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): the text a wheel shows for an item.
package com.Jfpicker.wheelpicker.wheelview.format;

public interface WheelFormatListener {
    String formatItem(Object item);
}
