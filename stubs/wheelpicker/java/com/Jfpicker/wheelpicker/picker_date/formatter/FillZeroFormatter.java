// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): numbers below 10 get a leading zero (3 -> "03").
package com.Jfpicker.wheelpicker.picker_date.formatter;

import com.Jfpicker.wheelpicker.wheelview.format.WheelFormatListener;

public class FillZeroFormatter implements WheelFormatListener {
    @Override
    public String formatItem(Object item) {
        if (item instanceof Integer) {
            int value = (Integer) item;
            return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
        }
        return String.valueOf(item);
    }
}
