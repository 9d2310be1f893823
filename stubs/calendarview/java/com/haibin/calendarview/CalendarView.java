// Stand-in for CalendarView (com.haibin.calendarview, not served): a week bar over a pager of months. The layout names
// the MonthView and WeekBar subclasses by class name (app:month_view, app:week_bar_view) and the row height
// (app:calendar_height). It opens at today's month with today selected; setSchemeDate marks days (keyed by
// Calendar.toString()); scrollToPre/scrollToNext turn a month and the OnMonthChangeListener hears the new one. The
// paging is ViewPager2's.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The library's CalendarView lets the layout set the year range (app:min_year, app:max_year)
     * and defaults to 1971 through 2055. This stub always pages 1900 through 2099.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final ViewPager2 pager;
    private final WeekBar weekBar;
    private final String monthViewClass;
    private final int itemHeight;
    /**
     * The library reads the first day of the week from app:week_start_with, which can be Sunday,
     * Monday or Saturday. This stub always starts the week on 1, Sunday, and ignores that
     * attribute.
     */
    private final int weekStart = 1;
    private final int curYear;
    private final int curMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnMonthChangeListener monthChangeListener;
    private int shownPage;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String weekBarClass = string(context, attrs, R.attr.week_bar_view);
        monthViewClass = string(context, attrs, R.attr.month_view);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.calendar_height});
        itemHeight = a.getDimensionPixelSize(0, Math.round(56 * context.getResources().getDisplayMetrics().density));
        a.recycle();

        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        selected = new Calendar();
        selected.setYear(curYear);
        selected.setMonth(curMonth);
        selected.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));

        weekBar = weekBarClass == null ? new WeekBar(context) : create(weekBarClass, context);
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);
        weekBar.onDateSelected(selected, weekStart, false);

        pager = new ViewPager2(context);
        pager.setAdapter(new MonthAdapter());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * 6));
        shownPage = page(curYear, curMonth);
        pager.setCurrentItem(shownPage, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == shownPage) return;
                shownPage = position;
                if (monthChangeListener != null) monthChangeListener.onMonthChange(yearOf(position), monthOf(position));
            }
        });
    }

    private static String string(Context context, AttributeSet attrs, int attr) {
        if (attr == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String className, Context context) {
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView: cannot create " + className, e);
        }
    }

    private static int page(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private static int yearOf(int page) {
        return MIN_YEAR + page / 12;
    }

    private static int monthOf(int page) {
        return page % 12 + 1;
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month (1-12). */
    public int getCurMonth() {
        return curMonth;
    }

    public void setMonthViewScrollable(boolean scrollable) {
        pager.setUserInputEnabled(scrollable);
    }

    public void scrollToPre(boolean smoothScroll) {
        if (pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1, smoothScroll);
    }

    public void scrollToNext(boolean smoothScroll) {
        if (pager.getCurrentItem() < page(MAX_YEAR, 12)) pager.setCurrentItem(pager.getCurrentItem() + 1, smoothScroll);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Marks the days in the map (keys as Calendar.toString()); days not in it lose their marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.emptyMap() : new HashMap<>(schemeDates);
        redrawMonths();
    }

    int getWeekStart() {
        return weekStart;
    }

    int getItemHeight() {
        return itemHeight;
    }

    Calendar getSelected() {
        return selected;
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    void select(Calendar day) {
        selected = day;
        weekBar.onDateSelected(day, weekStart, true);
        redrawMonths();
    }

    private void redrawMonths() {
        View list = pager.getChildAt(0);
        if (list instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) list;
            for (int i = 0; i < group.getChildCount(); i++) group.getChildAt(i).invalidate();
        }
    }

    private final class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthView view = monthViewClass == null ? new PlainMonthView(parent.getContext()) : create(monthViewClass, parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((MonthView) holder.itemView).setup(CalendarView.this, yearOf(position), monthOf(position));
        }

        @Override
        public int getItemCount() {
            return page(MAX_YEAR, 12) + 1;
        }
    }

    /** Used when the layout names no month_view: day numbers, a dot under marked days, the selected one in bold. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
            mSchemePaint.setColor(0xFFE12D2D);
        }

        @Override
        protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            mSchemeTextPaint.setFakeBoldText(isSelected);
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, mSchemeTextPaint);
        }
    }
}
