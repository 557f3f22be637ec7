/*
 * Declares the one method that fills SubscriptionsHistoryFragment's injected members from the
 * component that implements this interface.
 */
package history;

import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryFragment;

/**
 * Implemented by the generated fragment component; Hilt_SubscriptionsHistoryFragment casts generatedComponent() to this type.
 */
public interface SubscriptionsHistoryFragmentInjector {
    void injectSubscriptionsHistoryFragment(SubscriptionsHistoryFragment subscriptionsHistoryFragment);
}
