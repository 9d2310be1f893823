package com.f.l.y.base.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The letters of an A-Z side index, top to bottom, each in an equal share of the height. Touching
 * or sliding over it selects the letter under the finger.
 */
class SideBarSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The letters every side bar shows. Callers set it before sizing the bar (one share each).
         */
        var mList: Array<String> = (('A'..'Z').map { it.toString() } + "#").toTypedArray()
    }

    interface OnIndexChangedListener {
        /** The finger is on [word]. */
        fun onSideBarScrollUpdateItem(word: String)

        /** The finger left the bar. */
        fun onSideBarScrollEndHideText()
    }

    var onIndexChangedListener: OnIndexChangedListener? = null
    var selectTextColor = Color.parseColor("#2E4590")
    var selectTextSize = sp(13f)
    var unSelectTextColor = Color.parseColor("#7F7F7F")
    var unSelectTextSize = sp(12f)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var selectIndex = -1

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /** Top of the share of [index], in px. */
    fun itemTop(index: Int): Float = if (mList.isEmpty()) 0f else height.toFloat() / mList.size * index

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mList.isEmpty()) return
        val itemHeight = height.toFloat() / mList.size
        mList.forEachIndexed { index, word ->
            val selected = index == selectIndex
            paint.color = if (selected) selectTextColor else unSelectTextColor
            paint.textSize = if (selected) selectTextSize else unSelectTextSize
            paint.isFakeBoldText = selected
            // Baseline so that the text is centred vertically in its share.
            val baseline = itemHeight * index + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(word, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mList.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = (event.y / height * mList.size).toInt().coerceIn(0, mList.lastIndex)
                if (index != selectIndex) {
                    selectIndex = index
                    invalidate()
                    onIndexChangedListener?.onSideBarScrollUpdateItem(mList[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onIndexChangedListener?.onSideBarScrollEndHideText()
        }
        return true
    }

    /**
     * Marks [word] as the current letter without telling the listener (the list scrolled to it). A
     * word the bar does not hold keeps the current mark.
     */
    fun onItemScrollUpdateText(word: String?) {
        val index = mList.indexOf(word ?: return)
        if (index < 0 || index == selectIndex) return
        selectIndex = index
        invalidate()
    }

    val selectedWord: String?
        get() = mList.getOrNull(selectIndex)
}
