package com.drariza.anten.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.data.response.Competition;
import com.drariza.anten.data.response.Competitions;
import com.drariza.anten.data.response.MatchDetailConfig;
import com.drariza.anten.data.response.Sport;
import com.drariza.anten.data.response.Sports;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet;
import com.drariza.anten.ui.programdetail.ProgramDetailScreensTest;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment;
import com.drariza.anten.widget.FilterSearchView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.databinding.ArchiveBinding;
import app.databinding.ArchiveProgramInfoBinding;
import app.databinding.FilterItemBinding;
import app.databinding.MediaListBinding;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The archive tab, its filter sheet and filter rules, and the archive program's info page. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveScreensTest {

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void archiveTabOpensOnItsErrorPageWithoutNetwork() throws Exception {
        ArchiveFragment fragment = (ArchiveFragment) ScreenHost.open(R.id.archiveListFragment, null);
        ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.recyclerView.getAdapter());
        idleUntil(() -> fragment.getViewModel().getMessageLiveData().getValue().getState() == 2);
        MessageView message = ProgramDetailScreensTest.find(fragment.getView(), MessageView.class, null);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(0, (int) fragment.getViewModel().getFilterCountLiveData().getValue());
    }

    /** Opens the filter's sheet by a tap on the filter's field, as a user does once the filter's list is loaded. */
    private static SearchFilterBottomSheet clickFilter(ArchiveFragment fragment, FilterSearchView filter) {
        filter.getBinding().editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tap's delay, then the sheet's layout
        return (SearchFilterBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("");
    }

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
        fragment.getViewModel().setSportId(2);
        fragment.getViewModel().getSportsLiveData().setValue(new Sports(2, Arrays.asList(
                new Sport(1, "", "Football", "Football"), new Sport(2, "", "Futsal", "Futsal"))));
        SearchFilterBottomSheet sheet = clickFilter(fragment, binding.countryFilter);
        MediaListBinding sheetBinding = DataBindingUtil.getBinding(sheet.getView());
        assertEquals(fragment.getString(R.string.hint_sport_filter_archive), sheetBinding.label.getText().toString());
        assertEquals(2, sheetBinding.recyclerView.getAdapter().getItemCount());
        FilterItemBinding second = DataBindingUtil.getBinding(sheetBinding.recyclerView.getChildAt(1));
        assertEquals("Futsal", second.titleView.getText().toString());
    }

    @Test
    public void choosingAndClearingFiltersSetsTheLevelsTheNextRequestUses() {
        ArchiveFragment fragment = (ArchiveFragment) ScreenHost.open(R.id.archiveListFragment, null);
        ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
        ArchiveViewModel viewModel = fragment.getViewModel();
        viewModel.getSportsLiveData().setValue(new Sports(2, Arrays.asList(
                new Sport(1, "", "Football", "Football"), new Sport(2, "", "Futsal", "Futsal"))));
        pick(clickFilter(fragment, binding.countryFilter), 0);
        assertEquals(Integer.valueOf(1), viewModel.getSportId());
        assertEquals("Football", binding.countryFilter.getBinding().editText.getText().toString());

        viewModel.getCompetitionLiveData().setValue(new Competitions(1, Arrays.asList(new Competition(7, "", "Cup", "Cup"))));
        pick(clickFilter(fragment, binding.genreFilter), 0);
        viewModel.setTeamId(9);
        assertEquals(Integer.valueOf(7), viewModel.getCompetitionId());
        assertEquals(3, (int) viewModel.getFilterCountLiveData().getValue());

        // A new sport drops the competition and team chosen under the old one.
        pick(clickFilter(fragment, binding.countryFilter), 1);
        assertEquals(Integer.valueOf(2), viewModel.getSportId());
        assertNull(viewModel.getCompetitionId());
        assertNull(viewModel.getTeamId());
        assertEquals("", binding.genreFilter.getBinding().editText.getText().toString());

        // Clearing the sport (its icon in clear mode) clears every level.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.countryFilter.getBinding().imageIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.getSportId());
        assertEquals(0, (int) viewModel.getFilterCountLiveData().getValue());
        assertEquals("", binding.countryFilter.getBinding().editText.getText().toString());
    }

    @Test
    public void archiveProgramShowsItsInfoPageWithTheEventsClosed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"id\":9,\"type\":3,\"title\":\"Old match\",\"description\":\"Cup final\",\"showEvents\":false}"));
        server.start();
        try {
            Fragment detail = ScreenHost.open(R.id.programDetailFragment, ScreenHost.apiUrl(server.url("/program/9").toString()));
            ProgramDetailTabsFragment tabs = (ProgramDetailTabsFragment)
                    detail.getChildFragmentManager().findFragmentById(R.id.fragment_container);
            // The match-detail config the server would send: one info menu.
            tabs.getViewModel().applyMatchDetailConfig(new Gson().fromJson(
                    "{\"menus\":[{\"code\":\"info\",\"title\":\"Info\",\"selected\":true}]}", MatchDetailConfig.class));
            idleUntil(() -> tabs.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof ArchiveProgramInfoDetailFragment && f.getView() != null));
            Fragment info = tabs.getChildFragmentManager().getFragments().get(0);
            ArchiveProgramInfoBinding binding = DataBindingUtil.getBinding(info.getView());
            assertEquals("Cup final", binding.descriptionText.getText().toString());
            assertEquals(View.GONE, binding.primaryButton.getVisibility());
            assertEquals(0, binding.infoLayout.getLayoutParams().height);
            assertFalse(binding.eventsLayout.getReadyForExpand());
        } finally {
            server.shutdown();
        }
    }
}
