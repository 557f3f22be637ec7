/*
 * Drives the archive tab inside the main activity. It checks what the tab shows with no server,
 * how the sport, competition and team filters chain their requests, and how an archive program's
 * info page is laid out. Tests that need answers start a MockWebServer, point the init
 * configuration's searchUrl or the screen's api url at it, and shut it down in a finally block.
 * The helpers open a filter's sheet with a touch on its field and pick a row, idling the main
 * looper so the sheet and the choice take effect.
 */
package com.drariza.anten.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.data.response.MatchDetailConfig;
import com.drariza.anten.data.response.Sport;
import com.drariza.anten.data.response.Sports;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet;
import com.drariza.anten.ui.programdetail.ProgramDetailScreensTest;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment;
import com.drariza.anten.widget.FilterSearchView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.ArchiveBinding;
import app.databinding.ArchiveProgramInfoBinding;
import app.databinding.FilterItemBinding;
import app.databinding.MediaListBinding;
import app.image.AppPreferences;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The archive tab, its filter sheet and filter rules, and the archive program's info page. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveScreensTest {

    /**
     * JUnit runs this after every test, passed or failed, so each test's host is finished before
     * the next test opens its own.
     */
    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void archiveTabOpensOnItsErrorPageWithoutNetwork() throws Exception {
        // No server is set up here, so the wait below ends only when the message state equals 2.
        // The checks after it expect both the message view and the list to be visible.
        ArchiveFragment fragment = (ArchiveFragment) ScreenHost.open(R.id.archiveListFragment, null);
        ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // This is checked straight after opening, before any wait, so the adapter is set as soon
        // as the view exists.
        assertNotNull(binding.recyclerView.getAdapter());
        ScreenHost.await(() -> fragment.getViewModel().getMessageLiveData().getValue().getState() == 2);
        MessageView message = ProgramDetailScreensTest.find(fragment.getView(), MessageView.class, null);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        // A count of 0 means no sport, competition or team is chosen, the same value the filter
        // test expects after clearing.
        assertEquals(0, (int) fragment.getViewModel().getFilterCountLiveData().getValue());
    }

    @Test
    public void stoppingThePlayerOverTheArchiveTabKeepsTheTab() {
        // The activity is launched first so that stopPlayer is called on the same activity that
        // hosts the tab.
        BaseMainActivity activity = ScreenHost.launch();
        Fragment fragment = ScreenHost.open(activity, R.id.archiveListFragment, null);
        activity.stopPlayer();
        // assertSame shows that the very same fragment instance is still shown, not a new one.
        assertSame(fragment, ScreenHost.shown(activity));
        assertNotNull(fragment.getView());
    }

    /** Opens the filter's sheet by a tap on the filter's field, as a user does once the filter's list is loaded. */
    private static SearchFilterBottomSheet clickFilter(ArchiveFragment fragment, FilterSearchView filter) {
        // One ACTION_UP at time zero and point 0,0 is the only event sent, and the callers rely on
        // it to open the sheet.
        filter.getBinding().editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tap's delay, then the sheet's layout
        // findFragmentByTag returns null when no sheet was added, so a sheet that failed to open
        // shows up as a null in the caller.
        return (SearchFilterBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("");
    }

    /**
     * Clicks the row at a laid-out child index, so that row must already be on screen. Idling
     * afterwards lets the choice reach the view model before the caller waits for requests.
     */
    private static void pick(SearchFilterBottomSheet sheet, int row) {
        MediaListBinding sheetBinding = DataBindingUtil.getBinding(sheet.getView());
        FilterItemBinding item = DataBindingUtil.getBinding(sheetBinding.recyclerView.getChildAt(row));
        item.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sportFilterOpensItsSheetWithTheLoadedSportsTheSelectedOneChecked() {
        ArchiveFragment fragment = (ArchiveFragment) ScreenHost.open(R.id.archiveListFragment, null);
        ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // Sport id 2 is chosen before the list arrives; this decides which row the sheet marks as
        // checked.
        fragment.getViewModel().setSportId(2);
        // Putting the sports straight into the LiveData skips the network, so the sheet can open
        // without a server.
        fragment.getViewModel().getSportsLiveData().setValue(new Sports(2, Arrays.asList(
                new Sport(1, "", "Football", "Football"), new Sport(2, "", "Futsal", "Futsal"))));
        // On this screen the sports are reached through countryFilter, and the sheet's label is
        // expected to read hint_sport_filter_archive.
        SearchFilterBottomSheet sheet = clickFilter(fragment, binding.countryFilter);
        MediaListBinding sheetBinding = DataBindingUtil.getBinding(sheet.getView());
        assertEquals(fragment.getString(R.string.hint_sport_filter_archive), sheetBinding.label.getText().toString());
        assertEquals(2, sheetBinding.recyclerView.getAdapter().getItemCount());
        FilterItemBinding first = DataBindingUtil.getBinding(sheetBinding.recyclerView.getChildAt(0));
        FilterItemBinding second = DataBindingUtil.getBinding(sheetBinding.recyclerView.getChildAt(1));
        assertEquals("Futsal", second.titleView.getText().toString());
        // getCreatedFromResId gives the drawable resource each icon came from. Row 0 (Football, id
        // 1) is unchecked and row 1 (Futsal, id 2) is checked.
        assertEquals(R.drawable.ic_checkbox_unchecked, shadowOf(first.iconView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_checkbox_checked, shadowOf(second.iconView.getDrawable()).getCreatedFromResId());
    }

    /** The archive's address is the init configuration's search url, here a local server that serves the filter lists. */
    private static MockWebServer archiveServer(List<String> requests) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each request's path is recorded with its query, so tests can wait for an exact
                // URL.
                requests.add(request.getPath());
                String path = request.getRequestUrl().encodedPath();
                // Only the path picks the answer: two sports with ids 1 and 2, one competition
                // with id 7, and one team with id 4. Every other path, seasons and the archive
                // list included, gets a 404.
                String items = path.endsWith("/sports") ? "{\"id\":1,\"nameFa\":\"Football\"},{\"id\":2,\"nameFa\":\"Futsal\"}"
                        : path.endsWith("/competitions") ? "{\"id\":7,\"nameFa\":\"Cup\"}"
                        : path.endsWith("/teams") ? "{\"id\":4,\"nameFa\":\"Blues\"}" : null;
                return items == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody("{\"count\":1,\"items\":[" + items + "]}");
            }
        });
        server.start();
        // The init configuration is parsed from JSON that sets only appSetting.searchUrl, pointing
        // at the server's root.
        AppPreferences.instance.setAppInitConfiguration(new Gson().fromJson(
                "{\"appSetting\":{\"searchUrl\":\"" + server.url("/") + "\"}}", AppInitConfiguration.class));
        return server;
    }

    @Test
    public void eachFilterChoiceAsksForTheNextLevelAndTheListWithItsIdsAndClearingAsksForAll() throws Exception {
        // The dispatcher adds paths on the server's thread while the waits read them on the test
        // thread, so the list must allow concurrent access.
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = archiveServer(requests);
        try {
            ArchiveFragment fragment = (ArchiveFragment) ScreenHost.open(ScreenHost.launch(), R.id.archiveListFragment, null);
            ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
            ArchiveViewModel viewModel = fragment.getViewModel();
            // The first unfiltered page (pageSize 20, pageIndex 0) shows that the list was asked
            // for before any filter was chosen.
            ScreenHost.await(() -> requests.contains("/archive?pageSize=20&pageIndex=0"));
            // The filter layout's title is tapped before the test waits for the sports list.
            binding.filterLayout.findViewById(R.id.title_view).performClick();
            ScreenHost.await(() -> viewModel.getSportsLiveData().getValue() != null);

            // Row 0 is Football, id 1. The competitions request and the new archive request both
            // carry sportId=1.
            pick(clickFilter(fragment, binding.countryFilter), 0);
            ScreenHost.await(() -> requests.contains("/archive/competitions?sportId=1")
                    && requests.contains("/archive?sportId=1&pageSize=20&pageIndex=0")
                    && viewModel.getCompetitionLiveData().getValue() != null);
            assertEquals("Football", binding.countryFilter.getBinding().editText.getText().toString());

            // Here genreFilter holds the competitions. Row 0 is Cup, id 7, so the teams request
            // carries competitionId=7 together with sportId=1.
            pick(clickFilter(fragment, binding.genreFilter), 0);
            ScreenHost.await(() -> requests.contains("/archive/teams?competitionId=7&sportId=1")
                    && requests.contains("/archive?sportId=1&competitionId=7&pageSize=20&pageIndex=0")
                    && viewModel.getTeamsLiveData().getValue() != null);
            // Here typeFilter holds the teams. Row 0 is Blues, id 4, so the seasons request
            // carries all three ids. The list request must still be made even though seasons get a
            // 404.
            pick(clickFilter(fragment, binding.typeFilter), 0);
            ScreenHost.await(() -> requests.contains("/archive/seasons?competitionId=7&sportId=1&teamId=4")
                    && requests.contains("/archive?sportId=1&competitionId=7&teamId=4&pageSize=20&pageIndex=0"));
            // One choice at each of the three levels gives a count of 3.
            assertEquals(3, (int) viewModel.getFilterCountLiveData().getValue());

            // A new sport drops the competition and team chosen under the old one.
            pick(clickFilter(fragment, binding.countryFilter), 1);
            // Row 1 is Futsal, id 2, and the list request now carries only that sportId.
            ScreenHost.await(() -> requests.contains("/archive?sportId=2&pageSize=20&pageIndex=0"));
            assertNull(viewModel.getCompetitionId());
            assertNull(viewModel.getTeamId());
            assertEquals("", binding.genreFilter.getBinding().editText.getText().toString());

            // Clearing the sport (its icon in clear mode) clears every level and asks for the whole archive again.
            int asked = requests.size();
            // Only requests after the index saved in asked count, because the same unfiltered URL
            // was already asked for at the start.
            binding.countryFilter.getBinding().imageIcon.performClick();
            ScreenHost.await(() -> {
                // A copy is read so the dispatcher can keep adding while the sublist is checked.
                List<String> seen = new ArrayList<>(requests);
                return seen.subList(asked, seen.size()).contains("/archive?pageSize=20&pageIndex=0");
            });
            assertEquals(0, (int) viewModel.getFilterCountLiveData().getValue());
            assertEquals("", binding.countryFilter.getBinding().editText.getText().toString());
        } finally {
            // Sits in finally so the server is stopped even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void archiveProgramShowsItsInfoPageWithTheEventsClosed() throws Exception {
        MockWebServer server = new MockWebServer();
        // A single queued answer: program 9 of type 3 with showEvents false.
        server.enqueue(new MockResponse().setBody("{\"id\":9,\"type\":3,\"title\":\"Old match\",\"description\":\"Cup final\",\"showEvents\":false}"));
        server.start();
        try {
            // The detail screen is given the server's /program/9 address through
            // ScreenHost.apiUrl.
            Fragment detail = ScreenHost.open(R.id.programDetailFragment, ScreenHost.apiUrl(server.url("/program/9").toString()));
            ProgramDetailTabsFragment tabs = (ProgramDetailTabsFragment)
                    detail.getChildFragmentManager().findFragmentById(R.id.fragment_container);
            // The match-detail config the server would send: one info menu.
            tabs.getViewModel().applyMatchDetailConfig(new Gson().fromJson(
                    "{\"menus\":[{\"code\":\"info\",\"title\":\"Info\",\"selected\":true}]}", MatchDetailConfig.class));
            // The info fragment appears under the tabs once the config has been applied. The wait
            // also needs its view, because the bindings are read from that view.
            ScreenHost.await(() -> tabs.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof ArchiveProgramInfoDetailFragment && f.getView() != null));
            Fragment info = tabs.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ArchiveProgramInfoDetailFragment).findFirst().get();
            ArchiveProgramInfoBinding binding = DataBindingUtil.getBinding(info.getView());
            assertEquals("Cup final", binding.descriptionText.getText().toString());
            // With showEvents false, the checks expect the primary button gone, an info area 0
            // high, and an events layout not ready to expand.
            assertEquals(View.GONE, binding.primaryButton.getVisibility());
            assertEquals(0, binding.infoLayout.getLayoutParams().height);
            assertFalse(binding.eventsLayout.getReadyForExpand());
        } finally {
            server.shutdown();
        }
    }
}
