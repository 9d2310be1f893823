// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): date arithmetic for the date wheels.
package com.Jfpicker.wheelpicker.utils;

import java.util.Calendar;

public class WheelDateUtils {

    /** This year plus the given number of years. */
    public static int getFutureYear(int years) {
        return Calendar.getInstance().get(Calendar.YEAR) + years;
    }

    /** Days of a month (1..12) of a year, leap years included. */
    public static int calculateDaysInMonth(int year, int month) {
        if (month == 2) return isLeapYear(year) ? 29 : 28;
        return getMaxDaysInMonth(month);
    }

    /** The most days a month (1..12) can have in any year: February gives 29. */
    public static int getMaxDaysInMonth(int month) {
        switch (month) {
            case 2:
                return 29;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
