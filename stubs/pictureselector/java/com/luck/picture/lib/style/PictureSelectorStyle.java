// Stand-in for PictureSelector (not served): style of the picker's own screens (not used; see SelectMainStyle).
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    private SelectMainStyle selectMainStyle = new SelectMainStyle();

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
        this.selectMainStyle = selectMainStyle;
    }
}
