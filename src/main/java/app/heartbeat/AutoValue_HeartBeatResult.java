/*
 * Immutable implementation of HeartBeatResult. The constructor refuses null fields, and equality,
 * hashing and the string form are all based on the two field values.
 */
package app.heartbeat;

import java.util.List;

final class AutoValue_HeartBeatResult extends HeartBeatResult {

    private final String userAgent;
    private final List usedDates;

    AutoValue_HeartBeatResult(String userAgent, List usedDates) {
        // Rejecting nulls here lets equals and hashCode dereference both fields without checks.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        if (usedDates == null) {
            throw new NullPointerException("Null usedDates");
        }
        this.usedDates = usedDates;
    }

    @Override
    public List usedDates() {
        return usedDates;
    }

    @Override
    public String userAgent() {
        return userAgent;
    }

    @Override
    public boolean equals(Object other) {
        boolean eq = true;
        if (other == this) {
            return true;
        }
        // Accepts any HeartBeatResult implementation and compares through its accessors, so equal
        // values from different subclasses compare equal.
        if (!(other instanceof HeartBeatResult)) {
            return false;
        }
        HeartBeatResult that = (HeartBeatResult) other;
        if (!userAgent.equals(that.userAgent())) {
            eq = false;
        } else if (!usedDates.equals(that.usedDates())) {
            eq = false;
        }
        return eq;
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so the order of the fields affects
        // the result.
        return ((userAgent.hashCode() ^ 1000003) * 1000003) ^ usedDates.hashCode();
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
