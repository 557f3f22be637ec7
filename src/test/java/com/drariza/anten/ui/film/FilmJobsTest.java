package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import app.databinding.MovieDetailBinding;
import app.image.ConfigFlags;
import app.databinding.SearchMovieBinding;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.player.MoviePlayerFragment;
import com.drariza.anten.ui.film.search.SearchMovieFragment;
import com.drariza.anten.ui.login.LoginFragment;
import com.drariza.anten.ui.login.verification.VerificationFragment;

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

    private static StandIn standIn;

    /** The start, then the film tab until its rows show. */
    private static BaseMainActivity filmTab() {
        standIn = StandIn.start();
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

    /** Taps the shown text: the nearest view that takes taps, from the text view up. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** On the sign-in screen: the phone, then the code the stand-in logs in place of the SMS; back to the screen that asked. */
    private static void signIn(BaseMainActivity activity, String phone) {
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof LoginFragment && field(ScreenHost.shown(activity).getView()) != null);
        field(ScreenHost.shown(activity).getView()).setText(phone);
        ScreenHost.shown(activity).requireView().findViewById(R.id.otp_send_code).performClick();
        String sms = "SMS to " + phone + ": your code is ";
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof VerificationFragment && field(ScreenHost.shown(activity).getView()) != null
                && standIn.log().stream().anyMatch(line -> line.startsWith(sms)));
        String code = standIn.log().stream().filter(line -> line.startsWith(sms)).reduce((first, last) -> last).get();
        field(ScreenHost.shown(activity).getView()).setText(code.substring(sms.length()));
        ScreenHost.await(() -> ConfigFlags.INSTANCE.isLoggedIn() && !(ScreenHost.shown(activity) instanceof VerificationFragment));
    }

    /** From the film tab, the detail of the row's film, once its watch button tells what a tap does. */
    private static MovieDetailBinding detail(BaseMainActivity activity, String row) {
        scrollUntilShown(list(activity), row);
        tap(list(activity), row);
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieDetailFragment);
        MovieDetailBinding detail = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        ScreenHost.await(() -> detail.buttonWatch.getText().length() > 0);
        return detail;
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

    @Test
    public void subscriberWatchesTheFilmBackShowsItsDetailAndTheTabContinuesIt() {
        BaseMainActivity activity = filmTab();
        detail(activity, "Film of the week").buttonWatch.performClick();
        signIn(activity, "09120000001");
        MovieDetailBinding detail = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        ScreenHost.await(() -> AppStrings.INSTANCE.watchButtonText().contentEquals(detail.buttonWatch.getText()));
        detail.buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment);
        Player player = ((PlayerView) ScreenHost.shown(activity).requireView().findViewById(R.id.playerView3)).getPlayer();
        ScreenHost.await(() -> player.getPlaybackState() == Player.STATE_READY);
        assertEquals(standIn.url("media/clip.wav"), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(standIn.log().contains("film 3 plays video 301"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieDetailFragment);
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment || detailReady(activity));
        assertTrue(ScreenHost.shown(activity) instanceof MovieDetailFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieFragment);
        System.out.println(scrollUntilShown(list(activity), "Iron Harbour"));
    }

    /** The detail shown again has loaded its access answer. */
    private static boolean detailReady(BaseMainActivity activity) {
        View view = ScreenHost.shown(activity).getView();
        MovieDetailBinding detail = view == null ? null : DataBindingUtil.getBinding(view);
        return detail != null && AppStrings.INSTANCE.watchButtonText().contentEquals(detail.buttonWatch.getText());
    }
}
