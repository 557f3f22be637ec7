/*
 * Countdown that turns remaining milliseconds into whole seconds for a TimeUtils.TickCallback and
 * clears the shared active timer when it ends.
 */
package app.image;

import android.os.CountDownTimer;

final class TickingCountdownTimer extends CountDownTimer {

     final  TimeUtils.TickCallback callback;

    TickingCountdownTimer(  TimeUtils.TickCallback callback,   long millisInFuture,   long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        // Ends with an explicit zero for the callback, then cancels whatever timer TimeUtils
        // currently holds as active.
        callback.onTick(0);
        CountDownTimer timer = TimeUtils.getActiveTimer() ;
        if (timer != null) timer.cancel();
    }

    @Override
    public void onTick( long millisUntilFinished) {
        // Integer division truncates: 2999 ms left reports 2 seconds.
        long secondsLeft = millisUntilFinished / TimeUtils.instance.getSecondMillis();
        callback.onTick(secondsLeft);
    }

}
