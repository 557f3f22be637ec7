package app.livescore2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Restarts the pulse when the view is reattached and stops it on detach, so infinite animators do
 * not run for views that are off screen.
 */
public final class PulseRingAttachListener implements View.OnAttachStateChangeListener {
    PulseRingAttachListener() {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = System.identityHashCode(v);
        AnimatorSet existingSet = (AnimatorSet) PulseRingAnimator.getActiveAnimators().get(Integer.valueOf(id));
        // A stored set that is not running is cancelled and replaced with a fresh one. A detach
        // keeps the entry, while hidePulseRing removes it, so a hidden ring stays still.
        if (existingSet != null && !existingSet.isRunning()) {
            AnimatorSet removedSet = (AnimatorSet) PulseRingAnimator.getActiveAnimators().remove(Integer.valueOf(id));
            if (removedSet != null) {
                removedSet.cancel();
            }
            PulseRingAnimator pulseRingAnimator = PulseRingAnimator.INSTANCE;
            AnimatorSet pulseSet = PulseRingAnimator.createPulseAnimator(pulseRingAnimator, v);
            PulseRingAnimator.getActiveAnimators().put(Integer.valueOf(id), pulseSet);
            pulseSet.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = System.identityHashCode(v);
        // The stopped set stays stored, so the next attach knows the pulse was showing; it lets go
        // of the view, as a new set is built for it then.
        AnimatorSet stoppedSet = (AnimatorSet) PulseRingAnimator.getActiveAnimators().get(Integer.valueOf(id));
        if (stoppedSet != null) {
            stoppedSet.cancel();
            stoppedSet.removeAllListeners();
            stoppedSet.setTarget(null);
        }
        // Resets the view to its hidden state, the same values hidePulseRing uses.
        v.setScaleX(0.0f);
        v.setScaleY(0.0f);
        v.setAlpha(0.0f);
    }
}
