/*
 * Tests the year/month/day wheel layout, whose month and day wheels put a "全部" entry at index 0,
 * so month or day 0 means that entry. A helper builds layouts over 1970..2024 with a chosen date.
 * Other tests change a wheel by code and then call reloadDayData, which refreshes the day list and
 * the selection. One test goes through a real tap and the main looper, and the last confirms a
 * date through the picker dialog.
 */
package com.f.l.y.common.picker

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.f.l.y.common.CommonApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class YearMonthDayPickerWithAllTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun layout(year: Int, month: Int, day: Int) = YearMonthDayWheelLayoutWithAll(activity).apply {
        initWheelView(1970, 2024, year, month, day)
    }

    /**
     * Pairs the wheel change with reloadDayData so the day list and the selection follow the new
     * month.
     */
    private fun YearMonthDayWheelLayoutWithAll.pickMonth(month: Int) {
        wheelViewMonth.currentItem = month
        reloadDayData()
    }

    @Test
    fun monthAndDayZeroStartOnAll() {
        val layout = layout(2023, 0, 0)
        assertEquals(listOf(2023, 0, 0), listOf(layout.selectYear, layout.selectMonth, layout.selectDay))
        // Month 0 is "全部", so the day wheel holds only that entry.
        assertEquals(listOf<Any>("全部"), layout.wheelViewDay.adapter.objects)
        assertEquals("全部", layout.wheelViewMonth.formatItem(0))
        // Because index 0 is taken by "全部", each month's index equals its number, which is shown
        // zero-padded.
        assertEquals("03月", layout.wheelViewMonth.formatItem(3))
    }

    @Test
    fun dayListFollowsTheMonthAndYear() {
        val layout = layout(2024, 0, 0)
        layout.pickMonth(2)
        // "全部" and the 29 days of February 2024.
        assertEquals(30, layout.wheelViewDay.adapter.objects.size)

        // 2024 is a leap year, so the 29th of month 2 is a valid start.
        val leapDay = layout(2024, 2, 29)
        assertEquals(29, leapDay.selectDay)
        // 2023 has no 29 February: the day moves back to the 28th.
        leapDay.wheelViewYear.currentItem = 2023 - 1970
        leapDay.reloadDayData()
        // "全部" plus the 28 days of February 2023.
        assertEquals(29, leapDay.wheelViewDay.adapter.objects.size)
        assertEquals(listOf(2023, 2, 28), listOf(leapDay.selectYear, leapDay.selectMonth, leapDay.selectDay))
        // Back to all months: the day can only be "全部".
        leapDay.pickMonth(0)
        assertEquals(listOf<Any>("全部"), leapDay.wheelViewDay.adapter.objects)
        assertEquals(listOf(2023, 0, 0), listOf(leapDay.selectYear, leapDay.selectMonth, leapDay.selectDay))
    }

    @Test
    fun choosingAMonthOnTheWheelFillsItsDays() {
        val layout = layout(2023, 0, 0)
        activity.setContentView(layout)
        ShadowLooper.idleMainLooper()
        val wheel = layout.wheelViewMonth
        // A tap one item below the centre scrolls January into the centre.
        val x = wheel.width / 2f
        val y = wheel.height / 2f + wheel.height / 5f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, form a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling for a second lets the wheel's scroll finish and the selection settle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, layout.selectMonth)
        // "全部" plus the 31 days of January.
        assertEquals(32, layout.wheelViewDay.adapter.objects.size)
    }

    @Test
    fun yearMonthModeHasNoDay() {
        val layout = layout(2024, 5, 6)
        layout.setDateMode(1)
        // In date mode 1 the day wheel is hidden and the day is reported as -1.
        assertEquals(listOf(2024, 5, -1), listOf(layout.selectYear, layout.selectMonth, layout.selectDay))
        assertEquals(View.GONE, layout.wheelViewDay.visibility)
    }

    @Test
    fun confirmHandsThePickedDateOver() {
        val picker = YearMonthDayPickerWithAll(activity)
        picker.wheelLayout.initWheelView(1970, 2024, 2022, 11, 0)
        var picked: List<Int>? = null
        picker.setOnDatePickedListener { year, month, day -> picked = listOf(year, month, day) }
        picker.show()
        ShadowLooper.idleMainLooper()
        // Presses the dialog's OK button, found by its text anywhere in the window's view tree.
        findText(picker.window!!.decorView, activity.getString(android.R.string.ok))!!.performClick()
        // The day "全部" comes through as 0, and confirming closes the dialog.
        assertEquals(listOf(2022, 11, 0), picked)
        assertFalse(picker.isShowing)
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
