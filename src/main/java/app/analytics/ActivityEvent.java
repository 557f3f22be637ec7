/*
 * An immutable-looking analytics record of type "activityEvent" that holds name, event and title
 * strings plus an order id, a timestamp and thread info. Factory.fromJson reads the three strings
 * from a JSONObject and calls the main constructor. toJson writes them onto the JSON the
 * superclass produces. The constructor stores the order id only after passing it through
 * resolveOrderId. equals, hashCode and toString all cover the same six fields.
 */
package app.analytics;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ActivityEvent extends BaseEvent {
    /**
     * Shared factory instance that callers use to build events from JSON.
     */
    public static final Factory factory = new Factory(null);
    private final String name;
    private final String event;
    private final String title;
    /**
     * Not final, unlike the other fields, because the constructor rewrites it after assignment and
     * setOrderId can change it later.
     */
    private int orderId;
    private final Date time;
    private final Event.ThreadInfo threadInfo;

    public ActivityEvent(String name, String event, String title, int orderId, Date time, Event.ThreadInfo threadInfo) {
        super("activityEvent");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(threadInfo, "threadInfo");
        this.name = name;
        this.event = event;
        this.title = title;
        this.orderId = orderId;
        this.time = time;
        this.threadInfo = threadInfo;
        // Must run after the fields are assigned, since getOrderId reads this.orderId. The stored
        // value is therefore whatever resolveOrderId returns for the argument, not the argument
        // itself.
        setOrderId(resolveOrderId(getOrderId()));
    }

    /**
     * Bit 8 of mask swaps orderId for 0, bit 16 swaps time for a new Date of the current moment,
     * and bit 32 swaps threadInfo for a freshly built default. For example, mask 24 gives orderId
     * 0 and the current time but keeps the given threadInfo. No bit is checked for name, event or
     * title, so those always come from the arguments, and marker is ignored.
     */
    public ActivityEvent(String name, String event, String title, int orderId, Date time, Event.ThreadInfo threadInfo, int mask, DefaultConstructorMarker marker) {
        this(name, event, title, (mask & 8) != 0 ? 0 : orderId, (mask & 16) != 0 ? new Date() : time, (mask & 32) != 0 ? new Event.ThreadInfo(null, 0L, false, 7, null) : threadInfo);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Uses optString, so a missing key yields optString's default instead of throwing. The
         * three strings are then checked for non-null before construction.
         */
        public final ActivityEvent fromJson(JSONObject event, int orderId, Date time, Event.ThreadInfo threadInfo) {
            Intrinsics.checkNotNullParameter(event, "json");
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(threadInfo, "threadInfo");
            String name = event.optString("name");
            String eventName = event.optString("event");
            String title = event.optString("title");
            Object companion = ActivityEvent.factory;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            Intrinsics.checkNotNullExpressionValue(eventName, "event");
            Intrinsics.checkNotNullExpressionValue(title, "title");
            return new ActivityEvent(name, eventName, title, orderId, time, threadInfo);
        }
    }

    @Override
    public int getOrderId() {
        return this.orderId;
    }

    @Override
    public Event.ThreadInfo getThreadInfo() {
        return this.threadInfo;
    }

    @Override
    public Date getTime() {
        return this.time;
    }

    public void setOrderId(int i) {
        this.orderId = i;
    }

    @Override
    public JSONObject toJson() {
        try {
            // Starts from the superclass JSON so its base fields come first. The three string
            // fields are added to that same object.
            JSONObject json = super.toJson();
            json.put("name", this.name);
            json.put("event", this.event);
            json.put("title", this.title);
            return json;
        } catch (Throwable throwable) {
            // Any exception from put, such as JSONException, propagates unchanged rather than
            // wrapped, even though the method declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityEvent)) {
            return false;
        }
        ActivityEvent other = (ActivityEvent) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // The order id compared here is the resolved value set in the constructor, so two events
        // built from equal arguments still compare equal.
        if (getOrderId() != other.getOrderId()) {
            return false;
        }
        if (!Intrinsics.areEqual(getTime(), other.getTime())) {
            return false;
        }
        if (!Intrinsics.areEqual(getThreadInfo(), other.getThreadInfo())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31, so the order of fields matters.
        // Integer overflow simply wraps around.
        return ((((this.name.hashCode() * 31 + this.event.hashCode()) * 31 + this.title.hashCode()) * 31 + getOrderId()) * 31
                + getTime().hashCode()) * 31 + getThreadInfo().hashCode();
    }

    @Override
    public String toString() {
        return "ActivityEvent(name=" + this.name + ", event=" + this.event + ", title=" + this.title + ", orderId=" + getOrderId()
                + ", time=" + getTime() + ", threadInfo=" + getThreadInfo() + ")";
    }

    // Rethrows any throwable unchecked, so JSONException need not be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
