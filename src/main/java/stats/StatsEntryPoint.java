/*
 * Declares the one injection method that the fragment component uses to fill
 * SubscriptionsHistoryFragment's injected members.
 */
package stats;

import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryFragment;

/**
 * Injection hook of the fragment component for SubscriptionsHistoryFragment, listed in app/FeatureComponent.
 */
public interface StatsEntryPoint {
    void inject(SubscriptionsHistoryFragment subscriptionsHistoryFragment);
}
