/*
 * Shows a year, month and day wheel for picking a date, where the month and day can also be left
 * as "全部" (all). initWheelView fills the three adapters and installs listeners. These record each
 * wheel's index, rebuild the day list when the year or month changes, and then forward the event
 * to the caller's listeners. setDateMode shows or hides wheels and labels and switches the day
 * list between its two layouts. The getSelect methods read the wheels' current items, returning -1
 * for a hidden part and 0 for "全部". Each constructor inflates the layout and initialises it with
 * today's date, so the view is filled before any setter runs.
 */
package com.f.l.y.common.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jfpicker.wheelpicker.R;
import com.Jfpicker.wheelpicker.utils.WheelDateUtils;
import com.Jfpicker.wheelpicker.wheelview.WheelAttrs;
import com.Jfpicker.wheelpicker.wheelview.WheelDataAdapter;
import com.Jfpicker.wheelpicker.wheelview.WheelView;
import com.Jfpicker.wheelpicker.wheelview.format.WheelFormatListener;
import com.Jfpicker.wheelpicker.wheelview.listener.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 本控件是用来选择年月日三级联动的控件，月和日可选择“全部”
 */
public class YearMonthDayWheelLayoutWithAll extends LinearLayout {

    /**
     * First year of the default range; the last year comes from WheelDateUtils.getFutureYear(100).
     */
    public static final int default_start_year = 1900;
    /**
     * Used both as the mode that hides every wheel and as the value the getters return for a part
     * that is not shown or has no items.
     */
    public static final int default_idle_date = -1;

    private WheelView wheelViewYear;
    private WheelView wheelViewMonth;
    private WheelView wheelViewDay;

    private TextView tvYearLabel;
    private TextView tvMonthLabel;
    private TextView tvDayLabel;

    private WheelDataAdapter adapterYear;
    private WheelDataAdapter adapterMonth;
    private WheelDataAdapter adapterDay;

    /**
     * Cached wheel indices. Month index n is month n, and in the mode-0 layout day index n is day
     * n, because index 0 holds "全部".
     */
    private int indexYearChoose;
    private int indexMonthChoose;
    private int indexDayChoose;

    private OnWheelScrollListener onWheelScrollListenerYear;
    private OnWheelScrollListener onWheelScrollListenerMonth;
    private OnWheelScrollListener onWheelScrollListenerDay;

    /**
     * Stays 0 until setDateMode is called; onInit applies this value once, before the adapters
     * exist.
     */
    private int dateMode = 0;

    /**
     * False until the first initWheelView call. setDateMode checks it because the adapters are
     * null before then, so reloadDayData could not run.
     */
    private boolean hasInitView = false;

    public YearMonthDayWheelLayoutWithAll(Context context) {
        super(context);
        init(context);
    }

    public YearMonthDayWheelLayoutWithAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YearMonthDayWheelLayoutWithAll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public YearMonthDayWheelLayoutWithAll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {

        setOrientation(LinearLayout.VERTICAL);
        // Inflating must come first, because onInit looks up the wheels and labels inside the
        // inflated layout.
        inflate(context, R.layout.jf_wheel_picker_date, this);

        onInit();

    }


    private void onInit() {

        wheelViewYear = findViewById(R.id.wheelViewYear);
        wheelViewMonth = findViewById(R.id.wheelViewMonth);
        wheelViewDay = findViewById(R.id.wheelViewDay);

        tvYearLabel = findViewById(R.id.tvYearLabel);
        tvMonthLabel = findViewById(R.id.tvMonthLabel);
        tvDayLabel = findViewById(R.id.tvDayLabel);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives a month number from 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        //根据模式设置UI
        setDateMode(dateMode);
        //初始化日期
        initWheelView(default_start_year, WheelDateUtils.getFutureYear(100),
                currentYear, currentMonth, currentDayOfMonth);

    }


