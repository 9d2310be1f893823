// Stand-in for PictureSelector (not served): style of the picker's own screen. The platform's picker is used, so the
// values are not used.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public void setSelectText(int resId) {
    }
}
