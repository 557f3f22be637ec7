/*
 * Abstract Event subclass whose constructor takes just a type string and passes fixed values for
 * every other Event argument.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEvent extends Event {
    public BaseEvent(String type) {
        super(type, 0, null, null, 14, null);
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
