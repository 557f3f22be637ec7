package app.api;

import network.ApiCall;

/**
 * Subscription plans and purchase.
 */
public interface SubscriptionApi {
    ApiCall getSubscriptionPlans(String spec);

    /**
     * The purchase is made for one profile code.
     */
    ApiCall purchaseSubscription(String planId, String profileCode, String spec);
}
