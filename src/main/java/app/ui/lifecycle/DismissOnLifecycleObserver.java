/*
 * Once registered with a Lifecycle, runs a supplied dismiss action whenever the observed owner
 * pauses or is destroyed.
 */
package app.ui.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function0;

public final class DismissOnLifecycleObserver implements LifecycleObserver {
    private final Function0 dismissAction;

    public DismissOnLifecycleObserver(Function0 dismissAction) {
        // A null action fails here, when the observer is built, rather than at the first lifecycle
        // event.
        Intrinsics.checkNotNull(dismissAction, "dismiss");
        this.dismissAction = dismissAction;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        dismissAction.invoke();
    }

    /**
     * A pause usually comes before destruction, so the action can run twice and must tolerate
     * repeated calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        dismissAction.invoke();
    }
}
