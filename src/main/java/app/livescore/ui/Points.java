/*
 * Keeps a host score, a guest score and an active flag, each possibly null, as an immutable value
 * with equality and hashing over all three.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Points {
    private final Integer host;
    private final Integer guest;
    private final Boolean active;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public Points(Integer host, Integer guest, Boolean active) {
        this.host = host;
        this.guest = guest;
        this.active = active;
    }

    public final Integer getGuest() {
        return this.guest;
    }

    public final Integer getHost() {
        return this.host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Points)) {
            return false;
        }
        Points other = (Points) o;
        if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guest, other.guest)) {
            return false;
        }
        // active takes part in equality, so two Points with the same scores but different flags
        // are not equal.
        if (!Intrinsics.areEqual(this.active, other.active)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0. Host 2, guest 1 and active null give (2*31 + 1)*31 + 0 =
        // 1953.
        Integer host = this.host;
        int result = (host == null ? 0 : host.hashCode()) * 31;
        Integer guest = this.guest;
        result = (result + (guest == null ? 0 : guest.hashCode())) * 31;
        Boolean active = this.active;
        return result + (active != null ? active.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Points(host=" + this.host + ", guest=" + this.guest + ", active=" + this.active + ")";
    }
}
