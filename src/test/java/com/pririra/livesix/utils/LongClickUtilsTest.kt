/*
 * Drives a plain View with touch events while Robolectric's main looper is paused, so idleFor
 * moves the clock forward and runs only what is due by then. A press released after 4 seconds must
 * never fire, even 2 seconds later, and a press held for 5 seconds fires exactly once.
 */
package com.pririra.livesix.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The hidden five-second presses of settings and feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LongClickUtilsTest {

    @Test
    fun onlyAFullFiveSecondHoldCounts() {
        val view = View(RuntimeEnvironment.getApplication())
        var fired = 0
        LongClickUtils.setLongClick(Handler(Looper.getMainLooper()), view, 5000L) { fired++; true }
        val looper = shadowOf(Looper.getMainLooper())
        fun event(action: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 5f, 0)

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
        looper.idleFor(Duration.ofMillis(4000))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
        // By now 6 s have passed since the first DOWN, so a callback left pending by the UP would
        // already have run.
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(0, fired)

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
        looper.idleFor(Duration.ofMillis(5000))
        assertEquals(1, fired)
    }
}
