/*
 * Formats durations as MM:SS or HH:MM:SS, from milliseconds or from time text, and converts
 * colon-separated text back to milliseconds.
 */
package com.drariza.anten.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String parseDuration(long msgDuration) {
        long min = 0, hour = 0;
        long sec = msgDuration / 1000;

        // 3725000 ms gives sec 3725, min 62 and hour 1, printed as "01:02:05". Under an hour the
        // hour part is left off, and hours wrap at 24, so 25 hours shows as 01.
        if (sec >= 60) min = (sec / 60);
        if (min > 59) hour = (min / 60);

        String time = String.format(Locale.ENGLISH, "%02d:%02d", min % 60, sec % 60);
        if (hour > 0)
            time = String.format(Locale.ENGLISH, "%02d:%s", hour % 24, time);

        return time;
    }

    public static String parseDuration(String msgDuration) {
        String time = "-";
        // "hh" is a 12-hour field and Calendar.HOUR runs from 0 to 11, so "01:02:05" gives
        // "01:02:05" while "00:04:10" gives "04:10"; unparsable text gives "-".
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss", Locale.ENGLISH);
        try {
            Date duration = dateFormat.parse(msgDuration);

            Calendar cal = Calendar.getInstance();
            cal.setTime(duration);
            int min = cal.get(Calendar.MINUTE);
            int sec = cal.get(Calendar.SECOND);
            time = String.format(Locale.ENGLISH, "%02d:%02d", min, sec);
            if (cal.get(Calendar.HOUR) > 0)
                time = String.format(Locale.ENGLISH, "%02d:%s", cal.get(Calendar.HOUR), time);
        } catch (Exception e) {
            e.printStackTrace();
            time = "-";
        }

        return time;
    }

    public static long convertStringDuration(String val) {
        long msDuration = 0;
        String[] valString = val.split(":");
        // "1:02:05" gives 3725000 and "02:05" gives 125000; any other part count gives 0, and a
        // non-numeric part throws NumberFormatException.
        if (valString.length == 3) {
            msDuration = Integer.parseInt(valString[0]) * 60 * 60 * 1000 +
                    Integer.parseInt(valString[1]) * 60 * 1000 + Integer.parseInt(valString[2]) * 1000;

        } else if (valString.length == 2) {
            msDuration = Integer.parseInt(valString[0]) * 60 * 1000 + Integer.parseInt(valString[1]) * 1000;
        }

        return msDuration;
    }
}
