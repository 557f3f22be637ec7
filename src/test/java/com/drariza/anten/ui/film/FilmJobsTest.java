package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import app.databinding.MovieDetailBinding;
import app.databinding.SearchMovieBinding;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.player.MoviePlayerFragment;
import com.drariza.anten.ui.film.search.SearchMovieFragment;
import com.drariza.anten.ui.login.LoginFragment;
import com.drariza.anten.ui.login.SignIn;

import strings.AppStrings;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;

/** The film jobs from the program's start, against the stand-in's films (stubs/server/catalogue.json "films"). */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {

    /** The start, then (signed in with the phone, when one is given) the film tab until its rows show. */
    private static BaseMainActivity filmTab(String phone) {
        BaseMainActivity activity = ScreenHost.start();
        if (phone != null) {
            SignIn.signIn(activity, phone);
        }
        activity.binding.bottomNavigation.setSelectedItemId(R.id.FilmListFragment);
        ScreenHost.await(() -> list(activity) != null && list(activity).getChildCount() > 0
                && list(activity).getAdapter().getItemCount() > 1);
        return activity;
    }

    private static RecyclerView list(BaseMainActivity activity) {
        View view = ScreenHost.shown(activity).getView();
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }

    /** Scrolls the list down, as a user does, until each text has shown on it; returns what showed. */
    private static Set<String> scrollUntilShown(RecyclerView list, String... expected) {
        Set<String> seen = new LinkedHashSet<>();
        try {
            ScreenHost.await(() -> {
                seen.addAll(ScreenHost.texts(list, new ArrayList<>()));
                if (!seen.containsAll(List.of(expected))) {
                    list.scrollBy(0, list.getHeight() / 2);
                }
                return seen.containsAll(List.of(expected));
            });
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + seen);
        }
        return seen;
    }

    private static List<String> texts(View view) {
        return ScreenHost.texts(view, new ArrayList<>());
    }

    /** From the film tab, the detail of the row's film, once its watch button tells what a tap does. */
    private static MovieDetailBinding detail(BaseMainActivity activity, String row) {
        scrollUntilShown(list(activity), row);
        SignIn.tap(activity, row);
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieDetailFragment);
        MovieDetailBinding detail = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        ScreenHost.await(() -> detail.buttonWatch.getText().length() > 0);
        return detail;
    }

    @Test
    public void filmTabShowsTheSlidersAndTheRowsOfTheDataFileAPageAtATime() {
        BaseMainActivity activity = filmTab(null);
        RecyclerView sliders = list(activity).getChildAt(0).findViewById(R.id.pagerList);
        assertEquals(2, sliders.getAdapter().getItemCount());
        scrollUntilShown(list(activity), "New on Anten", "Night Market", "Film of the week", "The Long Road", "Dramas",
                "Categories", "Online cinema", "First Light", "Award winners", "Genres");
    }

    @Test
    public void sliderOpensTheSeriesDetailWithItsSeasonsAndEpisodes() {
        BaseMainActivity activity = filmTab(null);
        ViewGroup sliders = list(activity).getChildAt(0).findViewById(R.id.pagerList);
        sliders.getChildAt(0).performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieDetailFragment);
        MovieDetailBinding detail = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        ScreenHost.await(() -> texts(detail.recyclerEpisodes).contains("Rain"));
        assertTrue(texts(detail.recyclerSeasons).contains("Season 1"));
        assertEquals(List.of("0:40", "Opening night", "0:42", "Rain"), texts(detail.recyclerEpisodes));
    }

    @Test
    public void searchFromTheToolbarListsTheFilmsOfTheTextAndAnEmptySearchShowsItsAnswer() {
        BaseMainActivity activity = filmTab(null);
        activity.binding.searchIcon.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof SearchMovieFragment);
        SearchMovieBinding search = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        search.searchInput.setText("harbour");
        search.searchButton.performClick();
        ScreenHost.await(() -> texts(search.resultsRecycler).contains("Iron Harbour"));
        assertEquals(List.of("Iron Harbour"), texts(search.resultsRecycler));
        System.out.println(ScreenHost.describe(activity));

        search.searchInput.setText("no such film");
        search.searchButton.performClick();
        ScreenHost.await(() -> search.resultsRecycler.getAdapter().getItemCount() == 0);
        System.out.println(ScreenHost.describe(activity));
    }

    @Test
    public void signedOutTheWatchButtonShowsTheStandInsAnswerAndAsksToSignIn() {
        BaseMainActivity activity = filmTab(null);
        MovieDetailBinding detail = detail(activity, "Film of the week");
        assertEquals("Sign in to watch this film.", detail.buttonWatch.getText().toString());
        detail.buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof LoginFragment);
        assertTrue(StandIn.running().log().stream().noneMatch(line -> line.startsWith("film 3 plays")));
    }

    @Test
    public void subscriberWatchesTheFilmBackShowsItsDetailAndTheTabContinuesIt() {
        BaseMainActivity activity = filmTab("09125550001");
        MovieDetailBinding detail = detail(activity, "Film of the week");
        assertEquals(AppStrings.INSTANCE.watchButtonText(), detail.buttonWatch.getText().toString());
        detail.buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment);
        PlayerView view = ScreenHost.shown(activity).requireView().findViewById(R.id.playerView3);
        ScreenHost.await(() -> view.getPlayer() != null && view.getPlayer().getPlaybackState() == Player.STATE_READY);
        Player player = view.getPlayer();
        assertEquals(StandIn.running().url("media/clip.wav"), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(StandIn.running().log().contains("film 3 plays video 301"));
        // The clip plays through at once here: the user pauses it and taps the middle of the time bar, part watched.
        view.performClick();
        view.findViewById(R.id.exo_play_pause).performClick();
        View bar = view.findViewById(R.id.exo_progress);
        System.out.println("BAR " + bar.getWidth() + "x" + bar.getHeight() + " " + player.getDuration());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        }
        ScreenHost.await(() -> { System.out.println("POS " + player.getCurrentPosition() + " " + player.getPlayWhenReady() + " " + player.getPlaybackState()); return !player.getPlayWhenReady() && player.getCurrentPosition() < 2500; });

        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment || detailReady(activity));
        assertTrue(ScreenHost.shown(activity) instanceof MovieDetailFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieFragment);
        for (int i = 0; i < 40; i++) { ScreenHost.shown(activity); try { Thread.sleep(50); } catch (InterruptedException e) { } }
        System.out.println("ITEMS " + ((androidx.recyclerview.widget.ListAdapter<?, ?>) list(activity).getAdapter()).getCurrentList());
        dump(list(activity), "");
        System.out.println(scrollUntilShown(list(activity), "Iron Harbour"));
    }

    private static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "")
                + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** The detail shown again has loaded its access answer. */
    private static boolean detailReady(BaseMainActivity activity) {
        View view = ScreenHost.shown(activity).getView();
        MovieDetailBinding detail = view == null ? null : DataBindingUtil.getBinding(view);
        return detail != null && AppStrings.INSTANCE.watchButtonText().contentEquals(detail.buttonWatch.getText());
    }
}
