/*
 * Turns raw touches on a player overlay into playback gestures and reports them to a
 * ControlGestureListener. A down event either completes a double tap, when a single-tap message is
 * still pending and the timing and distance checks pass, or schedules a delayed TAP message and a
 * long-press runnable on a main-looper Handler. Moves beyond the touch slop lock the touch into
 * horizontal seeking or, by screen half, vertical volume or brightness changes. The shared mode
 * field records the current gesture, and up or cancel report it through onCancel before resetting
 * to IDLE. A newer gesture removes the pending tap and long-press callbacks so that they never
 * fire.
 */
package com.pririra.livesix.play.view

import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.f.l.y.common.tools.Logger
import kotlin.math.abs

class PlayControlLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The public mode codes let a listener read the value passed to onCancel. NONE holds only
     * before the first down event, and IDLE means that no gesture has been chosen yet.
     */
    companion object {

        private const val TAG = "PlayControlLayout"

        private const val NONE = 0
        private const val IDLE = 1
        const val TAP = 2
        const val DOUBLE_TAP = 3
        const val SEEK_MOVE = 4
        const val FAST_FORWARD = 5
        const val VOLUME_CHANGE = 6
        const val BRIGHTNESS_CHANGE = 7
        const val SEEK_TO = 8

    }

    /**
     * Bound to the main looper, so the delayed TAP message and the long-press runnable run on the
     * same thread that delivers touches and changes mode.
     */
    private val mHandler: GestureHandler = GestureHandler(Looper.getMainLooper())

    // 长按触发函数
    private var mPendingCheckForLongPress: CheckForLongPress? = null

    /**
     * These copies are kept across touches so that a later down can be compared with the previous
     * down and up.
     */
    private var mCurrentDownEvent: MotionEvent? = null
    private var mPreviousUpEvent: MotionEvent? = null

    private var controlGestureListener: ControlGestureListener? = null

    private var mode = NONE

    private val startTouchPointF = PointF()

    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    private val longPressTime: Long by lazy { ViewConfiguration.getLongPressTimeout().toLong() }

    private val doubleTapTimeout: Long by lazy { ViewConfiguration.getDoubleTapTimeout().toLong() }

    /**
     * Squared once so that isConsideredDoubleTap can compare squared distances without a square
     * root.
     */
    private val doubleTapSlopSquare by lazy {
        val doubleTapSlop = ViewConfiguration.get(context).scaledDoubleTapSlop
        doubleTapSlop * doubleTapSlop
    }

    fun setOnControlGestureListener(listener: ControlGestureListener) {
        controlGestureListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled layout still consumes every event, so nothing reaches the views behind it,
        // but it reports no gesture.
        if (!isEnabled) {
            return true
        }
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mode = IDLE
                startTouchPointF.set(x, y)
                // This must be read before removeSingleClick clears the message. A pending TAP
                // means the previous tap has not yet fired or been replaced by another gesture.
                val hadTapMessage = mHandler.hasMessages(TAP)
                removeSingleClick()
                //连续两次点击事件 && 符合双击要求
                if (mCurrentDownEvent != null && mPreviousUpEvent != null && hadTapMessage
                    && isConsideredDoubleTap(mCurrentDownEvent!!, mPreviousUpEvent!!, event)
                ) {
                    removeLongClick()
                    when {
                        // The width is split into integer thirds. With a width of 1080, x below
                        // 360 seeks back, x above 720 seeks forward, and anything between is a
                        // plain double click.
                        x < width / 3 -> {
                            mode = SEEK_TO
                            controlGestureListener?.onSeekTo(-1)
                        }
                        x > width / 3 * 2 -> {
                            mode = SEEK_TO
                            controlGestureListener?.onSeekTo(1)
                        }
                        else -> {
                            mode = DOUBLE_TAP
                            controlGestureListener?.onControlDoubleClick()
                        }
                    }
                } else {
                    // 单击事件延迟触发，在超时前转为双击时会先移除此延时消息
                    Logger.d(TAG, "sendEmptyMessageDelayed(TAP, doubleTapTimeout)")
                    mHandler.sendEmptyMessageDelayed(TAP, doubleTapTimeout)
                    checkForLongClick()
                }
                // The incoming event object may be reused after dispatch, so a copy is stored and
                // the previous copy is recycled.
                mCurrentDownEvent?.recycle()
                mCurrentDownEvent = MotionEvent.obtain(event)
            }
            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    IDLE -> {
                        // The dominant axis chooses the gesture once. The mode then stays fixed
                        // until up or cancel, and the FAST_FORWARD, SEEK_TO and DOUBLE_TAP modes
                        // ignore moves.
                        if (abs(startTouchPointF.y - y) > abs(startTouchPointF.x - x)) {
                            if (abs(startTouchPointF.y - y) > touchSlop) {
                                removeSingleClick()
                                removeLongClick()
                                // A positive delta means the finger moved up.
                                if (x > width / 2) {
                                    mode = VOLUME_CHANGE
                                    controlGestureListener?.onVolumeChange(startTouchPointF.y - y)
                                } else {
                                    mode = BRIGHTNESS_CHANGE
                                    controlGestureListener?.onBrightnessChange(startTouchPointF.y - y)
                                }
                                // Resetting the origin after each report makes every later
                                // callback value an increment since the previous event, not a
                                // total from the down point.
                                startTouchPointF.set(x, y)
                            }
                        } else {
                            if (abs(startTouchPointF.x - x) > touchSlop) {
                                removeSingleClick()
                                removeLongClick()
                                mode = SEEK_MOVE
                                // This first value is the whole horizontal travel since the down
                                // point, so it is already larger than touchSlop.
                                controlGestureListener?.onSeekMoveStart(x - startTouchPointF.x)
                                startTouchPointF.set(x, y)
                            }
                        }
                    }
                    SEEK_MOVE -> {
                        controlGestureListener?.onSeekMove(x - startTouchPointF.x)
                        startTouchPointF.set(x, y)
                    }
                    VOLUME_CHANGE -> {
                        controlGestureListener?.onVolumeChange(startTouchPointF.y - y)
                        startTouchPointF.set(x, y)
                    }
                    BRIGHTNESS_CHANGE -> {
                        controlGestureListener?.onBrightnessChange(startTouchPointF.y - y)
                        startTouchPointF.set(x, y)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The pending TAP is left in place, so a lone tap reports onControlClick
                // doubleTapTimeout after its down, unless the next down turns it into a double
                // tap.
                mPreviousUpEvent?.recycle()
                mPreviousUpEvent = MotionEvent.obtain(event)
                removeLongClick()
                if (mode != IDLE) {
                    if (mode == SEEK_MOVE) {
                        controlGestureListener?.onSeekMoveEnd(x - startTouchPointF.x)
                    }
                    // A plain tap leaves mode at IDLE, so onCancel is reported only for gestures
                    // that actually started, including a double tap or a long press.
                    controlGestureListener?.onCancel(mode)
                }
                mode = IDLE
            }
            MotionEvent.ACTION_CANCEL -> {
                // Unlike up, cancel drops the pending click, so an interrupted touch never reports
                // one.
                mHandler.removeMessages(TAP)
                removeLongClick()
                if (mode != IDLE) {
                    controlGestureListener?.onCancel(mode)
                }
                mode = IDLE
            }
        }
        return true
    }

    private fun isConsideredDoubleTap(
        firstDown: MotionEvent,
        firstUp: MotionEvent,
        secondDown: MotionEvent
    ): Boolean {
        // The gap is measured from the first up to the second down.
        if (secondDown.eventTime - firstUp.eventTime > doubleTapTimeout) {
            return false
        }
        val deltaX = firstDown.x.toInt() - secondDown.x.toInt()
        val deltaY = firstDown.y.toInt() - secondDown.y.toInt()
        // For example, a slop of 100 gives 10000. Offsets of 60 and 70 px give 3600 + 4900 = 8500,
        // which is below 10000, so the touch counts as a double tap.
        return deltaX * deltaX + deltaY * deltaY < doubleTapSlopSquare
    }

    private fun checkForLongClick() {
        if (mPendingCheckForLongPress == null) {
            mPendingCheckForLongPress = CheckForLongPress()
        }
        // One runnable instance is reused so that removeLongClick can remove exactly this
        // callback.
        mHandler.postDelayed(mPendingCheckForLongPress!!, longPressTime)
    }

    /**
     * 移除单击延时触发
     */
    private fun removeSingleClick() {
        if (mHandler.hasMessages(TAP)) {
            Logger.d(TAG, "removeSingleClick")
            mHandler.removeMessages(TAP)
        }
    }

    /**
     *  移除CallBack形式的长按延时触发事件
     */
    private fun removeLongClick() {
        // Handler.hasCallbacks exists only from API 29. Below that, the callback is removed
        // without the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mPendingCheckForLongPress?.also {
                if (mHandler.hasCallbacks(it)) {
                    mHandler.removeCallbacks(it)
                }
            }
        } else {
            mPendingCheckForLongPress?.also { mHandler.removeCallbacks(it) }
        }
    }

    private inner class CheckForLongPress : Runnable {

        /**
         * This runs only if no up, cancel, double tap or move past the slop removed it within the
         * long-press timeout. After it runs, moves are ignored and the up reports
         * onCancel(FAST_FORWARD).
         */
        override fun run() {
            removeSingleClick()
            mode = FAST_FORWARD
            controlGestureListener?.onFastForward()
        }

    }

    private inner class GestureHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TAP -> {
                    // The click is skipped if a move, double tap or long press has already
                    // switched the mode away from IDLE.
                    if (mode == NONE || mode == IDLE) {
                        mode = TAP
                        controlGestureListener?.onControlClick()
                        mode = IDLE
                    }
                }
                else -> {
                }
            }
        }

    }

    /**
     * Volume, brightness and seek callbacks receive pixel deltas in view coordinates. onCancel
     * receives the mode that was active when the touch ended.
     */
    interface ControlGestureListener {

        fun onCancel(mode: Int)

        fun onFastForward()

        fun onSeekMoveStart(x: Float)

        fun onSeekMove(x: Float)

        fun onSeekMoveEnd(x: Float)

        fun onVolumeChange(y: Float)

        fun onBrightnessChange(y: Float)

        fun onControlClick()

        fun onControlDoubleClick()

        /**
         * @param direction -1 表示双击左侧区域，1 表示双击右侧区域
         */
        fun onSeekTo(direction: Int)

    }

}
