/*
 * Declares the member-injection method that the generated fragment component calls to fill
 * SubscriptionsListFragment's injected fields, named after that fragment.
 */
package subscriptions;

import com.drariza.anten.ui.subscriptionlist.SubscriptionsListFragment;

/**
 * Implemented by the generated fragment component; Hilt_SubscriptionsListFragment casts generatedComponent() to this type.
 */
public interface SubscriptionsListFragmentInjector {
    void injectSubscriptionsListFragment(SubscriptionsListFragment subscriptionsListFragment);
}
