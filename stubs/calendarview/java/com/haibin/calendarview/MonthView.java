// Stand-in for CalendarView's MonthView (com.haibin.calendarview, not served): one month as a grid of seven columns,
// one row a week, the month's own days only. For each day it calls the subclass's hooks: onDrawSelected for the
// selected day, onDrawScheme for a day with a scheme (a selected one only when onDrawSelected returns true), then
// onDrawText. A tap on a day selects it. CalendarView creates one a page.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CalendarView owner;
    private int year;
    private int month;
    private int firstColumn;
    private int days;

    public MonthView(Context context) {
        super(context);
        mSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextPaint.setColor(Color.BLACK);
        mSchemeTextPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView owner, int year, int month) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        firstColumn = (c.get(java.util.Calendar.DAY_OF_WEEK) - owner.getWeekStart() + 7) % 7;
        days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        invalidate();
    }

    private Calendar day(int d) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(d);
        Calendar scheme = owner.schemeOf(c);
        if (scheme != null) c.setScheme(scheme.getScheme());
        return c;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = owner.getItemHeight();
        Paint.FontMetrics fm = mSchemeTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int d = 1; d <= days; d++) {
            int cell = firstColumn + d - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = day(d);
            boolean selected = calendar.equals(owner.getSelected());
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, y, true);
                // The library sets mSchemePaint's color from the day's scheme color before calling
                // onDrawScheme. This stub does not, so the paint keeps whatever color the subclass
                // last gave it.
                if (drawScheme) onDrawScheme(canvas, calendar, x, y);
            } else if (selected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (owner == null || mItemWidth == 0 || mItemHeight == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int d = (int) (event.getY() / mItemHeight) * 7 + column - firstColumn + 1;
            if (d >= 1 && d <= days) owner.select(day(d));
        }
        return true;
    }
}
