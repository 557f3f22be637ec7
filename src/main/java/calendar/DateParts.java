/*
 * Converts a Gregorian date into Jalali year, month and day, once, in the constructor. It reads
 * the date through the default Calendar, so the device's time zone decides which day it is. The
 * getters only return the stored values or look up names. The conversion counts days from a fixed
 * epoch, removes whole cycles, and then splits what remains into months.
 */
package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Splits a date into its Jalali (Persian solar) year, month and day, with the Persian names of the
 * month and the weekday.
 */
public final class DateParts {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Indexed by Calendar.DAY_OF_WEEK (SUNDAY = 1 .. SATURDAY = 7). */
    private static final String[] WEEKDAY_NAMES = {
            "", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"
    };

    /**
     * Days before each Gregorian month in a common year; for example, March adds 59 = 31 + 28.
     * February 29 is counted by the leap terms below instead.
     */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int year;
    private final int month;
    private final int dayOfMonth;
    private final int dayOfWeek;

    public DateParts(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Days since a fixed epoch, then whole 33-year and 4-year Jalali cycles.
        int gy2 = gm > 2 ? gy + 1 : gy;
        // From March on, gy2 is the next year, so the leap-year terms include this year's February
        // 29. In January and February they stop at the previous year.
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        // The first year of each 1461-day block has 366 days (remainders 0 to 365), and later
        // years have 365. For example, days 366 adds one year and leaves day 0, and days 1460 adds
        // three years and leaves 364.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = jy;
        // Jalali months 1 to 6 have 31 days (remainders 0 to 185) and the rest have 30. For
        // example, 185 gives month 6 day 31, 186 gives month 7 day 1, and 0 gives month 1 day 1.
        if (days < 186) {
            month = 1 + days / 31;
            dayOfMonth = 1 + days % 31;
        } else {
            month = 7 + (days - 186) / 30;
            dayOfMonth = 1 + (days - 186) % 30;
        }
    }

    public int getYear() {
        return year;
    }

    /** 1 (Farvardin) to 12 (Esfand). */
    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public String getMonthName() {
        return MONTH_NAMES[month - 1];
    }

    public String getWeekdayName() {
        // dayOfWeek comes from Calendar and is always 1 to 7, so the array's first slot is never
        // read.
        return WEEKDAY_NAMES[dayOfWeek];
    }
}
