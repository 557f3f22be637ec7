/*
 * Provides time-length constants, the current time, an HH:mm formatter and one shared countdown.
 * startCountdown keeps the running countdown in the static activeTimer field, cancelling any
 * earlier one before creating a TickingCountdownTimer that reports whole seconds left to a
 * TickCallback. That timer reads the second length back through this class and cancels the active
 * timer when it finishes.
 */
package app.image;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    public static final TimeUtils instance = new TimeUtils();
    /**
     * A second name for the same object, so instance and INSTANCE refer to one singleton.
     */
    public static final TimeUtils INSTANCE = instance;
    /**
     * Shared by all callers; replaced on each startCountdown and read by
     * TickingCountdownTimer.onFinish.
     */
    private static CountDownTimer activeTimer;
    private static final long secondMillis = 1000;
    private static final long minuteMillis = 60 * secondMillis;
    private static final long hourMillis = 60 * 60 * secondMillis;
    /**
     * A fixed day of 24 × 60 × 60 × 1000 = 86,400,000 ms, taking no account of daylight-saving
     * changes.
     */
    private static final long dayMillis = 24 * 60 * 60 * secondMillis;
    private static final int secondsPerMinute = 60;

    public static CountDownTimer getActiveTimer() {
        return activeTimer;
    }



    private TimeUtils() {}
    private long baseOffset()  {
        return  0;
    }

    public static final String formatTime(final  Date date) {
        if (date == null) return "";
        // Uses the device's default locale and time zone, with a 24-hour clock.
        final  SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public final long nowMillis() {
        // baseOffset adds zero, so this equals the system clock.
        return System.currentTimeMillis() + baseOffset();
    }

    public final boolean isAfter( long a,  long b) {
        return a > b;
    }

    public final void startCountdown(  long totalSeconds,   TickCallback callback) {
        // Cancel a running timer first, so an earlier countdown stops ticking its callback
        // before the new one starts.
        if (activeTimer != null) {
            activeTimer.cancel();
            activeTimer = null;
        }
        // Both arguments are milliseconds: 5 seconds becomes a 5000 ms countdown ticking every
        // 1000 ms.
        activeTimer = new TickingCountdownTimer(callback, totalSeconds * secondMillis, secondMillis);
        activeTimer.start();
    }

    public static final long getSecondMillis() {
        return secondMillis;
    }

    public static final long getMinuteMillis() {
        return minuteMillis;
    }

    public static final long getHourMillis() {
        return hourMillis;
    }

    public static final long getDayMillis() {
        return dayMillis;
    }

    /** Callback interface for timer ticks */
    public interface TickCallback {
         void onTick( long secondsLeft);
    }
}
