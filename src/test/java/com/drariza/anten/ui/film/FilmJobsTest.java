package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieDetailBinding;
import app.databinding.SearchMovieBinding;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.search.SearchMovieFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film jobs from the program's start, against the stand-in's films (stubs/server/catalogue.json "films"). */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {

    /** The start, then the film tab until its rows show. */
    private static BaseMainActivity filmTab() {
        BaseMainActivity activity = ScreenHost.start();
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
                list.scrollBy(0, list.getHeight() / 2);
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

    @Test
    public void filmTabShowsTheSlidersAndTheRowsOfTheDataFileAPageAtATime() {
        BaseMainActivity activity = filmTab();
        RecyclerView sliders = list(activity).getChildAt(0).findViewById(R.id.pagerList);
        assertEquals(2, sliders.getAdapter().getItemCount());
        scrollUntilShown(list(activity), "New on Anten", "Night Market", "Film of the week", "The Long Road", "Dramas",
                "Categories", "Online cinema", "First Light", "Award winners", "Genres");
    }

    @Test
    public void sliderOpensTheSeriesDetailWithItsSeasonsAndEpisodes() {
        BaseMainActivity activity = filmTab();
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
        BaseMainActivity activity = filmTab();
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
}
