/*
 * Ties socket acquisition to lifecycle calls: onStart posts one acquire attempt to the root view,
 * and onStop or onDestroy cancel that attempt and release a held socket. A generation counter
 * shared by scheduling and cancelling lets a posted runnable detect that it was cancelled after it
 * was queued.
 */
package app.livescore;

import android.view.View;

import com.drariza.anten.data.socket.LiveScoreSocketManager;

/**
 * Acquires the live score socket on a posted callback once the root view is
 * attached to the window, and releases it again on stop or destroy.
 */
public final class DeferredSocketAcquirer {

    private final View rootView;
    private final LiveScoreSocketManager socketManager;

    private boolean socketAcquired = false;
    private Runnable pendingRunnable = null;
    /**
     * Bumped by each schedule and each cancel; a runnable acts only if the value it captured still
     * matches, e.g. posted as 1, then cancelled to 2, it returns early.
     */
    private int requestGeneration = 0;

    public DeferredSocketAcquirer(View rootView, LiveScoreSocketManager socketManager) {
        this.rootView = rootView;
        this.socketManager = socketManager;
    }

    public void onStart() {
        scheduleAcquire();
    }

    public void onStop() {
        cancelPending();
        releaseSocket();
    }

    public void onDestroy() {
        cancelPending();
        releaseSocket();
    }

    private void scheduleAcquire() {
        // Prevents a second post while one is queued or while the socket is held.
        if (socketAcquired || pendingRunnable != null) {
            return;
        }

        final int generation = ++requestGeneration;
        pendingRunnable = () -> acquireIfAttached(generation);

        rootView.post(pendingRunnable);
    }

    private void acquireIfAttached(int generation) {
        if (generation != requestGeneration) {
            return;
        }

        pendingRunnable = null;
        if (socketAcquired) {
            return;
        }

        // When detached, pendingRunnable is already cleared, so the next onStart can post again.
        if (!rootView.isAttachedToWindow()) {
            return;
        }

        try {
            socketManager.acquire();
            socketAcquired = true;
        } catch (Throwable ignored) {
            // Acquisition failures leave the socket marked as not acquired.
            socketAcquired = false;
        }
    }

    private void cancelPending() {
        requestGeneration++;

        Runnable currentPending = pendingRunnable;
        if (currentPending != null) {
            rootView.removeCallbacks(currentPending);
        }
        pendingRunnable = null;
    }

    private void releaseSocket() {
        if (!socketAcquired) {
            return;
        }

        // Cleared before release, so repeated onStop or onDestroy calls release only once.
        socketAcquired = false;
        socketManager.release();
    }
}
