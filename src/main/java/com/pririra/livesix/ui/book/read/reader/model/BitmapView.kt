/*
 * Holds one bitmap together with its top and bottom bounds and its source and destination
 * rectangles, all settable within the module.
 */
package com.pririra.livesix.ui.book.read.reader.model

import android.graphics.Bitmap
import android.graphics.Rect

class BitmapView {
    internal var bitmap: Bitmap? = null
    internal var top: Int = 0
    internal var bottom:Int = 0
    internal var srcRect: Rect? = null
    internal var destRect: Rect? = null
}
