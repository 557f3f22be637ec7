/*
 * Value type that pairs a user agent string with a list of used dates.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {

    public abstract String userAgent();

    public abstract List usedDates();

    /**
     * Factory for results; throws if either argument is null.
     */
    public static HeartBeatResult create(String userAgent, List usedDates) {
        return new AutoValue_HeartBeatResult(userAgent, usedDates);
    }
}
