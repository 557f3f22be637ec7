/*
 * Holds a subscription id and an enabled flag; it has no equals or hashCode override, so instances
 * compare by identity.
 */
package app.domain.usecase;

public final class SetSubscriptionParams {
    private final long subscriptionId;
    private final boolean enabled;

    public SetSubscriptionParams(long subscriptionId, boolean enabled) {
        this.subscriptionId = subscriptionId;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getSubscriptionId() {
        return this.subscriptionId;
    }
}
