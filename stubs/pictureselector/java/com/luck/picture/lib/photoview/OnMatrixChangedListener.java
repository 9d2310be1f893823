// Stand-in for PictureSelector's PhotoView (not served): the shown image's rectangle changed.
package com.luck.picture.lib.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
