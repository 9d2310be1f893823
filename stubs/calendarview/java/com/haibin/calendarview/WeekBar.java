// Stand-in for CalendarView's WeekBar (com.haibin.calendarview, not served): the row of weekday names above the
// months, a horizontal LinearLayout that subclasses fill. CalendarView tells it the first day of the week (1 = Sunday,
// 2 = Monday, 7 = Saturday) and each selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** The column of the day's weekday, counted from weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.getWeek() - weekStart + 7) % 7;
    }
}
