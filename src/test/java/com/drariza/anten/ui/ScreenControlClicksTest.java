/*
 * Taps retry and back controls on screens opened through ScreenHost and checks the effect: either
 * a repeated request to the MockWebServer, or leaving the sheet's destination. The server is shut
 * down in a finally block so that a failed await does not leave it running.
 */
package com.drariza.anten.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.SubscriptionsListBinding;

import com.drariza.anten.R;
import com.drariza.anten.ui.subcriptionduration.SubscriptionDurationFragment;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screen controls whose handlers pick the action by the tapped view's id. */
@RunWith(RobolectricTestRunner.class)
public class ScreenControlClicksTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void messageRetryAsksTheFailedListAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two 500 answers are queued, one for the first load and one for the retry. The retry also
        // fails, and the server never runs out of answers.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        server.start();
        try {
            SubscriptionDurationFragment shown = (SubscriptionDurationFragment) ScreenHost.open(
                    R.id.subscriptionDurationFragment, ScreenHost.apiUrl(server.url("/packets").toString()));
            // Waits until the message model reaches the state the test expects after the failed
            // load, by which time exactly one request has been sent.
            ScreenHost.await(() -> shown.getViewModel().getMessageModel().getValue().getState() == 2);
            assertEquals(1, server.getRequestCount());
            View retry = shown.requireView().findViewById(R.id.retry_button);
            retry.performClick();
            ScreenHost.await(() -> server.getRequestCount() == 2);
            // Both requests go to the path passed in apiUrl, so the retry repeats the same list
            // request.
            assertEquals("/packets", server.takeRequest().getPath());
            assertEquals("/packets", server.takeRequest().getPath());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void subscriptionsListBackButtonLeavesTheSheet() {
        BaseMainActivity activity = ScreenHost.launch();
        // Opened in an explicitly launched activity so that its navController can be read after
        // the back tap.
        View sheet = ScreenHost.open(activity, R.id.subscriptionsListFragment,
                ScreenHost.apiUrl("https://example.invalid/api/list")).requireView();
        SubscriptionsListBinding binding = DataBindingUtil.getBinding(sheet);
        binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the current destination must no longer be the sheet. The screen it
        // returned to is not checked.
        assertNotEquals(R.id.subscriptionsListFragment, activity.navController.getCurrentDestination().getId());
    }
}
