/*
 * Drives the film screens from a fresh start of the main activity against the catalogue and
 * request log of StandIn.running(), as a user would: taps, scrolls, touches and back presses.
 * filmTab opens the film tab, signing in first when a phone is given. detail, dramas and the sheet
 * and dialog finders build on it. Each test then checks what the screens show and which lines the
 * server logged. Every wait goes through ScreenHost.await. When a wait ends in an AssertionError,
 * the test fails with it. ScreenHost.finish runs after each test, so no activity carries over into
 * the next one.
 */
package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryMovieBinding;
import app.databinding.CinemaTicketBinding;
import app.databinding.MediaListBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MoviePlayerBinding;
import app.databinding.SearchMovieBinding;
import app.databinding.TicketResultBaseBinding;
import app.image.DynamicTextProvider;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.category.CategoryMovieFragment;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.detail.MovieDetailViewModel;
import com.drariza.anten.ui.film.player.MoviePlayerFragment;
import com.drariza.anten.ui.film.search.SearchMovieFragment;
import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;
import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;
import com.drariza.anten.ui.login.LoginFragment;
import com.drariza.anten.ui.login.SignIn;
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.LongSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import strings.AppStrings;

/**
 * The film jobs from the program's start, against the stand-in's films (stubs/server/catalogue.json "films"): the tab,
 * a detail, watching and back, the access check, votes, a report, the search, a category and a cinema ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {

    /** The tests after these start the app without the stand-in's setting. */
    @After
    public void leaveTheSetting() {
        ScreenHost.finish();
    }

    /** The start, then (signed in with the phone, when one is given) the film tab until its rows show. */
    private static BaseMainActivity filmTab(String phone) {
        // The activity starts signed out; SignIn.signIn must run before the tab is chosen so the
        // tab's first load already carries the user.
        BaseMainActivity activity = ScreenHost.start();
        if (phone != null) {
            SignIn.signIn(activity, phone);
        }
        // Selecting the bottom navigation item goes through the same listener a tap would, so the
        // film screen is reached by the app's own navigation.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.FilmListFragment);
        // The list is null until the shown fragment has a view. More than one adapter item means
        // rows beyond the first (slider) row have arrived, not only the sliders.
        ScreenHost.await(() -> list(activity) != null && list(activity).getChildCount() > 0
                && list(activity).getAdapter().getItemCount() > 1);
        return activity;
    }

    private static RecyclerView list(BaseMainActivity activity) {
        // Returns null while the shown fragment has no view yet, so callers inside await simply
        // poll again.
        View view = ScreenHost.shown(activity).getView();
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }

    /** Scrolls the list down, as a user does, until each text has shown on it; returns what showed. */
    private static Set<String> scrollUntilShown(RecyclerView list, String... expected) {
        // A LinkedHashSet keeps each text once, in the order it first showed; the watch test reads
        // row order from it after scrolling.
        Set<String> seen = new LinkedHashSet<>();
        try {
            ScreenHost.await(() -> {
                // Only laid-out rows have views, so texts are collected on every poll before the
                // list moves on.
                seen.addAll(ScreenHost.texts(list, new ArrayList<>()));
                if (!seen.containsAll(List.of(expected))) {
                    // Half a height per poll means each row passes through the visible area before
                    // it scrolls off. Once every expected text is seen, the list stops scrolling.
                    list.scrollBy(0, list.getHeight() / 2);
                }
                return seen.containsAll(List.of(expected));
            });
        } catch (AssertionError e) {
            // Replaces the bare timeout with every text that did show, so a missing row can be
            // told from a misspelled one.
            throw new AssertionError("shown: " + seen);
        }
        return seen;
    }

    private static List<String> texts(View view) {
        // Collects the visible texts under the view into a fresh list each call, so repeated polls
        // never accumulate stale entries.
        return ScreenHost.texts(view, new ArrayList<>());
    }

    /** From the film tab, the detail of the row's film, once its watch button tells what a tap does. */
    private static MovieDetailBinding detail(BaseMainActivity activity, String row) {
        // The row must be on screen before SignIn.tap can find it by its text.
        scrollUntilShown(list(activity), row);
        SignIn.tap(activity, row);
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieDetailFragment);
        // The binding is read once the detail is shown. The later wait for detailReady makes the
        // watch button's text final before callers assert on it.
        MovieDetailBinding detail = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        ScreenHost.await(() -> detailReady(activity));
        return detail;
    }

    @Test
    public void filmTabShowsTheSlidersAndTheRowsOfTheDataFileAPageAtATime() {
        BaseMainActivity activity = filmTab(null);
        // The first child of the film list is the slider row; its own pagerList holds the slides,
        // two in the data file.
        RecyclerView sliders = list(activity).getChildAt(0).findViewById(R.id.pagerList);
        assertEquals(2, sliders.getAdapter().getItemCount());
        scrollUntilShown(list(activity), "New on Anten", "Night Market", "Film of the week", "The Long Road", "Dramas",
                "Categories", "Online cinema", "First Light", "Award winners", "Genres");
    }

    @Test
    public void sliderOpensTheSeriesDetailWithItsSeasonsAndEpisodes() {
        BaseMainActivity activity = filmTab(null);
        ViewGroup sliders = list(activity).getChildAt(0).findViewById(R.id.pagerList);
        // The first slide opens a series, so the detail shows seasons and episodes rather than a
        // single film.
        sliders.getChildAt(0).performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieDetailFragment);
        MovieDetailBinding detail = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        ScreenHost.await(() -> texts(detail.recyclerEpisodes).contains("Rain"));
        assertTrue(texts(detail.recyclerSeasons).contains("Season 1"));
        // Each episode row shows its length before its title, so the texts alternate length and
        // title in list order.
        assertEquals(List.of("0:40", "Opening night", "0:42", "Rain"), texts(detail.recyclerEpisodes));
    }

    @Test
    public void searchFromTheToolbarFindsFilmsByTextAndByGenreAndAnEmptySearchShowsItsAnswer() {
        BaseMainActivity activity = filmTab(null);
        activity.binding.searchIcon.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof SearchMovieFragment);
        SearchMovieBinding search = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        // The screen's own first page has come, so its answer can't come after the search's.
        ScreenHost.await(() -> !texts(search.resultsRecycler).isEmpty());
        search.searchInput.setText("harbour");
        search.searchButton.performClick();
        ScreenHost.await(() -> texts(search.resultsRecycler).equals(List.of("Iron Harbour")));

        // The text is cleared so the next search filters by genre alone.
        search.searchInput.setText("");
        search.filterExpandableLayout.findViewById(R.id.title_view).performClick();
        // The genre field opens no sheet until the genres have loaded.
        SearchMovieFragment screen = (SearchMovieFragment) ScreenHost.shown(activity);
        ScreenHost.await(() -> screen.getViewModel().getGenres() != null);
        // A real DOWN/UP pair in the middle of the field, rather than performClick, is what opens
        // the genre sheet.
        touch(search.genreSearchView.getBinding().editText, 0.5f);
        ScreenHost.await(() -> sheetRow(activity, "Comedy") != null);
        sheetRow(activity, "Comedy").performClick();
        search.searchButton.performClick();
        ScreenHost.await(() -> texts(search.resultsRecycler).equals(List.of("Night Market")));

        search.searchInput.setText("no such film");
        search.searchButton.performClick();
        // No items in the adapter is the case that shows the empty-result string checked next.
        ScreenHost.await(() -> search.resultsRecycler.getAdapter().getItemCount() == 0);
        assertTrue(texts(search.getRoot()).contains(activity.getString(R.string.empty_result)));
    }

    /** The row of the filter sheet the search screen shows, that shows the text. */
    private static View sheetRow(BaseMainActivity activity, String text) {
        // Each child fragment of the shown screen is read as a MediaListBinding sheet, and only
        // its laid-out rows are searched. A row not yet bound gives null, and the caller's await
        // polls again.
        for (Fragment sheet : ScreenHost.shown(activity).getChildFragmentManager().getFragments()) {
            RecyclerView list = ((MediaListBinding) DataBindingUtil.getBinding(sheet.requireView())).recyclerView;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** A tap at the fraction of the view's width, as a finger gives it. */
    private static void touch(View view, float x) {
        // Both events carry time 0 and sit at half the view's height. With x 0.5 and a width of
        // 400, the tap lands at 200.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() * x, view.getHeight() / 2f, 0));
        }
    }

    @Test
    public void aGenreOfTheDetailOpensItsCategoryWhoseLoadingCloses() {
        BaseMainActivity activity = filmTab(null);
        detail(activity, "Film of the week");
        // The detail's genre chip "Action" is tapped by its text.
        SignIn.tap(activity, "Action");
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof CategoryMovieFragment);
        CategoryMovieBinding category = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        // The Action category lists only the third film of the data file.
        ScreenHost.await(() -> texts(category.list).equals(List.of("Iron Harbour")));
        // ShadowDialog.getLatestDialog is null when no dialog was ever made. Either that or a
        // dialog no longer showing counts as the loading dialog having closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading == null || !loading.isShowing());
    }

    /** Taps the Dramas section's title on the films tab and waits for its category to list its films. */
    private static CategoryMovieBinding dramas(BaseMainActivity activity) {
        // The section title is reached by scrolling, then tapped like a row.
        scrollUntilShown(list(activity), "Dramas");
        SignIn.tap(activity, "Dramas");
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof CategoryMovieFragment);
        CategoryMovieBinding category = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        // containsAll, not equals, because the category may list more films than these two before
        // sorting.
        ScreenHost.await(() -> texts(category.list).containsAll(List.of("The Long Road", "Night Market")));
        return category;
    }

    @Test
    public void aSectionsTitleOpensItsFilteredCategory() {
        dramas(filmTab(null));
    }

    @Test
    public void aCategorysOrderFieldOpensTheOrdersAndTheChosenOneSortsTheFilms() {
        BaseMainActivity activity = filmTab(null);
        CategoryMovieBinding category = dramas(activity);
        // The order field opens its sheet on a real touch in its middle, found later through
        // sheetRow.
        touch(category.filterView.getBinding().inputField, 0.5f);
        ScreenHost.await(() -> sheetRow(activity, "Newest") != null);
        sheetRow(activity, "Newest").performClick();
        // Newest first; the online cinema's film shows its badge.
        ScreenHost.await(() -> texts(category.list).equals(List.of("Online cinema", "First Light", "Night Market", "The Long Road")));
    }

    @Test
    public void signedOutTheWatchButtonShowsTheStandInsAnswerAndAsksToSignIn() {
        BaseMainActivity activity = filmTab(null);
        MovieDetailBinding detail = detail(activity, "Film of the week");
        // The watch button of a signed-out detail shows the server's access message as its text,
        // so the check follows detailReady in detail().
        assertEquals("Sign in to watch this film.", detail.buttonWatch.getText().toString());
        detail.buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof LoginFragment);
        // The row "Film of the week" opens film 3 of the data file. Signed out, the watch tap must
        // lead to the login screen without asking the server to play it.
        assertTrue(StandIn.running().log().stream().noneMatch(line -> line.startsWith("film 3 plays")));
    }

    @Test
    public void subscriberWatchesTheFilmBackShowsItsDetailAndTheTabContinuesIt() {
        // Signed in with a number the server treats as a subscriber, so the detail grants access
        // and the button reads as the watch text.
        BaseMainActivity activity = filmTab("09125550001");
        MovieDetailBinding detail = detail(activity, "Film of the week");
        assertEquals(AppStrings.INSTANCE.watchButtonText(), detail.buttonWatch.getText().toString());
        detail.buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment);
        PlayerView view = ScreenHost.shown(activity).requireView().findViewById(R.id.playerView3);
        ScreenHost.await(() -> view.getPlayer() != null && view.getPlayer().getPlaybackState() == Player.STATE_READY);
        Player player = view.getPlayer();
        // The player's item must be the stream URL the server answered with, built from
        // StandIn.running().url.
        assertEquals(StandIn.running().url("media/clip.wav"), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(StandIn.running().log().contains("film 3 plays video 301"));
        // The clip plays through at once here: the user pauses it and taps the middle of its time bar, part watched.
        view.performClick();
        view.findViewById(R.id.exo_play_pause).performClick();
        touch(view.findViewById(R.id.exo_progress), 0.5f);
        // The test expects a tap at half the time bar to land the position at 1500 ms, with
        // playback paused.
        ScreenHost.await(() -> !player.getPlayWhenReady() && player.getCurrentPosition() == 1500);

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Stops at once if the player is still shown after back, so the next assert fails quickly
        // instead of waiting out the timeout.
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment || detailReady(activity));
        assertTrue(ScreenHost.shown(activity) instanceof MovieDetailFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MovieFragment);
        // The played film's row comes right after the first row, before the next one.
        List<String> shown = List.copyOf(scrollUntilShown(list(activity), "Iron Harbour", "Film of the week"));
        assertEquals(List.of("New on Anten", "Night Market", "Iron Harbour"), shown.subList(0, shown.indexOf("Film of the week")));
    }

    @Test
    public void theDetailShowsItsSummaryTitleAndItsOneTrailerButtonPlaysTheTrailer() {
        BaseMainActivity activity = filmTab(null);
        MovieDetailBinding detail = detail(activity, "Film of the week");
        // The summary heading is the summary title, a space, then the movie string.
        ScreenHost.await(() -> texts(detail.getRoot()).contains(AppStrings.INSTANCE.summaryTitle() + " " + activity.getString(R.string.movie)));
        // A film outside the online cinema shows no cinema badge.
        assertFalse(texts(detail.getRoot()).contains(DynamicTextProvider.cinemaOnlineBadgeTitle()));
        SignIn.tap(activity, DynamicTextProvider.previewMovieDetailButton());
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment);
        // The trailer plays as a separate log entry, trailer 903 of film 3, not the video.
        assertTrue(StandIn.running().log().contains("film 3 plays trailer 903"));
    }

    @Test
    public void aFilmWhoseStreamTheServerRefusesShowsItsMessageAndRetryAsksForTheStreamAgain() {
        BaseMainActivity activity = filmTab("09125550001");
        // The data file's third film, Iron Harbour, now names a stream that the stand-in does not have.
        StandIn.running().catalogue.getAsJsonObject("films").getAsJsonArray("films").get(2).getAsJsonObject()
                .addProperty("stream", "iron-harbour.mp4");
        detail(activity, "Film of the week").buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof MoviePlayerFragment);
        MoviePlayerBinding player = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        // On a refused stream the player view is hidden and the error message shows in its place.
        ScreenHost.await(() -> player.playerView.getVisibility() == View.GONE
                && texts(player.getRoot()).contains(DynamicTextProvider.moviePlayerError()));
        // Counts the log's requests for the refused stream, so a retry shows up as a larger count.
        LongSupplier requests = () -> StandIn.running().log().stream().filter(line -> line.endsWith("/media/iron-harbour.mp4")).count();
        long asked = requests.getAsLong();
        SignIn.tap(activity, activity.getString(R.string.button_retry));
        // These hold right after the tap without waiting: retry hides the error group and shows
        // the player again before the new request lands.
        assertEquals(View.GONE, player.group.getVisibility());
        assertEquals(View.VISIBLE, player.playerView.getVisibility());
        ScreenHost.await(() -> requests.getAsLong() > asked);
    }

    /** The detail shown has loaded its access answer: its watch button's own text shows before. */
    private static boolean detailReady(BaseMainActivity activity) {
        // False while any other screen is shown or the detail has no view yet.
        Fragment shown = ScreenHost.shown(activity);
        if (!(shown instanceof MovieDetailFragment) || shown.getView() == null) {
            return false;
        }
        MovieDetailViewModel model = ((MovieDetailFragment) shown).getViewModel();
        // Either LiveData holding a value means the access answer has arrived, whether it granted
        // access or failed.
        return model.getHasAccess().getValue() != null || model.getAccessError().getValue() != null;
    }

    @Test
    public void likeAndDislikeShowOnTheDetailAndTheStandInKeepsThemForTheUser() {
        BaseMainActivity activity = filmTab("09125550001");
        MovieDetailBinding detail = detail(activity, "Film of the week");
        // The user's like status, once loaded, sets the buttons a tap then toggles.
        MovieDetailFragment screen = (MovieDetailFragment) ScreenHost.shown(activity);
        ScreenHost.await(() -> screen.getViewModel().getLikeStatus().getValue() != null);
        // Each vote is logged by the server as the user's number, the vote, 1 or -1, and the film.
        detail.imageLike.performClick();
        ScreenHost.await(() -> StandIn.running().log().contains("09125550001 votes 1 on film 3"));
        // The like button's tag holds the drawable id it shows, so the highlighted like drawable
        // proves the tap was applied.
        assertEquals(R.drawable.ic_like_h, detail.imageLike.getTag());
        detail.imageDislike.performClick();
        // The dislike replaces the like for the same user and film.
        ScreenHost.await(() -> StandIn.running().log().contains("09125550001 votes -1 on film 3"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        MovieDetailBinding again = detail(activity, "Film of the week");
        // The tag is null until the status loads; comparing through Integer.valueOf keeps the poll
        // from failing on null.
        ScreenHost.await(() -> Integer.valueOf(R.drawable.ic_dislike_h_2).equals(again.imageDislike.getTag()));
        // Reopening shows the server's stored vote: dislike highlighted and like back to plain.
        assertEquals(R.drawable.ic_like, again.imageLike.getTag());
    }

    @Test
    public void aReportSentFromTheDetailReachesTheStandIn() {
        BaseMainActivity activity = filmTab("09125550001");
        detail(activity, "Film of the week").imageReport.performClick();
        // The report dialog shows four rows once it has built its form.
        ScreenHost.await(() -> feedbackRows(activity) != null && feedbackRows(activity).getChildCount() == 4);
        RecyclerView rows = feedbackRows(activity);
        SignIn.field(rows.getChildAt(1)).performClick();
        // The issue field opens a popup list, read through Robolectric's latest popup window.
        ListView issues = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Wrong subtitles", issues.getAdapter().getItem(1));
        // Position 1, "Wrong subtitles", arrives in the server's report line as 2.
        issues.performItemClick(issues.getChildAt(1), 1, 1);
        SignIn.field(rows.getChildAt(2)).setText("The subtitles run a minute late.");
        // Send becomes enabled only once an issue and a text are given.
        ScreenHost.await(() -> rows.findViewById(R.id.tv_send_info).isEnabled());
        rows.findViewById(R.id.tv_send_info).performClick();
        ScreenHost.await(() -> StandIn.running().log().contains("report on film 3 from 09125550001: 2 \"The subtitles run a minute late.\""));
        // The dialog closes after sending, so feedbackRows returns null again.
        ScreenHost.await(() -> feedbackRows(activity) == null);
    }

    /** The rows of the report dialog the detail shows, or null. */
    private static RecyclerView feedbackRows(BaseMainActivity activity) {
        // The report dialog is found among the activity's own fragments. Null means it is not
        // shown or has no view yet.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PlayerFeedbackDialog && shown.getView() != null) {
                return shown.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void aTicketWithADiscountCodeReachesTheUnpaidGatewayAndAWrongCodeShowsTheStandInsMessage() {
        BaseMainActivity activity = filmTab("09125550001");
        MovieDetailBinding detail = detail(activity, "First Light");
        // "First Light" is an online-cinema film: its detail shows the badge and its button reads
        // as buy.
        assertTrue(texts(detail.getRoot()).contains(DynamicTextProvider.cinemaOnlineBadgeTitle()));
        assertEquals(AppStrings.INSTANCE.buyButtonText(), detail.buttonWatch.getText().toString());
        detail.buttonWatch.performClick();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof CinemaTicketFragment);
        CinemaTicketBinding ticket = DataBindingUtil.getBinding(ScreenHost.shown(activity).requireView());
        // The ticket screen shows the full amount, 80000, once its order has loaded.
        ScreenHost.await(() -> "80000".contentEquals(ticket.amountText.getText()));

        ticket.inputDiscountCode.setText("SPRING");
        ticket.applyButton.performClick();
        // A refused code shows the server's message in a toast, read from the toast's view.
        ScreenHost.await(() -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("The discount code SPRING is not valid."));

        ticket.inputDiscountCode.setText("CINEMA25");
        ticket.applyButton.performClick();
        // The accepted code shows a discount of 20000 and creates order 7002 for film 4.
        ScreenHost.await(() -> "20000".contentEquals(ticket.discountAmountText.getText()));
        assertTrue(StandIn.running().log().contains("ticket order 7002 for 09125550001: film 4, code CINEMA25"));
        ticket.payButton.performClick();
        // Pay starts an activity for the gateway URL; peek waits without consuming it, and get
        // reads it once for the check.
        ScreenHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(StandIn.running().url("pay/ticket/7002"), shadowOf(activity).getNextStartedActivity().getData().toString());

        // The gateway takes no payment and sends the user back to the app with the ticket's order.
        String gateway = get(StandIn.running().url("pay/ticket/7002"));
        // The greedy leading .* makes the last href in the page the one kept; the whole body is
        // replaced by that link.
        String back = gateway.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        // The link starts a new main activity as a VIEW intent, the way the browser hands the user
        // back.
        BaseMainActivity returned = ScreenHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
        ScreenHost.await(() -> ScreenHost.shown(returned) instanceof TicketResultFragment);
        TicketResultBaseBinding result = DataBindingUtil.getBinding(ScreenHost.shown(returned).requireView());
        ScreenHost.await(() -> "No ticket was issued".contentEquals(result.secondText.getText()));
        assertEquals("Payment failed", result.firstText.getText().toString());
    }

    private static String get(String url) {
        // try-with-resources closes the response. A read failure becomes an AssertionError, so the
        // test fails instead of throwing a checked exception.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
