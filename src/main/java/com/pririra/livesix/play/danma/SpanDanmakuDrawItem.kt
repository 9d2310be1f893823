/*
 * Draws one danmaku built from several text and bitmap pieces placed side by side. Binding turns
 * each TextData or BitmapData piece into its own child draw item and skips other types. Measuring
 * sums the children's widths and takes the tallest height, and updateXY then places the children
 * left to right, each centred vertically. Setting x or y runs that placement again, so the
 * children follow the combined item as it moves.
 */
package com.pririra.livesix.play.danma

import android.graphics.Canvas
import com.bytedance.danmaku.render.engine.control.DanmakuConfig
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapDrawItem
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.bytedance.danmaku.render.engine.render.draw.text.TextDrawItem

/**
 *
 * @Description:     SpanDanmakuDrawItem 将多段文字、图片弹幕横向拼接绘制
 */
class SpanDanmakuDrawItem : DrawItem<SpanDanmakuData>() {

    /**
     * Child draw items in the order of the bound pieces, which is also their left-to-right
     * position.
     */
    private val mDanmakuItemList: MutableList<DrawItem<*>> = ArrayList()

    private var offsetX = 0f

    override fun getDrawType(): Int {
        return SpanDanmakuData.DRAW_TYPE_SPAN
    }

    override var x: Float = 0f
        set(value) {
            field = value
            updateXY()
        }

    override var y: Float = 0f
        set(value) {
            field = value
            updateXY()
        }

    override fun onBindData(data: SpanDanmakuData) {
        data.danmaData?.let {
            for (item in it) {
                when (item) {
                    is TextData -> {
                        TextDrawItem().also { textItem ->
                            textItem.bindData(item)
                        }.also { mDanmakuItemList.add(it) }
                    }
                    is BitmapData -> {
                        BitmapDrawItem().also { bitmapItem ->
                            bitmapItem.bindData(item)
                        }.also { mDanmakuItemList.add(it) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Children must be measured first, because the combined size is built from theirs. For
     * example, pieces of 40×20 and 60×30 give width 100 and height 30.
     */
    override fun onMeasure(config: DanmakuConfig) {
        for (item in mDanmakuItemList) {
            item.measure(config)
        }

        var width = 0f
        var maxHeight = 0f
        mDanmakuItemList.forEach { item ->
            width += item.width
            maxHeight = kotlin.math.max(item.height, maxHeight)
        }

        this.width = width
        this.height = maxHeight

        updateXY()
    }

    override fun onDraw(canvas: Canvas, config: DanmakuConfig) {
        for (item in mDanmakuItemList) {
            item.draw(canvas, config)
        }
    }

    /**
     * Recycles and drops every child, so the item can be bound to new data.
     */
    override fun recycle() {
        super.recycle()
        mDanmakuItemList.forEach { item ->
            item.recycle()
        }
        mDanmakuItemList.clear()
    }

    /**
     * offsetX carries each child's right edge over to the next child. With x 10, y 5, height 30
     * and the pieces above, the first child lands at (10, 10) and the second at (50, 5).
     */
    private fun updateXY() {
        offsetX = 0f
        mDanmakuItemList.forEachIndexed { index, danmaKuItem ->
            if (index == 0) {
                danmaKuItem.x = x
                danmaKuItem.y = y + (height - danmaKuItem.height) / 2
                offsetX = danmaKuItem.x + danmaKuItem.width
            } else {
                danmaKuItem.x = offsetX
                danmaKuItem.y = y + (height - danmaKuItem.height) / 2
                offsetX = danmaKuItem.x + danmaKuItem.width
            }
        }
    }
}
