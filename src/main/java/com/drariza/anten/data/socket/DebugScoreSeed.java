/*
 * Holds a host and guest score pair with value equality. hashCode is host*31+guest, so the order
 * of the two scores matters: host 2 and guest 1 give 63, while host 1 and guest 2 give 33.
 */
package com.drariza.anten.data.socket;

public final class DebugScoreSeed {
    private int guest;
    private int host;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugScoreSeed)) {
            return false;
        }
        DebugScoreSeed debugScoreSeed = (DebugScoreSeed) other;
        if (this.host != debugScoreSeed.host) {
            return false;
        }
        return this.guest == debugScoreSeed.guest;
    }

    @Override
    public int hashCode() {
        return (this.host * 31) + this.guest;
    }

    @Override
    public String toString() {
        return "DebugScoreSeed(host=" + this.host + ", guest=" + this.guest + ')';
    }
}
