/*
 * Declares the single call through which a PaymentHistoryFragment receives its injected members.
 */
package paymenthistorydi;

import com.drariza.anten.ui.paymenthistory.PaymentHistoryFragment;

/**
 * Implemented by the generated fragment component; Hilt_PaymentHistoryFragment casts generatedComponent() to this type.
 */
public interface PaymentHistoryFragmentInjector {
    void inject(PaymentHistoryFragment paymentHistoryFragment);
}
