// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): how a wheel looks. Sizes are px; 0 keeps the wheel's default.
package com.Jfpicker.wheelpicker.wheelview;

public class WheelAttrs {
    public int visibleItemCount = 5;
    public float itemHeight;
    public float textSize;
    public float selectedTextSize;
    public int textColor = 0xFF999999;
    public int selectedTextColor = 0xFF333333;
    public int dividerColor = 0xFFE5E5E5;
    public float dividerHeight;

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public void setItemHeight(float itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
    }
}
