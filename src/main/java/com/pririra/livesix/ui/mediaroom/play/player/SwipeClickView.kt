/*
 * Turns horizontal drags on a plain view into swipe callbacks and leaves short taps as clicks.
 * onTouchEvent records where the finger went down. On each move past the system touch slop, it
 * reports the signed horizontal distance from that point. At the end of the gesture it either
 * performs a click or signals that the swipe has ended.
 */
package com.pririra.livesix.ui.mediaroom.play.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class SwipeClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val TOUCH_SLOP = 1
    }

    /**
     * Device-scaled slop in pixels, read once on first use.
     */
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var startX = 0f
    /**
     * Cleared for the rest of the gesture once any move exceeds the slop, so a drag that comes
     * back to its start still ends as a swipe.
     */
    private var isClick = true
    /**
     * Receives the distance from the down point, not from the previous move. With startX 100 and
     * slop 8, a move to 130 passes 30 and a later move to 90 passes -10.
     */
    var onSwipeListener: (Float) -> Unit = {}
    var onSwipeEndListener: () -> Unit = {}
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                this.isClick = true
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = event.x - startX
                if (abs(diffX) > touchSlop) {
                    this.isClick = false
                    if (diffX > 0) {
                        Log.d("SwipeClickView", "Swipe Right diffX=$diffX")
                        onSwipeListener.invoke(diffX)
                    } else {
                        Log.d("SwipeClickView", "Swipe Left diffX=$diffX")
                        onSwipeListener.invoke(diffX)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isClick) {
                    performClick()
                } else {
                    onSwipeEndListener.invoke()
                }
            }
            // A cancelled tap triggers nothing, while a cancelled swipe still reports its end.
            MotionEvent.ACTION_CANCEL -> {
                if (!isClick) {
                    onSwipeEndListener.invoke()
                }
            }
        }
        // Consuming every action, including DOWN, is what lets this view receive the MOVE and UP
        // events that follow.
        return true
    }
}
