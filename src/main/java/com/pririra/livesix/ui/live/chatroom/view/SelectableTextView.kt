/*
 * Draws a text selection on a TextView with two draggable handles and a filled highlight, and lets
 * touch move the handles within limitStart..limitEnd. setSelection turns character offsets into
 * handle coordinates through the text layout and rebuilds each handle's touch rectangle. onDraw
 * paints the highlight under the text and the handles over it. onTouchEvent claims a down inside
 * either rectangle and moves that handle with the finger, mapping the point back to an offset. On
 * up or cancel it snaps the handles back to the offsets and calls onSelectedTextEnd, while
 * getMenuLocation places a popup above the selection.
 */
package com.pririra.livesix.ui.live.chatroom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

import com.f.l.y.common.tools.getDp
import com.pririra.livesix.view.TextLayoutUtil

/**
 * 低配版 自定义的 TextView 实现的可选择文本
 */
class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    //滑动结束时的回调
    var onSelectedTextEnd: () -> Unit = {}

    //设置手柄颜色和粗细
    private val handleColor = Color.parseColor("#0044FF")
    private val selectedColor = Color.parseColor("#96c5ff")
    private val handleLineWidth = 2f.getDp()//手柄竖线的宽度
    private val handleLineMoveBottom = 1.5f.getDp()//手柄竖线距离底部行再移动bottom高度
    private val handleLocationBallSize = 3f.getDp()//手柄定位小球的半径
    /**
     * Every line is treated as this fixed 24dp height for the highlight and the handles, rather
     * than the layout's own line height.
     */
    private val textHeight = 24f.getDp()//单行行高

    /**
     * strokeWidth only affects the handle lines; the balls are filled because the paint keeps the
     * default FILL style.
     */
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = handleColor
        strokeWidth = handleLineWidth
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = selectedColor
        style = Paint.Style.FILL
    }
    private val selectedBackgroundPath = Path()//选中文字后画背景颜色的path

    /**
     * The value -1 marks no selection; drawBackground and drawHandle draw nothing while any of the
     * four coordinates is -1.
     */
    private var startX = -1f//手柄开始位置x坐标(最左边)
    private var startY = -1f//手柄开始位置y坐标(最上面)
    private var endX = -1f//手柄结束位置x坐标(最右边)
    private var endY = -1f//手柄结束位置y坐标(最下面)
    private var startLine = 0//开始手柄在第几行
    private var endLine = 0//结束手柄在第几行

    /**
     * These are empty after cancelSelection, so no down can start a drag until setSelection fills
     * them again.
     */
    private val startHandleRectF = RectF() //开始按钮的热区，按钮也包括小竖线 + 小圆点
    private val endHandleRectF = RectF() //结束按钮的热区，按钮也包括小竖线 + 小圆点
    private val handleTouchHalfWidth = 10f.getDp()//热区宽度的一半

    var mySelectionStart = 0                //选中文本的头位置
    var mySelectionEnd = 0                  //选中文本的尾位置
    /**
     * With the default MAX_VALUE, a dragged end handle has no upper bound except the text itself,
     * and selectAllTextInvisible clamps it to the text length.
     */
    var limitEnd = Integer.MAX_VALUE        //selectionEnd最前边的限制 不能超过这里
    var limitStart = 0                      //selectionStart最后边的限制， 不能小于这里
    /**
     * Set to true on every accepted drag step.
     */
    var isChanged = true                    //选中的内容是否发生了改变

    /********************************************选择框的矩形框*****************************************************************************/
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
    }

    /***********************************************************************************/

    //取消选中，清除手柄和背景
    fun cancelSelection() {
        startX = -1f
        startLine = 0
        startY = -1f
        endLine = 0
        endX = -1f
        endY = -1f
        selectedBackgroundPath.reset()
        startHandleRectF.setEmpty()
        endHandleRectF.setEmpty()
        // Collapses the selection to an empty range at limitStart, so ownTextContent returns an
        // empty string.
        mySelectionStart = limitStart
        mySelectionEnd = limitStart
        invalidate()
    }

    /**
     * Selects the message's own text (limitStart..limitEnd, kept inside the text) without drawing
     * handles or a background, so ownTextContent can be read.
     */
    fun selectAllTextInvisible() {
        // Example: with 30 characters, limitStart 5 and the default limitEnd, the range becomes
        // 5..30; a null text gives 0..0.
        val length = text?.length ?: 0
        mySelectionStart = limitStart.coerceIn(0, length)
        mySelectionEnd = limitEnd.coerceIn(mySelectionStart, length)
    }

    /**
     * The selected text; after selectAllTextInvisible, the message's own text.
     */
    val ownTextContent: String
        get() = text?.subSequence(mySelectionStart, mySelectionEnd)?.toString().orEmpty()

    //绘制选中文字的背景时，需要知道选中文本的范围
    fun setSelection(selectionStart: Int, selectionEnd: Int) {
        // The offsets are stored first; an empty range returns early, leaving the coordinates and
        // touch areas as they were.
        mySelectionStart = selectionStart
        mySelectionEnd = selectionEnd
        if(selectionStart == selectionEnd) return
        // 获取开始位置所在行
        startLine = layout.getLineForOffset(mySelectionStart)
        // 获取开始行 的竖线 位置
        startX = layout.getPrimaryHorizontal(mySelectionStart) + paddingStart
        startY = (layout.getLineTop(startLine) + paddingTop).toFloat()
        updateStartHandleRectF()

        endLine = layout.getLineForOffset(mySelectionEnd) // 获取结束位置所在行，手柄2的时候判断计算结束竖线的位置

        // 获取结束行 的竖线 位置
        endX = layout.getPrimaryHorizontal(mySelectionEnd) + paddingStart
        endY = (layout.getLineTop(endLine) + paddingTop).toFloat()
        updateEndHandleRectF()

        invalidate()
    }


    //更新开始按钮的热区
    private fun updateStartHandleRectF() {
        // The hot area is 2 * handleTouchHalfWidth (20dp) wide and runs from the line top down to textHeight -
        // handleLineMoveBottom (22.5dp), the same span as the handle line.
        startHandleRectF.set(
            startX - handleTouchHalfWidth, // 开始按钮的最左边
            startY, // // 开始按钮的最上面
            startX + handleTouchHalfWidth, // 开始按钮的最右边
            startY + textHeight - handleLineMoveBottom // // 手柄一 的最下面
        )
    }

    //更新结束按钮的热区
    private fun updateEndHandleRectF() {
        // Same shape as the start area: 20dp wide, from the line top down 22.5dp.
        endHandleRectF.set(
            endX - handleTouchHalfWidth, // 结束按钮的最左边
            endY, // // 结束按钮的最上面
            endX + handleTouchHalfWidth, // 结束按钮的最右边
            endY + textHeight - handleLineMoveBottom // // 手柄二 的最下面
        )
    }

    /**
     * 绘制选中文字的背景颜色, 选中多行会根据分别是开始或者结束行情况画成不同的形状
     */
    private fun drawBackground(canvas: Canvas) {
        // 手柄小圆点 和 小竖线 有一个不可见（闪辟或未赋值）即直接返回
        if(startX == -1f || startY == -1f || endX == -1f || endY == -1f) return

        // Coordinates are recomputed from the offsets instead of the fields; while a handle
        // follows the finger, the highlight still snaps to character boundaries.
        try {
            // 获取开始位置所在行
            val startLine = layout.getLineForOffset(mySelectionStart)
            // 获取结束位置所在行
            val endLine = layout.getLineForOffset(mySelectionEnd)

            // 获取开始位置的 底线 最左边位置
            val startX = layout.getPrimaryHorizontal(mySelectionStart) + paddingStart
            // 获取开始位置的 底线 顶线 的Y轴位置
            val startY = (layout.getLineTop(startLine) + paddingTop).toFloat()

            // 获取结束位置的 底线 最右边位置
            val endX = layout.getPrimaryHorizontal(mySelectionEnd) + paddingStart
            // 获取结束位置的 底线 顶线的Y轴位置
            val endY = (layout.getLineTop(endLine) + paddingTop).toFloat()

            // 处理开始行结束行在同一行的情况
            if(startLine == endLine) {
                // On a single line, the highlight is one rectangle from startX to endX, one
                // textHeight tall.
                selectedBackgroundPath.reset()
                selectedBackgroundPath.moveTo(startX, startY) // 左上
                selectedBackgroundPath.lineTo(startX, startY + textHeight) // 左下
                // 另外计算结束位置的 顶线 或 底线 的Y轴位置
                selectedBackgroundPath.lineTo(endX, endY + textHeight) // 右下
                selectedBackgroundPath.lineTo(endX, endY) // 右上
                selectedBackgroundPath.close()
                // 绘制画布
                canvas.drawPath(selectedBackgroundPath, selectedPaint)

            } else {

                selectedBackgroundPath.reset()
                // 先计算开始位置的 顶线 左上
                selectedBackgroundPath.moveTo(startX, startY)
                // 游标水平 向右移动到 最右边
                selectedBackgroundPath.lineTo((width - paddingEnd).toFloat(),startY)
                // 向下移动游标 到 结束位置的 顶线最右边
                selectedBackgroundPath.lineTo((width - paddingEnd).toFloat(),endY)
                // 其他同上
                selectedBackgroundPath.lineTo(endX,endY)
                selectedBackgroundPath.lineTo(endX,endY)
                selectedBackgroundPath.lineTo(endX,endY + textHeight) // 右下
                // 向左移动游标距到 最左边
                selectedBackgroundPath.lineTo(paddingStart.toFloat(),endY + textHeight)
                // 向上移动游标 到 开始位置的 底线最左边
                selectedBackgroundPath.lineTo(paddingStart.toFloat(),startY + textHeight)

                selectedBackgroundPath.lineTo(startX,startY + textHeight) // 左下
                selectedBackgroundPath.close()
                canvas.drawPath(selectedBackgroundPath, selectedPaint)
            }
        } catch (e: Exception) {
            // A layout failure is only logged, so that frame draws no highlight.
            e.printStackTrace()
        }
    }

    //绘制手柄
    private fun drawHandle(canvas: Canvas) {
        // 手柄小圆点 和 小竖线 有一个不可见（闪辟或未赋值）即直接返回
        if(startX == -1f || startY == -1f || endX == -1f || endY == -1f) return
        //开始按钮的位置
        canvas.drawLine(startX, startY, startX, startY + textHeight - handleLineMoveBottom, handlePaint)
        // The start ball sits at the top of its line and the end ball at the bottom, which tells
        // the two handles apart.
        canvas.drawCircle(startX, startY, handleLocationBallSize, handlePaint)

        //结束按钮的位置
        canvas.drawLine(endX, endY, endX, endY + textHeight - handleLineMoveBottom, handlePaint)
        canvas.drawCircle(endX, endY + textHeight - handleLineMoveBottom, handleLocationBallSize, handlePaint)
    }

    /**
     * The highlight is drawn before super so the text appears over it; the handles are drawn
     * after, so they sit on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        super.onDraw(canvas)

        drawHandle(canvas)
    }

    private var mTouchDownX = 0f
    private var mTouchDownY = 0f
    private var isDownStart = false
    private var isDownEnd = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchDownX = event.x
                mTouchDownY = event.y
                // If both areas contain the point, the start handle wins, because MOVE checks
                // isDownStart first.
                isDownStart = startHandleRectF.contains(mTouchDownX, mTouchDownY)//判断是否在开始按钮的热区上
                isDownEnd = endHandleRectF.contains(mTouchDownX, mTouchDownY)//判断是否在结束按钮的热区上
                // Returning true on a handle hit makes this view receive the following MOVE and UP
                // events.
                if (isDownStart || isDownEnd) return true
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                //移动左手柄
                if(isDownStart) {
                    // This keeps a scrolling parent from taking over the drag.
                    parent.requestDisallowInterceptTouchEvent(true)
                    // The handle follows the finger exactly; the offsets only change when the new
                    // position passes the checks below.
                    startX = event.x
                    startY = event.y
                    updateStartHandleRectF()
                    val offset = TextLayoutUtil.getPreciseOffset(this@SelectableTextView, event.x.toInt(), event.y.toInt())
                    val start = limitStart//最小值
                    val end = mySelectionEnd//可能会有变化
                    // The start must stay at or after limitStart and strictly before the end, so
                    // at least one character stays selected. Example: with the end at 10 and
                    // limitStart 2, offset 10 is rejected and 9 is accepted.
                    if(offset < end && start <= offset){
                        isChanged = true
                        setSelection(offset, end)
                    }
                    invalidate()
                    return super.onTouchEvent(event)
                }

                //移动右手柄
                if(isDownEnd) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    endX = event.x
                    endY = event.y
                    updateEndHandleRectF()
                    val offset = TextLayoutUtil.getPreciseOffset(this@SelectableTextView, event.x.toInt(), event.y.toInt())
                    val start = mySelectionStart
                    val end = limitEnd//最大值
                    // The end must stay at least one past the start and not beyond limitEnd.
                    if(offset <= end && start + 1 <= offset){
                        isChanged = true
                        setSelection(start, offset)
                    }
                    invalidate()
                    return super.onTouchEvent(event)
                }
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //如果移动了手柄，移动完成后执行回调
                if(isDownStart || isDownEnd) {
                    // Rerunning setSelection with the stored offsets moves the finger-placed
                    // handle back onto the exact character boundary.
                    this.setSelection(mySelectionStart, mySelectionEnd)
                    // Called at the end of every handle drag, even if no step changed the
                    // selection.
                    onSelectedTextEnd.invoke()
                }
                return super.onTouchEvent(event)
            }
            else -> return super.onTouchEvent(event)
        }
    }


    /**
     * 获取菜单窗口的左上角位置
     */
    fun getMenuLocation(popupWidth: Int, popupHeight: Int): Point {
        val location = IntArray(2)
        getLocationInWindow(location)
        val startX = layout.getPrimaryHorizontal(mySelectionStart).toInt()
        val endX = layout.getPrimaryHorizontal(mySelectionEnd).toInt()
        // The popup is centred over the midpoint of the selection's start and end x. Example:
        // startX 100, endX 300, padding 10, window x 0 and popup width 200 give 100 + 100 + 10 −
        // 100 = 110.
        var xOffset = startX + (endX - startX) / 2 + paddingStart + location[0] - popupWidth / 2
        val startLine = layout.getLineForOffset(mySelectionStart)
        // The popup's bottom sits 16 px above the top of the selection's first line, in window
        // coordinates.
        var yOffset = layout.getLineTop(startLine) + location[1] - popupHeight - 16
        //保证有一定的边距，自己调
        if(xOffset <= 0) xOffset = 16
        if(yOffset < 0) yOffset = 16
        if(xOffset + popupWidth > TextLayoutUtil.getScreenWidth(context)) xOffset = TextLayoutUtil.getScreenWidth(context) - popupWidth - 16
        return Point(xOffset, yOffset)
    }

    /**
     * Returning false keeps the text non-editable.
     */
    override fun getDefaultEditable(): Boolean {
        return false
    }

}
