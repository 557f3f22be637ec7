/*
 * Has one inject method, which fills the subscriptions list fragment's injected members from the
 * component.
 */
package data;

import com.drariza.anten.ui.subscriptionlist.SubscriptionsListFragment;

/**
 * Injection hook of the fragment component for SubscriptionsListFragment, listed in app/FeatureComponent.
 */
public interface DataEntryPoint {
    void inject(SubscriptionsListFragment subscriptionsListFragment);
}
