/*
 * Starts the app with ScreenHost and checks what reaches the player. Each way into a detail screen
 * must end with the player set to play that program's wav under the anten.server prefix: a program
 * row, a channel, a slider, a display-section entry, the header promotion or a promotion. The row
 * and inner helpers find a home row by a predicate, scrolling a quarter of the list's height per
 * ScreenHost.await pass and going back to the top at the end. streamOf reads the current media
 * item of the PlayerView in player_container. Other tests rename a program through the
 * anten.catalogue property, send a filled feedback report that StandIn logs, check that the
 * carousel's timer threads end, and check that a second detail's player is handed only its own
 * stream.
 */
package com.drariza.anten.ui.programlist;

import static com.drariza.anten.ui.programdetail.ProgramDetailScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.data.response.Response;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackDialog;
import com.drariza.anten.ui.programdetail.ProgramDetailFragment;
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailFragment;
import com.drariza.anten.ui.tv.ChannelListFragment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ProgramDetailBinding3;
import app.databinding.ProgramDetailBinding8;
import app.ui.rows.FeaturedSectionViewHolder;
import app.ui.rows.ProgramsCarouselHolder;
import app.ui.rows.PromotionCarouselViewHolder;
import app.image.ConfigFlags;
import app.image.JsonMapper;
import server.StandIn;

/** Watching from the start: the home's programs, sliders, display section and promotions, a program or a channel opened in its detail with the player, feedback. */
@RunWith(RobolectricTestRunner.class)
public class WatchProgramsTest {

    /** The setting stays for this JVM's later tests otherwise, which open screens on the fixed hosts. */
    @After
    public void tearDown() {
        // Runs after each test, even a failed one, so the next ScreenHost.start() finds no host
        // left open.
        ScreenHost.finish();
    }

    @Test
    public void homeShowsTheDataFilesProgramsAndARenamedProgramAtTheNextStart() throws Exception {
        // The first start reads the stubs catalogue and must show the program's row with its
        // league.
        RecyclerView home = list(ScreenHost.start(), R.id.recyclerView);
        assertTrue(ScreenHost.texts(row(home, "Reds v Blues"), new ArrayList<>()).contains("Premier League"));

        // A temporary copy of stubs/server/catalogue.json with the program renamed; the
        // anten.catalogue property points the next start at it.
        Path renamed = Files.createTempFile("catalogue", ".json");
        Files.writeString(renamed, Files.readString(Path.of("stubs/server/catalogue.json")).replace("Reds v Blues", "Reds v Greens"));
        System.setProperty("anten.catalogue", renamed.toString());
        try {
            RecyclerView next = list(ScreenHost.start(), R.id.recyclerView);
            row(next, "Reds v Greens");
            // The old title must be gone from the new list, so nothing from the first start was
            // kept.
            assertFalse(texts(next).contains("Reds v Blues"));
        } finally {
            // Runs even when an assertion fails: the property is cleared and the file deleted, so
            // later tests read the stubs catalogue again.
            System.clearProperty("anten.catalogue");
            Files.delete(renamed);
        }
    }

