/*
 * Checks DateParts, which turns a java.util.Date into a Jalali year, month and day with Persian
 * month and weekday names. It covers the first day of the year, a day that opens a 30-day autumn
 * month, and the 30th of the last month in a leap year.
 */
package calendar;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DatePartsTest {

    private static DateParts of(int year, int month, int day) {
        // GregorianCalendar counts months from 0, hence month - 1; the time is midnight in the
        // default time zone.
        return new DateParts(new GregorianCalendar(year, month - 1, day).getTime());
    }

    @Test
    public void nowruzStartsTheJalaliYear() {
        DateParts parts = of(2024, 3, 20);
        assertEquals(1403, parts.getYear());
        assertEquals(1, parts.getMonth());
        assertEquals(1, parts.getDayOfMonth());
        assertEquals("فروردین", parts.getMonthName());
        assertEquals("چهارشنبه", parts.getWeekdayName());
    }

    @Test
    public void secondHalfHasThirtyDayMonthsAndLeapEsfandEndsOnThirtieth() {
        DateParts autumn = of(2023, 10, 23);
        assertEquals(1402, autumn.getYear());
        assertEquals(8, autumn.getMonth());
        assertEquals(1, autumn.getDayOfMonth());
        assertEquals("آبان", autumn.getMonthName());

        DateParts leapEnd = of(2025, 3, 20);
        assertEquals(1403, leapEnd.getYear());
        assertEquals(12, leapEnd.getMonth());
        assertEquals(30, leapEnd.getDayOfMonth());
    }
}
