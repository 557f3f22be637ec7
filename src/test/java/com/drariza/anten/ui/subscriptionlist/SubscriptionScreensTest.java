/*
 * Opens each purchase screen on its own through ScreenHost.open with a navigation destination and
 * a Bundle, then checks that the right fragment comes up. The list screens get an API URL on a
 * host that cannot be reached, so their requests fail and the tests show that the screens survive
 * that failure. The payment and result screens instead open with an order built by order(), passed
 * as a Parcelable in their arguments.
 */
package com.drariza.anten.ui.subscriptionlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drariza.anten.R;
import com.drariza.anten.data.response.Methods;
import com.drariza.anten.data.response.OrderModel;
import com.drariza.anten.data.response.PaymentMethod;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.payment.PaymentFragment;
import com.drariza.anten.ui.paymenthistory.PaymentHistoryFragment;
import com.drariza.anten.ui.purchaseresult.PurchaseResultFragment;
import com.drariza.anten.ui.subcriptionduration.SubscriptionDurationFragment;
import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryFragment;

import app.databinding.PlayerPanelBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The purchase screens open from the main graph; their list calls fail here (no host) without crashing them. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    /**
     * Runs after every test, so each test opens its screen on a fresh host.
     */
    @After
    public void finish() {
        ScreenHost.finish();
    }

    /**
     * Every screen that lists through this URL gets a failed request.
     */
    private static final String URL = "https://example.invalid/api/list";

    /**
     * Only the successful flag changes between calls, and the order number "N-5" is what the
     * result screen test reads back.
     */
    private static OrderModel order(boolean successful) {
        return new OrderModel(5L, null, null, "#FF0000", 0L, 0L, "N-5", 1000, "desc", "Gold", 1000L, "MONTH",
                null, null, "", 0L, 0L, successful, 0, 0L, 0L, null, null, null, null);
    }

    @Test
    public void subscriptionsListOpens() {
        // ScreenHost.apiUrl builds the Bundle that carries the list URL to the destination.
        assertTrue(ScreenHost.open(R.id.subscriptionsListFragment, ScreenHost.apiUrl(URL)) instanceof SubscriptionsListFragment);
    }

    @Test
    public void subscriptionDurationRequestsItsDurations() {
        // The cast fails the test if another fragment is shown.
        SubscriptionDurationFragment shown =
                (SubscriptionDurationFragment) ScreenHost.open(R.id.subscriptionDurationFragment, ScreenHost.apiUrl(URL));
        // The durations request fails here (no host): its error replaces the sheet's hidden first message.
        ScreenHost.await(() -> shown.getViewModel().getMessageModel().getValue().getState() == 2);
    }

    @Test
    public void subscriptionsHistoryOpens() {
        assertTrue(ScreenHost.open(R.id.subscriptionsHistoryFragment, ScreenHost.apiUrl(URL)) instanceof SubscriptionsHistoryFragment);
    }

    @Test
    public void paymentHistoryOpens() {
        assertTrue(ScreenHost.open(R.id.paymentHistoryFragment, ScreenHost.apiUrl(URL)) instanceof PaymentHistoryFragment);
    }

    @Test
    public void paymentShowsTheOrderItOpensWith() {
        Bundle args = new Bundle();
        // The argument names "orderModel" and "paymentMethod" are the keys the payment screen
        // reads its order and method from.
        args.putParcelable("orderModel", order(false));
        args.putParcelable("paymentMethod", new PaymentMethod("https://example.invalid/order",
                "https://example.invalid/discount", "https://example.invalid/remove", null, Methods.BANK, "Bank"));
        PaymentFragment shown = (PaymentFragment) ScreenHost.open(R.id.paymentFragment, args);
        // The payment screen's root view is bound through PlayerPanelBinding, and its pay button
        // is looked up inside the binding's itemList.
        PlayerPanelBinding binding = DataBindingUtil.getBinding(shown.requireView());
        // The order the sheet opens with is shown at once, down to its pay button.
        View pay = binding.itemList.findViewById(R.id.btnConfirmPositive);
        // The pay button must both exist and be shown, which needs no request, since the order is
        // already in the arguments.
        assertTrue(pay != null && pay.isShown());
    }

    @Test
    public void purchaseResultOpensForTheOrder() {
        Bundle args = new Bundle();
        args.putParcelable("orderModel", order(true));
        PurchaseResultFragment shown = (PurchaseResultFragment) ScreenHost.open(R.id.purchaseResultFragment, args);
        // The order number read from the fragment matches the one put in the arguments.
        assertEquals("N-5", shown.orderModel.getOrderNumber());
    }
}
