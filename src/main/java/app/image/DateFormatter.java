/*
 * Builds user-visible date strings by splitting a Date into parts with DateParts and feeding them
 * to string resources looked up by numeric id, and also gives an ISO-style timestamp. Both
 * resource-based methods return an empty string for a null date; formatDateShort goes through
 * formatDateResource so the two share one resource.
 */
package app.image;

import android.content.Context;

import com.drariza.anten.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import calendar.DateParts;

public final class DateFormatter {
    
    public static final DateFormatter instance = new DateFormatter();
    
    private DateFormatter() {}
    
    public String formatLocalizedDate( Date date) {
        if (date == null) return "";
        
        DateParts dateParts = new DateParts(date);

        // The four parts are passed as format arguments in weekday, day, month, year order, so the
        // resource's placeholders must take them in that order.
        return MyApplication.instance.getContext().getString(
                        2132017274,
                        dateParts.getWeekdayName(),
                        dateParts.getDayOfMonth(),
                        dateParts.getMonthName(),
                        dateParts.getYear()
                );
    }
    
    public String formatDateResource(int year, int month, int day) {
        final Context context = MyApplication.instance.getContext();
        // Arguments go year, month, day, matching the resource's placeholder order; no padding or
        // range checks are applied here.
        return context.getString(2132017750, year, month, day);
    }
    
    public String formatDateShort(Date date) {
        if (date == null) return "";
        
        DateParts dateParts = new DateParts(date);
        
        return formatDateResource(
                dateParts.getYear(),
                dateParts.getMonth(),
                dateParts.getDayOfMonth()
        );
    }

    public String formatIsoTimestamp( Date date) {
        // Locale.US keeps ASCII digits whatever the device locale; the pattern has no zone or
        // milliseconds, so the text is in the default time zone and loses sub-second precision.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return sdf.format(date);
    }
}
