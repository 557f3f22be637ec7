/*
 * Starts the whole app with ScreenHost.start and uses the feed tab as a user would, reading the
 * texts on screen to find rows and check results. openFeed switches the bottom navigation to the
 * feed, waits for the first tab's rows, and returns that tab's list, which tapRow and the paging
 * test work on. The expected titles and counts come from the server the app is started against.
 * The video clip's address is built from the anten.server system property.
 */
package com.drariza.anten.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.programdetail.ProgramDetailScreensTest;
import com.drariza.anten.ui.feed.news.FeedNewsDetailFragment;
import com.drariza.anten.ui.feed.search.FeedSearchFragment;
import com.drariza.anten.ui.feed.video.FeedVideoPlayerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FeedFragmentBinding;
import app.databinding.FeedVideoPlayerBinding;

/** The feed tab from the program's start against the stand-in: tabs, rows and paging, slideshow, search, news, video. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /** Tests after this one run the app on the code's own hosts again, not on this test's stand-in. */
    @After
    public void leaveTheStandIn() {
        ScreenHost.finish();
    }

    private static List<String> texts(View view) {
        // Each call fills a new list, so texts from earlier reads never mix in.
        return ScreenHost.texts(view, new ArrayList<>());
    }

    /** The program's start, then the feed tab until its first tab shows its rows; returns the first tab's list. */
    private static RecyclerView openFeed(BaseMainActivity activity) {
        // Selecting the menu item switches tabs the way a user would, after which the feed is the
        // shown fragment.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.feed_navigation);
        FeedFragmentBinding binding = DataBindingUtil.getBinding(ScreenHost.shown(activity).getView());
        // The pager must have a child showing the first tab's known title before its pages are
        // read.
        ScreenHost.await(() -> binding.pager.getChildCount() > 0 && texts(binding.pager).contains("Cup draw made"));
        // Two levels below the pager is the first page, whose list has the id recycler_view_list.
        ViewGroup firstPage = (ViewGroup) ((ViewGroup) binding.pager.getChildAt(0)).getChildAt(0);
        return firstPage.findViewById(R.id.recycler_view_list);
    }

    /** Taps the list's row that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        // Only children already laid out are searched, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test and names the text when no row shows it.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void feedShowsItsTabsRowsAndSlideshowAndPagesByTheNextLink() {
        BaseMainActivity activity = ScreenHost.start();
        RecyclerView list = openFeed(activity);
        FeedFragmentBinding binding = DataBindingUtil.getBinding(ScreenHost.shown(activity).getView());
        // Two tabs, the second titled Videos; the slideshow holds two slides, one of which shows
        // "Derby ends level".
        assertEquals(2, binding.tabs.getTabCount());
        assertEquals("Videos", binding.tabs.getTabAt(1).getText().toString());
        assertEquals(2, binding.secondaryPager.getAdapter().getItemCount());
        assertTrue(texts(binding.secondaryPager).contains("Derby ends level"));
        // The first page brings 12 rows, and the list spans the pager's full width.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(binding.pager.getWidth(), list.getWidth());
        // Scrolling to the end of the first page asks for the next one.
        ScreenHost.await(() -> list.canScrollVertically(1));
        // Scrolling 10_000 pixels goes past the end of the first page and starts the next-page
        // request. The count then reaching 16 means the next page added 4 rows.
        list.scrollBy(0, 10_000);
        ScreenHost.await(() -> list.getAdapter().getItemCount() == 16);
        // A second scroll brings the new rows into view so their texts can be read.
        list.scrollBy(0, 10_000);
        ScreenHost.shown(activity);
        assertTrue(texts(list).contains("Friendly abroad"));
    }

    @Test
    public void searchListsTheItemsWithTheTextAndAnEmptyResultShowsNoData() {
        BaseMainActivity activity = ScreenHost.start();
        openFeed(activity);
        FeedFragmentBinding binding = DataBindingUtil.getBinding(ScreenHost.shown(activity).getView());
        // The menu button opens the search screen, which then becomes the shown fragment.
        binding.menuButton.performClick();
        FeedSearchFragment search = (FeedSearchFragment) ScreenHost.shown(activity);
        EditText edit = ProgramDetailScreensTest.find(search.getView(), EditText.class, null);
        // "derby" must list both derby items and leave out "Cup draw made".
        edit.setText("derby");
        ScreenHost.await(() -> texts(search.getView()).contains("Derby highlights"));
        List<String> shown = texts(search.getView());
        assertTrue(shown.contains("Derby ends level"));
        assertFalse(shown.contains("Cup draw made"));
        edit.setText("curling");
        // The message shows at once; the list drops the last search's rows when its change has been worked out.
        ScreenHost.await(() -> texts(search.getView()).contains(activity.getString(R.string.no_data_available))
                && !texts(search.getView()).contains("Derby highlights"));
    }

    @Test
    public void newsOpensWithItsEvents() {
        BaseMainActivity activity = ScreenHost.start();
        // Tapping the row opens its news detail as the shown fragment.
        tapRow(openFeed(activity), "Derby ends level");
        FeedNewsDetailFragment news = (FeedNewsDetailFragment) ScreenHost.shown(activity);
        // The article's rows, then its events under them; the user scrolls down past the header.
        RecyclerView rows = ProgramDetailScreensTest.find(news.getView(), RecyclerView.class, null);
        // Texts are collected across scroll steps because the events lie below the header.
        List<String> shown = new ArrayList<>();
        ScreenHost.await(() -> {
            shown.addAll(texts(news.getView()));
            // Each round scrolls by half the list's height and reads again, until all three texts
            // have been seen at some point.
            rows.scrollBy(0, rows.getHeight() / 2);
            return shown.containsAll(List.of("The derby ended one all after a late equaliser.", "Red score first", "Blue equalise"));
        });
    }

    @Test
    public void videoOpensAndItsPlayerIsPreparedWithTheClip() {
        BaseMainActivity activity = ScreenHost.start();
        tapRow(openFeed(activity), "Goals of the week");
        FeedVideoPlayerFragment video = (FeedVideoPlayerFragment) ScreenHost.shown(activity);
        FeedVideoPlayerBinding binding = DataBindingUtil.getBinding(video.getView());
        // The player is checked only after it has been attached to the view, hence the wait.
        ScreenHost.await(() -> binding.playerView.getPlayer() != null);
        Player player = binding.playerView.getPlayer();
        // The expected uri joins the anten.server property directly to media/clip.wav, so that
        // property must end with a slash.
        assertEquals(System.getProperty("anten.server") + "media/clip.wav",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The clip loads: ready, or already played to its end.
        ScreenHost.await(() -> player.getPlaybackState() >= Player.STATE_READY);
        // The clip reached at least STATE_READY without any player error.
        assertNull(player.getPlayerError());
    }
}
