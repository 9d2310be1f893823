// Stand-in for PictureSelector (not served): true leaves an item out of the pick.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnQueryFilterListener {
    boolean onFilter(LocalMedia media);
}
