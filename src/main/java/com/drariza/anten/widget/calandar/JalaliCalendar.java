/*
 * Holds an unchanging snapshot of a date, read once from DateParts. Static leap-year and
 * month-length rules take a year and a 0-based month and need no instance.
 */
package com.drariza.anten.widget.calandar;

import java.util.Date;

import calendar.DateParts;

/**
 * A date in the Jalali (Persian solar) calendar: year, month (0 = Farvardin) and day, with the
 * length of each month. The date picker takes one to know today's date.
 */
public final class JalaliCalendar {

    private final int year;
    private final int month;
    private final int dayOfMonth;

    private JalaliCalendar(DateParts parts) {
        this.year = parts.getYear();
        // The DateParts month is shifted down by one to store the 0-based month that getMonth
        // returns.
        this.month = parts.getMonth() - 1;
        this.dayOfMonth = parts.getDayOfMonth();
    }

    /** Today in the Jalali calendar. */
    public static JalaliCalendar getInstance() {
        return new JalaliCalendar(new DateParts(new Date()));
    }

    public int getYear() {
        return year;
    }

    /** 0 (Farvardin) to 11 (Esfand). */
    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /** Leap years of the 2820-year cycle: Esfand then has 30 days. */
    public static boolean isLeapYear(int year) {
        // The double modulo keeps the cycle year between 474 and 3293, even for years below 474.
        int cycleYear = ((year - 474) % 2820 + 2820) % 2820 + 474;
        // For year 474, 512 * 682 = 349184, an exact multiple of 2816, so the remainder is 0 and
        // the year is leap. Year 475 leaves exactly 682 and is not leap.
        return ((cycleYear + 38) * 682) % 2816 < 682;
    }

    /** Farvardin to Shahrivar have 31 days, Mehr to Bahman 30, Esfand 29 (30 in a leap year). */
    public static int getDaysInMonth(int year, int month) {
        // Month 11 and any higher value follow the Esfand rule.
        if (month < 6) return 31;
        if (month < 11) return 30;
        return isLeapYear(year) ? 30 : 29;
    }
}
