/*
 * A holder that cannot be instantiated; its single static method always returns true, whatever the
 * state.
 */
package subscriptionlist;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class SubscriptionsListViewModelKey {
    private SubscriptionsListViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
