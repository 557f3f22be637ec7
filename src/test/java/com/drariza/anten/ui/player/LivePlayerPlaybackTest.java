/*
 * Tests the program detail screen's live player against a MockWebServer. openProgram sets the
 * dispatcher and opens the detail destination with the program URL. It then finds the
 * PlayerFragment in the screen's player container and returns its PlayerView. The program answer
 * points both stream qualities at one access path, whose answer gives the stream URL and, when
 * asked, a VAST URL. The VAST answer names an impression URL, counted in impressions, and an ad
 * file that is never served. One test checks that the ad plays before the stream even with a
 * second fetch racing it; the other checks that a failing stream is loaded again.
 */
package com.drariza.anten.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.programdetail.ProgramDetailScreensTest;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live player of the program detail screen, fed by a local server answering the program and its stream access. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerPlaybackTest {

    /**
     * Never served by the MockWebServer; tests compare the player's media items against this URL.
     */
    private static final String STREAM = "https://stream.example/live/index.m3u8";

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        ScreenHost.finish();
        server.shutdown();
    }

    /**
     * Counts hits on the impression path; the dispatcher runs on server threads, hence an atomic
     * counter.
     */
    private final AtomicInteger impressions = new AtomicInteger();

    /** Serves the program, its stream access (with [vastUrl] when given), the VAST ad and its impression; opens its live player. */
    private PlayerView openProgram(String vastUrl) {
        // Taken before the dispatcher is set so that the program answer can embed the absolute
        // access URL.
        String access = server.url("/access").toString();
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) {
                // encodedPath drops the query, so these cases match with or without parameters.
                switch (request.getRequestUrl().encodedPath()) {
                    case "/program/1":
                        // ecoEnabled is false and both hq and lq point at the access path, so
                        // whichever quality is picked gets the same answer.
                        return new MockResponse().setBody("{\"id\":1,\"title\":\"Match\",\"upperTitle\":\"League\",\"sportName\":\"Football\",\"isLive\":true,"
                                + "\"qualityConfig\":{\"ecoEnabled\":false},"
                                + "\"streams\":[{\"id\":5,\"default\":true,\"hqUrlAccess\":\"" + access + "\",\"lqUrlAccess\":\"" + access + "\"}]}");
                    case "/access":
                        // vastUrl is added only when given; without it the answer names no ad.
                        return new MockResponse().setBody("{\"url\":\"" + STREAM + "\",\"message\":\"\",\"logo\":\"\",\"type\":\"live\","
                                + (vastUrl == null ? "" : "\"vastUrl\":\"" + vastUrl + "\",")
                                + "\"demoDuration\":0,\"timeShift\":0,\"trafficUsed\":false,\"_links\":[]}");
                    case "/vast":
                        // Answered late: a second stream answer comes in the meantime.
                        return new MockResponse().setBodyDelay(2, TimeUnit.SECONDS).setBody("<VAST version=\"3.0\"><Ad id=\"a\"><InLine><Impression>" + server.url("/impression")
                                + "</Impression><Creatives><Creative><Linear><Duration>00:00:05</Duration><MediaFiles>"
                                + "<MediaFile delivery=\"progressive\" type=\"video/mp4\">" + server.url("/ad.mp4")
                                + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>");
                    case "/impression":
                        // Each hit on the impression path increments the count once and gets an
                        // empty 200 answer.
                        impressions.incrementAndGet();
                        return new MockResponse();
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        Bundle args = ScreenHost.apiUrl(server.url("/program/1").toString());
        // The player is a child fragment of the detail fragment, found by its player_container id.
        PlayerFragment live = (PlayerFragment) ScreenHost.open(R.id.programDetailFragment, args)
                .getChildFragmentManager().findFragmentById(R.id.player_container);
        return ProgramDetailScreensTest.find(live.requireView(), PlayerView.class, null);
    }

    @Test
    public void aVastAdOfTheStreamAnswerPlaysFirstCountsItsImpressionThenTheStreamPlays() {
        PlayerView view = openProgram(server.url("/vast").toString());
        // The screen asks for its program again (as it does once it reports loading): the stream is handed over twice.
        new ViewModelProvider(FragmentManager.findFragment(view).requireActivity()).get(SharedPlayerViewModel.class)
                .fetchApi(server.url("/program/1").toString());
        // The first media item the player gets must be the ad, despite the stream being handed
        // over a second time.
        ScreenHost.await(() -> view.getPlayer().getCurrentMediaItem() != null);
        assertEquals(server.url("/ad.mp4").toString(), view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // Waits until exactly one impression has been counted for the ad.
        ScreenHost.await(() -> impressions.get() == 1);
        // The ad's media is not served: the ad ends and the stream plays.
        ScreenHost.await(() -> STREAM.equals(view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString()));
    }

    @Test
    public void programStreamPlaysAndAFailedStreamIsLoadedAgain() throws InterruptedException {
        Player player = openProgram(null).getPlayer();
        // Counts player errors as the listener reports them.
        AtomicInteger errors = new AtomicInteger();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                errors.incrementAndGet();
            }
        });
        // The host of the stream does not resolve: each load fails after the loader's retries.
        // The loads run on real threads: on a loaded machine their answers take real time to come back.
        for (int i = 0; i < 400 && errors.get() < 2; i++) {
            // Each round advances Robolectric's clock by 500 ms so the player's retry delays pass,
            // then sleeps so the loader threads can run. It runs at most 400 rounds and stops at
            // the second error.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // Two errors mean the stream was loaded a second time after the first failure; the item is
        // still the stream and playWhenReady stays on.
        MediaItem item = player.getCurrentMediaItem();
        assertEquals(STREAM, item.localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // Exactly two, because the loop stops as soon as the second error is counted.
        assertEquals(2, errors.get());
    }
}
