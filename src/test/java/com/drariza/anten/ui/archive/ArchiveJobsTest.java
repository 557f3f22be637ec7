/*
 * Runs the archive tab end to end. openArchive rewrites a copy of the catalogue data file so that
 * the Film tab row becomes an Archive row, points the anten.catalogue property at that copy, and
 * then ScreenHost.start brings up the StandIn backend and the activity. rows scrolls the
 * RecyclerView one item at a time so every row is bound before its texts are read. pick taps a
 * FilterSearchView to open its SearchFilterBottomSheet and chooses a row. Both tests wait with
 * ScreenHost.await because answers arrive on network threads, and the @After hook clears the
 * property before closing the activities.
 */
package com.drariza.anten.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet;
import com.drariza.anten.ui.login.SignIn;
import com.drariza.anten.ui.programdetail.ProgramDetailFragment;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;
import com.drariza.anten.widget.FilterSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ArchiveBinding;
import app.databinding.ArchiveProgramInfoBinding;
import app.databinding.FilterItemBinding;
import app.databinding.MediaListBinding;

/** The archive tab from the program's start against the stand-in, on a data file whose main tabs hold the archive. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveJobsTest {

    /** Tests after this one run the app on the code's own hosts and the stand-in on its own data file again. */
    @After
    public void restoreTheDataFile() {
        System.clearProperty("anten.catalogue");
        ScreenHost.finish();
    }

    /** The program's start on a copy of the data file with the archive in place of the films tab, then that tab. */
    private static ArchiveFragment openArchive() throws IOException {
        Path copy = Files.createTempFile("catalogue", ".json");
        // The replacement needs an exact string match, spacing included. If the catalogue's Film
        // row were written differently, the copy would be unchanged and no archive tab would
        // appear.
        Files.writeString(copy, Files.readString(Path.of("stubs/server/catalogue.json"))
                .replace("{\"code\": \"Film\", \"title\": \"Films\"}", "{\"code\": \"Archive\", \"title\": \"Archive\"}"));
        // Set before ScreenHost.start, so it is already in place when the StandIn backend is
        // started.
        System.setProperty("anten.catalogue", copy.toString());
        BaseMainActivity activity = ScreenHost.start();
        // Selecting the bottom bar item takes the same path as a tap. The cast to ArchiveFragment
        // fails here if the rewritten row did not produce that fragment.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.archiveListFragment);
        ArchiveFragment fragment = (ArchiveFragment) ScreenHost.shown(activity);
        ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // The list counts as ready once a known row is bound: the program that the filter test
        // later narrows the list to.
        ScreenHost.await(() -> rows(binding).contains("Spikers v Blockers"));
        return fragment;
    }

    /** The texts of the list's rows, read as a user scrolls through them. */
    private static List<String> rows(ArchiveBinding binding) {
        RecyclerView list = binding.recyclerView;
        List<String> texts = new ArrayList<>();
        // Scrolling to each position and idling makes the RecyclerView bind that row, because only
        // rows on screen have view holders. A row that still has no holder is skipped instead of
        // failing the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                ScreenHost.texts(row.itemView, texts);
            }
        }
        return texts;
    }

    /** Taps the filter's field, as a user does once its list is loaded, and picks the sheet's row. */
    private static void pick(ArchiveFragment fragment, FilterSearchView filter, int row) {
        // A tap the field does not take yet (its list still loading) is tapped again, as a user does.
        ScreenHost.await(() -> {
            // An ACTION_UP at the origin with all times zero acts as the user's tap on the field's
            // text box.
            filter.getBinding().editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The sheet counts as open only once it has been added to the fragment's child manager
            // and its view is built.
            return fragment.getChildFragmentManager().findFragmentByTag("") != null
                    && fragment.getChildFragmentManager().findFragmentByTag("").getView() != null;
        });
        SearchFilterBottomSheet sheet = (SearchFilterBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("");
        MediaListBinding sheetBinding = DataBindingUtil.getBinding(sheet.getView());
        // The user scrolls the sheet's list to the row, once the list shows it.
        ScreenHost.await(() -> {
            // Each round scrolls again, because the sheet's list may fill after the first scroll
            // and the row only gets a view holder once it is on screen.
            sheetBinding.recyclerView.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            return sheetBinding.recyclerView.findViewHolderForAdapterPosition(row) != null;
        });
        FilterItemBinding item = DataBindingUtil.getBinding(
                sheetBinding.recyclerView.findViewHolderForAdapterPosition(row).itemView);
        // The row's container takes the click, not the item view itself.
        item.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void archiveTabListsTheProgramsAndTheFilterSheetNarrowsThem() throws IOException {
        ArchiveFragment fragment = openArchive();
        ArchiveBinding binding = DataBindingUtil.getBinding(fragment.getView());
        ScreenHost.await(() -> rows(binding).containsAll(List.of("Red v Blue", "Green v Red", "Blue v Green")));
        binding.filterLayout.findViewById(R.id.title_view).performClick();
        // The sports data is awaited right after the title tap and before the country filter is
        // used.
        ScreenHost.await(() -> fragment.getViewModel().getSportsLiveData().getValue() != null);
        // Row 1 of the countryFilter sheet is chosen. The checks below then expect the field to
        // read Volleyball and the list to keep Spikers v Blockers while dropping Red v Blue.
        pick(fragment, binding.countryFilter, 1);
        ScreenHost.await(() -> {
            List<String> narrowed = rows(binding);
            return narrowed.contains("Spikers v Blockers") && !narrowed.contains("Red v Blue");
        });
        assertEquals("Volleyball", binding.countryFilter.getBinding().editText.getText().toString());
        // A text that no program has: the app's own empty answer.
        binding.queryInput.setText("curling");
        // Typing alone does not search, so the editor's search action is sent the way the
        // keyboard's search key would send it.
        binding.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-data text is read from resources, so the check holds in whatever language is
        // configured.
        String noData = fragment.getString(R.string.no_data_available);
        ScreenHost.await(() -> ScreenHost.texts(fragment.getView(), new ArrayList<>()).contains(noData));
        assertFalse(rows(binding).contains("Spikers v Blockers"));
    }

    @Test
    public void anArchiveRowOpensItsDetailWhoseInfoShowsTheMatchsEvents() throws IOException {
        ArchiveFragment fragment = openArchive();
        BaseMainActivity activity = (BaseMainActivity) fragment.requireActivity();
        ((ArchiveBinding) DataBindingUtil.getBinding(fragment.getView())).recyclerView.scrollToPosition(0);
        SignIn.tap(activity, "Red v Blue");
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof ProgramDetailFragment);
        // The detail's tabs live in a child fragment in fragment_container. Its first page is
        // looked up by the tag f0 and must be an ArchiveProgramInfoDetailFragment with a built
        // view.
        Fragment tabs = ScreenHost.shown(activity).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        ScreenHost.await(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") instanceof ArchiveProgramInfoDetailFragment
                && tabs.getChildFragmentManager().findFragmentByTag("f0").getView() != null);
        ArchiveProgramInfoBinding info = DataBindingUtil.getBinding(tabs.getChildFragmentManager().findFragmentByTag("f0").getView());
        // The player's start time loads the events, and they open when they come.
        ScreenHost.await(() -> info.recyclerEvents.getAdapter() != null);
        // One more second of looper time after the adapter is set lets delayed main-thread work
        // run before the events' texts are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ScreenHost.await(() -> ScreenHost.texts(info.recyclerEvents, new ArrayList<>()).containsAll(List.of("Red score", "Blue score")));
    }
}
