// Stand-in for DanmakuRenderEngine's BitmapDrawItem (com.bytedance.danmaku, not served): draws a BitmapData's bitmap
// scaled to its size.
package com.bytedance.danmaku.render.engine.render.draw.bitmap

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem

/**
 * Takes its size from BitmapData's width and height, stretches the bitmap into that box and skips
 * recycled bitmaps.
 */
class BitmapDrawItem : DrawItem<BitmapData>() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val rect = RectF()

    override fun getDrawType() = BitmapData.DRAW_TYPE_BITMAP

    override fun onBindData(data: BitmapData) {}

    override fun onMeasure(config: DanmakuConfig) {
        val data = data ?: return
        width = data.width.toFloat()
        height = data.height.toFloat()
    }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        val bitmap = data?.bitmap ?: return
        if (bitmap.isRecycled) return
        rect.set(x, y, x + width, y + height)
        canvas.drawBitmap(bitmap, null, rect, paint)
    }
}
