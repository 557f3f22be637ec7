/*
 * Runs a looping pulse on ring views and tracks each view's AnimatorSet in one static map keyed by
 * System.identityHashCode of the view. showPulseRing builds and starts a set, and it registers an
 * attach listener once per view. hidePulseRing removes the set from the map and cancels it. The
 * listener reads the same map to stop the pulse on detach and restart it on attach.
 */
package app.livescore2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.drariza.anten.R;

import java.util.HashMap;

public final class PulseRingAnimator {
    public static final PulseRingAnimator INSTANCE = new PulseRingAnimator();
    private static final HashMap activeAnimators = new HashMap();
    private static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    private PulseRingAnimator() {
    }

    public static final AnimatorSet createPulseAnimator(PulseRingAnimator pulseRingAnimator, View view) {
        return buildPulseAnimatorSet(view);
    }

    public static final HashMap getActiveAnimators() {
        return activeAnimators;
    }

    /**
     * The three animators share duration, interpolator and repeat settings and play together, so
     * they stay in step. Repeat count -1 loops forever and mode 2 reverses each pass, so scale
     * runs 0.7 to 1.0 and back while alpha runs 0.2 to 0 and back, one full cycle every 2000 ms.
     */
    private static AnimatorSet buildPulseAnimatorSet(View view) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{0.7f, 1.0f});
        scaleXAnim.setDuration(1000L);
        scaleXAnim.setInterpolator(interpolator);
        scaleXAnim.setRepeatCount(-1);
        scaleXAnim.setRepeatMode(2);
        scaleXAnim.setStartDelay(0L);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{0.7f, 1.0f});
        scaleYAnim.setDuration(1000L);
        scaleYAnim.setInterpolator(interpolator);
        scaleYAnim.setRepeatCount(-1);
        scaleYAnim.setRepeatMode(2);
        scaleYAnim.setStartDelay(0L);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.2f, 0.0f});
        alphaAnim.setDuration(1000L);
        alphaAnim.setInterpolator(interpolator);
        alphaAnim.setRepeatCount(-1);
        alphaAnim.setRepeatMode(2);
        alphaAnim.setStartDelay(0L);
        AnimatorSet pulseSet = new AnimatorSet();
        pulseSet.playTogether(new Animator[]{scaleXAnim, scaleYAnim, alphaAnim});
        return pulseSet;
    }

    public static void hidePulseRing(View pulseRingView) {
        Intrinsics.checkNotNullParameter(pulseRingView, "pulseRingView");
        int id = System.identityHashCode(pulseRingView);
        // Removing the entry, not just cancelling it, means a later reattach finds nothing and
        // leaves the ring hidden.
        AnimatorSet removedSet = (AnimatorSet) activeAnimators.remove(Integer.valueOf(id));
        if (removedSet != null) {
            removedSet.cancel();
            removedSet.removeAllListeners();
        }
        pulseRingView.setScaleX(0.0f);
        pulseRingView.setScaleY(0.0f);
        pulseRingView.setAlpha(0.0f);
    }

    public static void showPulseRing(View pulseRingView) {
        Intrinsics.checkNotNullParameter(pulseRingView, "pulseRingView");
        int id = System.identityHashCode(pulseRingView);
        AnimatorSet existingSet = (AnimatorSet) activeAnimators.get(Integer.valueOf(id));
        if (existingSet != null) {
            // A running pulse is left alone, so repeated calls do not restart it; a stored set
            // that is not running is discarded before a fresh one is built.
            if (existingSet.isRunning()) {
                return;
            }
            AnimatorSet animatorSet = existingSet;
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
        pulseRingView.setScaleX(0.7f);
        pulseRingView.setScaleY(0.7f);
        pulseRingView.setAlpha(0.15f);
        Object tag = pulseRingView.getTag(R.id.livescore_animator_pulse_listener_attached);
        // The tag marks that the attach listener is already on this view, so a view shown many
        // times does not collect duplicate listeners.
        if (!Intrinsics.areEqual(tag, Boolean.TRUE)) {
            PulseRingAttachListener popularListener = new PulseRingAttachListener();
            pulseRingView.addOnAttachStateChangeListener(popularListener);
            pulseRingView.setTag(R.id.livescore_animator_pulse_listener_attached, Boolean.TRUE);
        }
        AnimatorSet newSet = buildPulseAnimatorSet(pulseRingView);
        // Stored before start so the map already holds the set if the listener fires.
        activeAnimators.put(Integer.valueOf(id), newSet);
        newSet.start();
    }
}
