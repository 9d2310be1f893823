// Stand-in for PictureSelector (not served): style of the picker's own screen. The platform's picker is used, so the
// values are only kept.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    private int selectTextResId;

    public int getSelectTextResId() {
        return selectTextResId;
    }

    public void setSelectText(int resId) {
        this.selectTextResId = resId;
    }
}