    @Test
    public void aProgramRowOpensItsDetailWithItsStreamPreparedAndItsTabs() {
        BaseMainActivity activity = ScreenHost.start();
        ProgramDetailFragment detail = open(activity, list(activity, R.id.recyclerView), "Reds v Blues");
        // The expected URL is the anten.server property followed by the program's media path, here
        // program 101.
        assertEquals(System.getProperty("anten.server") + "media/program-101.wav", streamOf(detail));
        // The info tab's parent fragment holds the tab strip, so its binding is a
        // ProgramDetailBinding8.
        ProgramDetailBinding8 tabs = DataBindingUtil.getBinding(infoTab(detail).getParentFragment().requireView());
        assertEquals("Info", tabs.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Predict", tabs.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void theLiveTabTappedAgainListsTheChannelsAndAChannelOpensItsDetailWithItsStream() {
        BaseMainActivity activity = ScreenHost.start();
        // The home already has this item selected, so selecting it again switches to
        // ChannelListFragment.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.programListFragment);
        assertTrue(ScreenHost.shown(activity) instanceof ChannelListFragment);
        ProgramDetailFragment detail = open(activity, list(activity, R.id.listView), "Anten Sport");
        assertEquals(System.getProperty("anten.server") + "media/program-202.wav", streamOf(detail));
    }

    @Test
    public void theFeedbackSheetListsTheIssuesRefusesAnEmptyReportAndSendsAFilledOne() {
        // Signs in without SignIn by setting an empty UserInfoModel and an access token before the
        // activity starts. StandIn.start() returns the handle whose log the report is checked
        // against.
        ConfigFlags.INSTANCE.setUserInfo(JsonMapper.INSTANCE.getGson().fromJson("{}", Response.UserInfoModel.class));
        ConfigFlags.INSTANCE.setAccessToken("token");
        StandIn standIn = StandIn.start();
        BaseMainActivity activity = ScreenHost.start();
        Fragment info = infoTab(open(activity, list(activity, R.id.recyclerView), "Reds v Blues"));
        ProgramDetailBinding3 tab = DataBindingUtil.getBinding(info.requireView());
        // The report button lets one tap through every 2 s of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Opens the feedback sheet. The idle above makes sure the button's two-second limit has
        // passed.
        tab.retryButton.performClick();
        // The sheet must be resumed and list its four rows before the send button is read; the
        // button starts disabled.
        ScreenHost.await(() -> sheet(activity) != null && list(sheet(activity).requireView(), R.id.recyclerView).getChildCount() == 4);
        RecyclerView rows = list(sheet(activity).requireView(), R.id.recyclerView);
        assertFalse(((Button) rows.findViewById(R.id.tv_send_info)).isEnabled());

        ((EditText) rows.getChildAt(1).findViewById(R.id.inputUserInfoTIET)).performClick();
        ListView issues = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class, null);
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < issues.getAdapter().getCount(); i++) {
            titles.add(issues.getAdapter().getItem(i));
        }
        assertEquals(List.of("No picture", "No sound", "Stutters"), titles);
        // Position 1 picks "No sound", which the log shows as issue 2: the logged number is the
        // position plus one.
        issues.performItemClick(null, 1, 1);
        ((EditText) rows.getChildAt(2).findViewById(R.id.inputUserInfoTIET)).setText("Silent since kick-off");
        // Send is looked up again after the text is set, because changed rows are bound anew.
        ScreenHost.await(() -> enabledSend(rows) != null);
        enabledSend(rows).performClick();
        ScreenHost.await(() -> standIn.log().contains("feedback on program 101: issue 2, \"Silent since kick-off\""));
        // The sheet must close after a successful send.
        ScreenHost.await(() -> sheet(activity) == null);
        // The session set at the start stays in the ConfigFlags singleton past the activity, so it
        // is cleared at the end.
        ConfigFlags.INSTANCE.clearSession();
    }

    @Test
    public void aSliderOfTheHomeOpensItsProgram() {
        BaseMainActivity activity = ScreenHost.start();
        RecyclerView sliders = inner(list(activity, R.id.recyclerView), ProgramsCarouselHolder.class);
        // The data file's first slider; the carousel turns by itself, and comes back to it.
        ScreenHost.await(() -> sliders.findViewHolderForAdapterPosition(0) != null);
        sliders.findViewHolderForAdapterPosition(0).itemView.performClick();
        // detail waits for the detail screen that the click opens.
        assertEquals(System.getProperty("anten.server") + "media/program-101.wav", streamOf(detail(activity)));
    }

    @Test
    public void theHomesSliderStopsTurningOnceTheHomeIsClosed() {
        // java.util.Timer threads are named "Timer-" followed by a number by default. Taking the
        // set of threads before the start counts only the timers the home starts.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        BaseMainActivity activity = ScreenHost.start();
        inner(list(activity, R.id.recyclerView), ProgramsCarouselHolder.class);
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && !before.contains(thread)) {
                timers.add(thread);
            }
        }
        // At least one timer must have started; otherwise the later check would pass with nothing
        // to stop.
        assertFalse(timers.isEmpty());
        open(activity, list(activity, R.id.recyclerView), "Reds v Blues");
        // Opening a detail takes the home off the screen, after which every timer counted above
        // must have ended.
        ScreenHost.await(() -> timers.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void anEntryOfTheHomesDisplaySectionOpensItsProgram() {
        BaseMainActivity activity = ScreenHost.start();
        RecyclerView entries = inner(list(activity, R.id.recyclerView), FeaturedSectionViewHolder.class);
        // Uses the predicate form, since row by text skips display-section rows and these entries
        // are that section's own items.
        row(entries, entry -> ScreenHost.texts(entry, new ArrayList<>()).contains("Reds v Blues")).performClick();
        assertEquals(System.getProperty("anten.server") + "media/program-101.wav", streamOf(detail(activity)));
    }

    @Test
    public void theHomesHeaderPromotionShowsOnTheHomeAndOpensItsProgram() {
        BaseMainActivity activity = ScreenHost.start();
        // The logo only gets its click listener once the header promotion has loaded.
        ScreenHost.await(() -> activity.binding.logoImage.hasOnClickListeners());
        assertEquals(View.VISIBLE, activity.binding.headerLayout.getVisibility());
        activity.binding.logoImage.performClick();
        assertEquals(System.getProperty("anten.server") + "media/program-101.wav", streamOf(detail(activity)));
        // The home is gone from the screen: its header goes with it.
        assertEquals(View.GONE, activity.binding.headerLayout.getVisibility());
    }

    @Test
    public void aPromotionToALiveProgramOpensThatProgramsDetail() {
        BaseMainActivity activity = ScreenHost.start();
        RecyclerView promotions = inner(list(activity, R.id.recyclerView), PromotionCarouselViewHolder.class);
        // The data file's second promotion: live program 105.
        ScreenHost.await(() -> promotions.findViewHolderForAdapterPosition(1) != null);
        promotions.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(System.getProperty("anten.server") + "media/program-105.wav", streamOf(detail(activity)));
    }

    @Test
    public void aProgramOpenedAfterAnotherPlaysOnlyItsOwnStream() {
        BaseMainActivity activity = ScreenHost.start();
        assertEquals(System.getProperty("anten.server") + "media/program-101.wav",
                streamOf(open(activity, list(activity, R.id.recyclerView), "Reds v Blues")));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof ProgramsListFragment);
        row(list(activity, R.id.recyclerView), "Evening News").performClick();
        // The next detail and its player are built at once, before any answer of the network is taken: every stream
        // its player is handed from its start is heard.
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager();
        screens.executePendingTransactions();
        ProgramDetailFragment next = (ProgramDetailFragment) screens.getPrimaryNavigationFragment();
        next.getChildFragmentManager().executePendingTransactions();
        List<String> played = new ArrayList<>();
        find(next.getChildFragmentManager().findFragmentById(R.id.player_container).requireView(), PlayerView.class, null)
                .getPlayer().addListener(new Player.Listener() {
                    @Override
                    public void onMediaItemTransition(MediaItem item, int reason) {
                        played.add(item.localConfiguration.uri.toString());
                    }
                });
        assertEquals(System.getProperty("anten.server") + "media/program-102.wav", streamOf(next));
        // Only program 102's stream may have been handed to this player, not 101's from the
        // previous detail.
        assertEquals(List.of(System.getProperty("anten.server") + "media/program-102.wav"), played);
    }

    /** Taps the row showing the text and waits for the program detail screen. */
    private static ProgramDetailFragment open(BaseMainActivity activity, RecyclerView rows, String text) {
        row(rows, text).performClick();
        return detail(activity);
    }

    /** The program detail screen, once it shows. */
    private static ProgramDetailFragment detail(BaseMainActivity activity) {
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof ProgramDetailFragment);
        return (ProgramDetailFragment) ScreenHost.shown(activity);
    }

    /** The row showing the text (not an entry of the display section); the list is scrolled to it. */
    private static View row(RecyclerView rows, String text) {
        // The display section shows program titles too, "Reds v Blues" among them, so its row is
        // skipped and the program's own row is tapped.
        return row(rows, view -> !(rows.getChildViewHolder(view) instanceof FeaturedSectionViewHolder)
                && ScreenHost.texts(view, new ArrayList<>()).contains(text));
    }

    /** The first row that fits; rows are as tall as their images once these load, so the list is scrolled to it. */
    private static View row(RecyclerView rows, Predicate<View> fits) {
        // A one-element array lets the wait lambda hand back the row it found.
        View[] found = new View[1];
        ScreenHost.await(() -> {
            // The loop stops at the first row that fits; rows that don't fit leave found[0] null.
            for (int i = 0; i < rows.getChildCount() && found[0] == null; i++) {
                found[0] = fits.test(rows.getChildAt(i)) ? rows.getChildAt(i) : null;
            }
            // From the end it starts again at the top: rows may come in above (the display section comes on its own).
            if (found[0] == null && rows.canScrollVertically(1)) {
                // Each pass moves a quarter of the height, for example 500 px for a 2000 px list,
                // so three quarters of the last view stay on screen.
                rows.scrollBy(0, rows.getHeight() / 4);
            } else if (found[0] == null) {
                rows.scrollToPosition(0);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The home row's own list of the holder's type (sliders, a display section, promotions), once it shows its items. */
    private static RecyclerView inner(RecyclerView rows, Class<?> holder) {
        // Besides the holder type, the row's inner list must already have children, so the list
        // returned has items to tap.
        View row = row(rows, view -> holder.isInstance(rows.getChildViewHolder(view))
                && find(view, RecyclerView.class, null).getChildCount() > 0);
        return find(row, RecyclerView.class, null);
    }

    /**
     * Waits for a media item, then asserts play-when-ready, so a stream that is prepared but
     * paused fails.
     */
    private static String streamOf(ProgramDetailFragment detail) {
        Fragment player = detail.getChildFragmentManager().findFragmentById(R.id.player_container);
        PlayerView view = find(player.requireView(), PlayerView.class, null);
        ScreenHost.await(() -> view.getPlayer().getCurrentMediaItem() != null);
        MediaItem item = view.getPlayer().getCurrentMediaItem();
        assertTrue(view.getPlayer().getPlayWhenReady());
        return item.localConfiguration.uri.toString();
    }

    /** The detail's first tab (the program's info), once its tabs have loaded. */
    private static Fragment infoTab(ProgramDetailFragment detail) {
        Fragment tabs = detail.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        // "f0" is FragmentStateAdapter's tag for the first page. It must be a resumed
        // NewProgramInfoDetailFragment.
        ScreenHost.await(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") instanceof NewProgramInfoDetailFragment
                && tabs.getChildFragmentManager().findFragmentByTag("f0").isResumed());
        return tabs.getChildFragmentManager().findFragmentByTag("f0");
    }

    /** The sheet's send button once it is enabled (a changed row is bound anew), else null. */
    private static View enabledSend(RecyclerView rows) {
        // Returns null while no row holds an enabled send button, so the caller's await keeps
        // polling until a rebound row does.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View send = rows.getChildAt(i).findViewById(R.id.tv_send_info);
            if (send != null && send.isEnabled()) {
                return send;
            }
        }
        return null;
    }

    private static PlayerFeedbackDialog sheet(BaseMainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed sheet counts, so one on its way out reads as gone.
            if (fragment instanceof PlayerFeedbackDialog && fragment.isResumed()) {
                return (PlayerFeedbackDialog) fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(BaseMainActivity activity, int id) {
        return list(ScreenHost.shown(activity).requireView(), id);
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static List<String> texts(RecyclerView rows) {
        return ScreenHost.texts(rows, new ArrayList<>());
    }
}
