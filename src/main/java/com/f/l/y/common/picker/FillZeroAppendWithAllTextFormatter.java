/*
 * Adds a fixed suffix after the parent formatter's text, but only for Integer items, so a string
 * entry such as "全部" is shown without it.
 */
package com.f.l.y.common.picker;

import com.Jfpicker.wheelpicker.picker_date.formatter.FillZeroFormatter;

public class FillZeroAppendWithAllTextFormatter extends FillZeroFormatter {

    private String appendText;


    public FillZeroAppendWithAllTextFormatter(String appendText) {
        this.appendText = appendText;
    }

    @Override
    public String formatItem(Object item) {
        if (item instanceof Integer) {
            return super.formatItem(item) + appendText;
        }
        return super.formatItem(item);
    }
}