    /**
     * Same as the five-argument form, with today's date preselected.
     */
    public void initWheelView(int startYear, int finishYear) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        initWheelView(startYear, finishYear, currentYear, currentMonth, currentDayOfMonth);
    }

    /**
     * Rebuilds all three adapters and listeners. currentMonth 0 preselects "全部" for both month and
     * day, and currentDayOfMonth 0 preselects "全部" for the day. If currentYear lies outside
     * startYear..finishYear, indexYearChoose keeps its earlier value.
     */
    public void initWheelView(int startYear, int finishYear, int currentYear, int currentMonth, int currentDayOfMonth) {

        // Runs on every call, so formats set with the three-argument setFormatter are replaced;
        // set custom ones after this method.
        setFormatter();

        adapterYear = new WheelDataAdapter();
        adapterYear.objects.clear();
        for (int i = startYear; i <= finishYear; i++) {
            adapterYear.objects.add(i);
            if (i == currentYear) {
                // The index is the offset from startYear; for example, 2024 with start 1900 gives
                // index 124.
                indexYearChoose = i - startYear;
            }
        }
        wheelViewYear.setOnWheelScrollListener(new OnWheelScrollListener() {
            @Override
            public void onItemChecked(WheelView wheelView, int index) {
                indexYearChoose = index;
                // In mode 0 the day count depends on the chosen year, so the day list is rebuilt
                // before the caller's listener runs.
                reloadDayData();

                if (onWheelScrollListenerYear != null) {
                    onWheelScrollListenerYear.onItemChecked(wheelView, index);
                }

            }

            @Override
            public void onScrollStatusChange(boolean isScrolling) {
                // While this wheel scrolls, the other two are disabled, so only one wheel can move
                // at a time; they are enabled again when scrolling stops.
                wheelViewMonth.setEnabled(!isScrolling);
                wheelViewDay.setEnabled(!isScrolling);

                if (onWheelScrollListenerYear != null) {
                    onWheelScrollListenerYear.onScrollStatusChange(isScrolling);
                }
            }
        });
        wheelViewYear.setAdapter(adapterYear);
        wheelViewYear.setCurrentItem(indexYearChoose);


        adapterMonth = new WheelDataAdapter();
        adapterMonth.objects.clear();
        // Index 0 is "全部", so month m sits at index m and indexMonthChoose equals the month
        // number.
        adapterMonth.objects.add("全部");
        for (int i = 1; i <= 12; i++) {
            adapterMonth.objects.add(i);
            if (i == currentMonth) {
                indexMonthChoose = i;
            }
        }
        //月份为0时，默认未选择月份
        if(currentMonth == 0){
            indexMonthChoose = 0;
        }
        wheelViewMonth.setOnWheelScrollListener(new OnWheelScrollListener() {
            @Override
            public void onItemChecked(WheelView wheelView, int index) {
                indexMonthChoose = index;
                reloadDayData();

                if (onWheelScrollListenerMonth != null) {
                    onWheelScrollListenerMonth.onItemChecked(wheelView, index);
                }

            }

            @Override
            public void onScrollStatusChange(boolean isScrolling) {
                wheelViewYear.setEnabled(!isScrolling);
                wheelViewDay.setEnabled(!isScrolling);

                if (onWheelScrollListenerMonth != null) {
                    onWheelScrollListenerMonth.onScrollStatusChange(isScrolling);
                }
            }
        });
        wheelViewMonth.setAdapter(adapterMonth);
        wheelViewMonth.setCurrentItem(indexMonthChoose);

        adapterDay = new WheelDataAdapter();
        adapterDay.objects.clear();
        // Built in the mode-0 layout whatever the current mode: "全部" first, then the days of
        // currentMonth in currentYear.
        adapterDay.objects.add("全部");
        // With month "全部" no days are added, so the list holds only "全部".
        if(currentMonth != 0) {
            int daysOfMonth = WheelDateUtils.calculateDaysInMonth(currentYear, currentMonth);
            for (int i = 1; i <= daysOfMonth; i++) {
                adapterDay.objects.add(i);
                if (i == currentDayOfMonth) {
                    indexDayChoose = i;
                }
            }
        }
        //月份或日期为0时，默认选中“全部”
        if(currentMonth == 0 || currentDayOfMonth == 0){
            indexDayChoose = 0;
        }
        wheelViewDay.setOnWheelScrollListener(new OnWheelScrollListener() {
            @Override
            public void onItemChecked(WheelView wheelView, int index) {
                // A day change affects no other wheel, so unlike the year and month wheels there
                // is no reload here.
                indexDayChoose = index;

                if (onWheelScrollListenerDay != null) {
                    onWheelScrollListenerDay.onItemChecked(wheelView, index);
                }

            }

            @Override
            public void onScrollStatusChange(boolean isScrolling) {
                wheelViewYear.setEnabled(!isScrolling);
                wheelViewMonth.setEnabled(!isScrolling);

                if (onWheelScrollListenerDay != null) {
                    onWheelScrollListenerDay.onScrollStatusChange(isScrolling);
                }
            }
        });
        wheelViewDay.setAdapter(adapterDay);
        wheelViewDay.setCurrentItem(indexDayChoose);

        // From here on, setDateMode may call reloadDayData, which needs the adapters built above.
        hasInitView = true;

    }

    /**
     * Integer items get a 年, 月 or 日 suffix, while "全部" is shown without one.
     */
    public void setFormatter() {
        wheelViewYear.setFormatter(new FillZeroAppendWithAllTextFormatter("年"));
        wheelViewMonth.setFormatter(new FillZeroAppendWithAllTextFormatter("月"));
        wheelViewDay.setFormatter(new FillZeroAppendWithAllTextFormatter("日"));
    }

    /**
     * Call this after initWheelView, which resets the formatters to the defaults.
     */
    public void setFormatter(WheelFormatListener yearWheelFormat, WheelFormatListener monthWheelFormat, WheelFormatListener dayWheelFormat) {
        wheelViewYear.setFormatter(yearWheelFormat);
        wheelViewMonth.setFormatter(monthWheelFormat);
        wheelViewDay.setFormatter(dayWheelFormat);

    }


    //模式：-1 全部隐藏，0 年月日，1 年月，2 月日
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;

        // Every wheel and label is made visible first, so switching modes never leaves a part
        // hidden by the previous mode.
        wheelViewYear.setVisibility(VISIBLE);
        tvYearLabel.setVisibility(VISIBLE);
        wheelViewMonth.setVisibility(VISIBLE);
        tvMonthLabel.setVisibility(VISIBLE);
        wheelViewDay.setVisibility(VISIBLE);
        tvDayLabel.setVisibility(VISIBLE);

        if (dateMode == default_idle_date) {
            wheelViewYear.setVisibility(GONE);
            tvYearLabel.setVisibility(GONE);
            wheelViewMonth.setVisibility(GONE);
            tvMonthLabel.setVisibility(GONE);
            wheelViewDay.setVisibility(GONE);
            tvDayLabel.setVisibility(GONE);
            return;
        } else if (dateMode == 2) {
            wheelViewYear.setVisibility(GONE);
            tvYearLabel.setVisibility(GONE);
            if (hasInitView) {
                // A day list that starts with "全部" holds day n at index n; mode 2 holds it at n-1.
                if (indexDayChoose > 0 && !(adapterDay.objects.get(0) instanceof Integer)) {
                    // For example, day 15 at index 15 in the "全部" list becomes index 14, which
                    // reloadDayData then shows as day 15.
                    indexDayChoose--;
                }
                reloadDayData();
            }
            return;
        } else if (dateMode == 1) {
            // Mode 1 only hides the day wheel; getSelectDay then returns -1.
            wheelViewDay.setVisibility(GONE);
            tvDayLabel.setVisibility(GONE);
        }

        // 如果已经初始化好了，就修改Adapter，再做选择日刷新
        if (hasInitView) {
            // reloadDayData handles only modes 0 and 2, so for mode 1 or any unlisted value this
            // call leaves the day list unchanged.
            reloadDayData();
        }

    }

    /**
     * 重新整理Day的数据。月份改变，Day数据list也应该改动。
     */
    public void reloadDayData() {
        // In this mode the day list has no "全部" entry unless the month is "全部", so day n sits at index n-1.
        if (dateMode == 2) {
            // With month "全部", the day list shrinks to a single selected "全部" item.
            if (!(adapterMonth.objects.get(wheelViewMonth.getCurrentItem()) instanceof Integer)) {
                indexDayChoose = 0;
                adapterDay.objects.clear();
                adapterDay.objects.add("全部");
                adapterDay.notifyDataSetChanged();
                wheelViewDay.setCurrentItem(indexDayChoose);
                return;
            }
            List<Integer> listDay = new ArrayList<>();
            // The day count here comes from the month alone, without a year.
            int daysOfMonth = WheelDateUtils.getMaxDaysInMonth((Integer) adapterMonth.objects.get(wheelViewMonth.getCurrentItem()));
            for (int i = 1; i <= daysOfMonth; i++) {
                listDay.add(i);
            }
            // Clamps to the last index; for example, with 30 days, index 30 (day 31) becomes 29
            // (day 30).
            if (indexDayChoose >= daysOfMonth - 1) {
                indexDayChoose = daysOfMonth - 1;
            }
            adapterDay.objects.clear();
            adapterDay.objects.addAll(listDay);

            // The adapter is notified before the index is applied, so the index refers to the new
            // list.
            adapterDay.notifyDataSetChanged();
            wheelViewDay.setCurrentItem(indexDayChoose);

        }else if(dateMode == 0){
            List<Integer> listDay = new ArrayList<>();
            if( adapterMonth.objects.get(wheelViewMonth.getCurrentItem()) instanceof Integer) {
                // Uses the year wheel's current item, so the count follows the chosen year.
                int daysOfMonth = WheelDateUtils.calculateDaysInMonth(
                        (Integer) adapterYear.objects.get(wheelViewYear.getCurrentItem()),
                        (Integer) adapterMonth.objects.get(wheelViewMonth.getCurrentItem()));
                for (int i = 1; i <= daysOfMonth; i++) {
                    listDay.add(i);
                }
                // 下标0为“全部”，最大下标为当月天数
                if (indexDayChoose > daysOfMonth) {
                    // For example, with day 31 chosen and the month moved to a 30-day month, index
                    // 31 becomes 30, which is day 30.
                    indexDayChoose = daysOfMonth;
                }
                adapterDay.objects.clear();
                adapterDay.objects.add("全部");
                adapterDay.objects.addAll(listDay);
            }else{
                // Month "全部" also forces the day to "全部".
                indexDayChoose = 0;
                adapterDay.objects.clear();
                adapterDay.objects.add("全部");
            }
            adapterDay.notifyDataSetChanged();
            wheelViewDay.setCurrentItem(indexDayChoose);
        }
    }


    /**
     * The same WheelAttrs object is applied to all three wheels.
     */
    public void setAllWheelViewAttrs(WheelAttrs wheelAttrs) {
        wheelViewYear.setAttrs(wheelAttrs);
        wheelViewMonth.setAttrs(wheelAttrs);
        wheelViewDay.setAttrs(wheelAttrs);
    }


    /**
     * Reads the wheel's current item rather than indexYearChoose. Returns -1 when the list is
     * empty or the mode is neither 0 nor 1.
     */
    public int getSelectYear() {
        if (adapterYear.objects.size() == 0) return default_idle_date;
        if (dateMode == 0 || dateMode == 1) {
            return (int) adapterYear.objects.get(wheelViewYear.getCurrentItem());
        } else {
            return default_idle_date;
        }


    }

    /**
     * Returns the month from 1 to 12, 0 for "全部", or -1 in mode -1 or with an empty list; modes 1
     * and 2 show the month, so they return it too.
     */
    public int getSelectMonth() {
        if (adapterMonth.objects.size() == 0) return default_idle_date;
        if (dateMode == default_idle_date) {
            return default_idle_date;
        } else {
            if(adapterMonth.objects.get(wheelViewMonth.getCurrentItem()) instanceof Integer) {
                return  (int) adapterMonth.objects.get(wheelViewMonth.getCurrentItem());
            }
            return  0;
        }

    }

    /**
     * Returns the day, 0 for "全部", or -1 unless the mode is 0 or 2. The Integer check covers both
     * day layouts, since in mode 2 the list holds "全部" only when the month is "全部".
     */
    public int getSelectDay() {
        if (adapterDay.objects.size() == 0) return default_idle_date;
        if (dateMode == 0 || dateMode == 2) {
            if(adapterDay.objects.get(wheelViewDay.getCurrentItem()) instanceof Integer) {
                return (int) adapterDay.objects.get(wheelViewDay.getCurrentItem());
            }
            return  0;
        } else {
            return default_idle_date;
        }

    }


    /**
     * Changes only the labels; a later setDateMode call makes every label visible again before
     * hiding the ones for hidden wheels.
     */
    public void setLabelVisibility(int visibility) {
        tvYearLabel.setVisibility(visibility);
        tvMonthLabel.setVisibility(visibility);
        tvDayLabel.setVisibility(visibility);

    }

    public void setLabelVisibility(int visibilityYear, int visibilityMonth, int visibilityDay) {
        tvYearLabel.setVisibility(visibilityYear);
        tvMonthLabel.setVisibility(visibilityMonth);
        tvDayLabel.setVisibility(visibilityDay);

    }

    public void setLabelText(String textYear, String textMonth, String textDay) {
        tvYearLabel.setText(textYear);
        tvMonthLabel.setText(textMonth);
        tvDayLabel.setText(textDay);

    }

    public void setLabelTextColor(int color) {
        tvYearLabel.setTextColor(color);
        tvMonthLabel.setTextColor(color);
        tvDayLabel.setTextColor(color);

    }

    public void setLabelTextColor(int colorYear, int colorMonth, int colorDay) {
        tvYearLabel.setTextColor(colorYear);
        tvMonthLabel.setTextColor(colorMonth);
        tvDayLabel.setTextColor(colorDay);

    }


    public TextView getTvDayLabel() {
        return tvDayLabel;
    }

    public TextView getTvMonthLabel() {
        return tvMonthLabel;
    }

    public TextView getTvYearLabel() {
        return tvYearLabel;
    }

    public WheelView getWheelViewDay() {
        return wheelViewDay;
    }

    public WheelView getWheelViewMonth() {
        return wheelViewMonth;
    }

    public WheelView getWheelViewYear() {
        return wheelViewYear;
    }

    /**
     * One listener receives events from all three wheels. It is called after the layout has
     * updated its index and day list, so the getSelect values are current inside it.
     */
    public void setOnWheelScrollListener(OnWheelScrollListener onWheelScrollListener) {
        this.onWheelScrollListenerYear = onWheelScrollListener;
        this.onWheelScrollListenerMonth = onWheelScrollListener;
        this.onWheelScrollListenerDay = onWheelScrollListener;
    }

    /**
     * Any of the three may be null; a null listener is skipped.
     */
    public void setOnWheelScrollListener(OnWheelScrollListener onWheelScrollListenerYear,
                                         OnWheelScrollListener onWheelScrollListenerMonth,
                                         OnWheelScrollListener onWheelScrollListenerDay) {
        this.onWheelScrollListenerYear = onWheelScrollListenerYear;
        this.onWheelScrollListenerMonth = onWheelScrollListenerMonth;
        this.onWheelScrollListenerDay = onWheelScrollListenerDay;
    }
}
