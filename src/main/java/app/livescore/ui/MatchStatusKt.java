/*
 * Classifies a MatchStatus as suspended: Cancelled, Postponed, Interrupted and Delayed give true,
 * every other status false.
 */
package app.livescore.ui;

import com.drariza.anten.ui.livescore.model.MatchStatus;
import kotlin.jvm.internal.Intrinsics;

public abstract class MatchStatusKt {
    public static final boolean isSuspended(final MatchStatus $this$isSuspended) {
        Intrinsics.checkNotNullParameter($this$isSuspended, "<this>");
        // Starts as true so the four suspended cases can just break; the default branch clears it.
        boolean suspended = true;
        switch ($this$isSuspended) {
            case Cancelled:
            case Postponed:
            case Interrupted:
            case Delayed: {
                break;
            }
            default: {
                suspended = false;
                break;
            }
        }
        return suspended;
    }
}
