// Stand-in for DanmakuRenderEngine's TextDrawItem (com.bytedance.danmaku, not served): draws a TextData's text in one
// line, with a thin dark shadow so it reads over video.
package com.bytedance.danmaku.render.engine.render.draw.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem

class TextDrawItem : DrawItem<TextData>() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getDrawType() = TextData.DRAW_TYPE_TEXT

    override fun onBindData(data: TextData) {}

    override fun onMeasure(config: DanmakuConfig) {
        val data = data ?: return
        paint.textSize = data.textSize ?: config.text.size
        paint.color = data.textColor ?: config.text.color
        paint.setShadowLayer(2f, 1f, 1f, Color.argb(160, 0, 0, 0))
        width = paint.measureText(data.text.orEmpty())
        height = paint.fontMetrics.let { it.descent - it.ascent }
    }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        val text = data?.text ?: return
        canvas.drawText(text, x, y - paint.fontMetrics.ascent, paint)
    }
}
