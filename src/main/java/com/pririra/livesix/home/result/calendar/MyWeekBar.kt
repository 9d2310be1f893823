/*
 * Draws a custom week header for the CalendarView library from its own layout and highlights the
 * label for the selected date's weekday. It keeps the index of the last highlighted child, so each
 * selection clears one old highlight before it sets the new one. When the week start changes, each
 * child is relabelled by mapping its position onto the week string array.
 */
package com.pririra.livesix.home.result.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.pririra.livesix.R

class MyWeekBar(context: Context) : WeekBar(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_week_bar, this, true)
    }

    /**
     * Starts at 0, so the first selection clears child 0 even if nothing was highlighted yet.
     */
    private var mPreSelectedIndex = 0

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        getChildAt(mPreSelectedIndex).isSelected = false
        val index = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(index).isSelected = true
        mPreSelectedIndex = index
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = getWeekString(i, weekStart)
        }
    }

    private fun getWeekString(index: Int, weekStart: Int): String {
        val resources = context.resources
        val strings = resources.getStringArray(R.array.week)
        // The mapping rotates the array by weekStart. With 2, index 0 gives strings[1] and index 6
        // gives strings[0]. With any other value, index 0 gives strings[6] and index 3 gives
        // strings[2]. The array must have at least seven entries.
        return when (weekStart) {
            1 -> {
                strings[index]
            }
            2 -> {
                if (index == 6) {
                    strings[0]
                } else {
                    strings[index + 1]
                }
            }
            else -> {
                if (index == 0) {
                    strings[6]
                } else {
                    strings[index - 1]
                }
            }

        }
    }
}
