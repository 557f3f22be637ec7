/*
 * Opens the film screens directly by their destination ids in the launcher activity's main graph,
 * with no tab or list in between. A MockWebServer answers two order requests and sends 404 for
 * every other path. The app's init configuration points the film and private API bases at that
 * server before the activity starts. openTicketScreens leaves the ticket screen on top of the
 * movie detail for movie 7, which the ticket tests build on. The last tests only check that each
 * screen opens with its arguments.
 */
package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.CinemaTicketBinding;
import app.databinding.TicketResultBaseBinding;
import app.image.AppPreferences;
import app.image.JsonMapper;

import com.drariza.anten.R;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet;
import com.drariza.anten.ui.film.infosheet.MovieInformation;
import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;
import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film screens, each opened through the main graph of the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class FilmScreensTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own server, shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        ScreenHost.finish();
        server.shutdown();
    }

    /** Opens the movie detail, its ticket screen and the ticket result of order 11, the film and API bases on a local server. */
    private BaseMainActivity openTicketScreens() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching on path endings works under both the "/film/" and "/api" bases.
                String path = request.getRequestUrl().encodedPath();
                // The created order is 11, with amount 100, discount 10 and payable 90, whatever
                // code was sent, and with no banks.
                if (path.endsWith("/order/create")) return new MockResponse().setBody("{\"orderId\":11,\"orderNumber\":\"T-11\",\"orderStatus\":true,"
                        + "\"contentId\":7,\"amount\":100,\"discountAmount\":10,\"discountApplied\":true,\"payableAmount\":90,"
                        + "\"payableTaxAmount\":9,\"tax\":10,\"taxAmount\":9,\"ticketTime\":120,\"payUrl\":\"pay\",\"banks\":[]}");
                // Order 11 reports success, which the result screen needs to enable its watch
                // button.
                if (path.endsWith("/order/info/11")) return new MockResponse().setBody("{\"id\":11,\"contentId\":7,\"contentTitle\":\"Film\","
                        + "\"expirationDate\":\"2030-01-01\",\"expirationTime\":\"20:00\",\"isPaymentSuccess\":true}");
                return new MockResponse().setResponseCode(404);
            }
        });
        // The configuration is set before launch, with both base URLs taken from this server.
        AppPreferences.instance.setAppInitConfiguration(JsonMapper.INSTANCE.getGson().fromJson("{\"appSetting\":{\"filmUrl\":\""
                + server.url("/film/") + "\",\"privateApiBaseUrl\":\"" + server.url("/api") + "\"}}", AppInitConfiguration.class));
        BaseMainActivity activity = ScreenHost.launch();
        Bundle movie = new Bundle();
        movie.putLong("movieId", 7L);
        // The detail opens first and the ticket screen on top of it, so the detail stays below in
        // the back stack.
        ScreenHost.open(activity, R.id.MovieDetailFragment, movie);
        ScreenHost.open(activity, R.id.cinemaTicketFragment, movie);
        return activity;
    }

    @Test
    public void aDiscountCodeIsShownWithTheOrderItWasAppliedTo() {
        CinemaTicketBinding b = DataBindingUtil.getBinding(ScreenHost.shown(openTicketScreens()).requireView());
        b.inputDiscountCode.setText("SPRING");
        b.applyButton.performClick();
        // The discount text fills only after the order response, so the test waits for any text
        // before comparing.
        ScreenHost.await(() -> b.discountText.length() > 0);
        assertEquals("SPRING", b.discountText.getText().toString());
    }

    @Test
    public void theTicketResultShowsTheOrdersCodeAndItsWatchButtonGoesBackToTheMovie() {
        BaseMainActivity activity = openTicketScreens();
        Bundle order = new Bundle();
        order.putLong("orderId", 11L);
        TicketResultBaseBinding b = DataBindingUtil.getBinding(ScreenHost.open(activity, R.id.ticketResultFragment, order).requireView());
        ScreenHost.await(() -> b.buttonWatch.isEnabled() && b.txtTicketInformation.length() > 0);
        // The ticket text starts with its label, then the order id 11.
        assertTrue(b.txtTicketInformation.getText().toString().startsWith("Ticket code:11:"));
        b.buttonWatch.performClick();
        // Navigation runs on the main looper, so it is idled before the current destination is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.MovieDetailFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void movieDetailOpens() {
        Bundle args = new Bundle();
        args.putLong("movieId", 7L);
        // This ScreenHost.open takes no activity, so the screen opens on its own with movie 7.
        assertTrue(ScreenHost.open(R.id.MovieDetailFragment, args) instanceof MovieDetailFragment);
    }

    @Test
    public void cinemaTicketOpens() {
        Bundle args = new Bundle();
        args.putLong("movieId", 7L);
        args.putString("movieTitle", "Film");
        assertTrue(ScreenHost.open(R.id.cinemaTicketFragment, args) instanceof CinemaTicketFragment);
    }

    @Test
    public void ticketResultOpens() {
        Bundle args = new Bundle();
        args.putLong("orderId", 11L);
        assertTrue(ScreenHost.open(R.id.ticketResultFragment, args) instanceof TicketResultFragment);
    }

    @Test
    public void infoSheetOpensOverTheDetail() {
        // An empty bundle: the detail opens with no movieId.
        Fragment detail = ScreenHost.open(R.id.MovieDetailFragment, new Bundle());
        MovieInfoBottomSheet sheet = MovieInfoBottomSheet.Companion.newInstance(new MovieInformation(7L, null, "Film title", false,
                "7.5", "2020", "IR", "90", 1, null, null, null));
        // The sheet is shown in the detail's child fragment manager with an empty tag.
        sheet.show(detail.getChildFragmentManager(), "");
        // The show is a fragment transaction, so the view exists only after the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sheet.getView());
    }
}
