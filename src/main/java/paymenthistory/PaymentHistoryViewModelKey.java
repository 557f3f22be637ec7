/*
 * Cannot be instantiated and holds no state; provide() is reached statically and always returns
 * true.
 */
package paymenthistory;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class PaymentHistoryViewModelKey {
    private PaymentHistoryViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
