/*
 * Robolectric tests that open the film catalogue's category and search screens through ScreenHost
 * and check what each screen shows, and how the search's query and filters reach BaseMainViewModel
 * and the request sent. Tests that start no server expect the list call to fail, leaving the
 * shimmer hidden and the MessageView visible. The two tests that call searchServer point the app's
 * search URL at a MockWebServer before opening the screen. They drive the screen and then read the
 * last /Film/contents request back through sentContents, which also shuts that server down and
 * runs the main looper.
 */
package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryMovieBinding;
import app.databinding.MediaListBinding;
import app.databinding.SearchMovieBinding;
import app.image.AppPreferences;
import app.image.JsonMapper;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.data.response.GeneralFilterData;
import com.drariza.anten.data.response.film.FilterData;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet;
import com.drariza.anten.ui.film.category.CategoryMovieFragment;
import com.drariza.anten.ui.film.search.MovieFilterParams;
import com.drariza.anten.ui.film.search.SearchMovieFragment;
import com.drariza.anten.ui.film.search.SearchMovieViewModel;
import com.drariza.anten.viewmodel.BaseMainViewModel;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The film catalogue's category and search screens, opened through the main graph; the film server is out of reach. */
@RunWith(RobolectricTestRunner.class)
public class FilmCatalogueScreensTest {

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    public void finish() {
        ScreenHost.finish();
    }

    /** A search server with one genre, Drama (4), and one film; the app's search URL points at it. */
    private static MockWebServer searchServer() {
        MockWebServer server = new MockWebServer();
        // The answer depends only on the encoded path, so query parameters never change which body
        // is returned.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // The genre list has a single entry with id 4, so the sheet's first row in the
                // genre-sheet test is Drama.
                if (path.equals("/Film/genres")) return new MockResponse().setBody("[{\"id\":4,\"title\":\"Drama\"}]");
                // A /Film/contents request gets one film, which is what lets the tests wait for
                // exactly one result row; every other path gets an empty JSON array rather than an
                // error.
                return new MockResponse().setBody(path.equals("/Film/contents") ? "[{\"Id\":7,\"Title\":\"Matrix\"}]" : "[]");
            }
        });
        // The search URL is the server's root, and both callers set it before opening the search
        // screen.
        AppPreferences.instance.setAppInitConfiguration(JsonMapper.INSTANCE.getGson().fromJson(
                "{\"appSetting\":{\"searchUrl\":\"" + server.url("/") + "\"}}", AppInitConfiguration.class));
        return server;
    }

    /** The last film search the server got; it is shut down then. */
    private static HttpUrl sentContents(MockWebServer server) throws Exception {
        HttpUrl sent = null;
        // takeRequest returns null once a full second passes with no request, which ends the loop;
        // later contents requests overwrite earlier ones, so the last one wins, and the result
        // stays null if none arrived.
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().equals("/Film/contents")) sent = r.getRequestUrl();
        }
        // Shut down only after the queue is drained, so no recorded request is lost.
        server.shutdown();
        // The answers' loading dialog closes before the next test (the dialog is kept across tests).
        shadowOf(Looper.getMainLooper()).idle();
        return sent;
    }

    /**
     * Depth-first search that checks the root first and returns the first MessageView found, or
     * null; the callers read its visibility straight away, so a null would throw there.
     */
    private static MessageView message(View root) {
        if (root instanceof MessageView) return (MessageView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                MessageView found = message(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void categoryOpensOnItsGridAndShowsTheErrorWhenTheListFails() {
        Bundle args = new Bundle();
        // Filter data of kind "category" with id 3 and title "Drama", passed under the
        // "filterData" key the category screen reads.
        args.putParcelable("filterData", new FilterData("category", 3, "Drama"));
        Fragment shown = ScreenHost.open(R.id.CategoryMovieFragment, args);
        assertTrue(shown instanceof CategoryMovieFragment);
        CategoryMovieBinding b = DataBindingUtil.getBinding(shown.requireView());
        // The category list is laid out as a grid of three columns.
        assertEquals(3, ((GridLayoutManager) b.list.getLayoutManager()).getSpanCount());
        // The list turning INVISIBLE is the sign that the failed list call has been handled.
        ScreenHost.await(() -> b.list.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, b.shimmerLayout.getVisibility());
        assertEquals(View.VISIBLE, message(b.getRoot()).getVisibility());
        // The loading dialog is closed once the list's call has ended.
        Dialog loading = ShadowDialog.getLatestDialog();
        // A null dialog is accepted, since no loading dialog may have been shown at all.
        assertTrue(loading == null || !loading.isShowing());
    }

    @Test
    public void searchOpensAndShowsTheErrorWhenTheFirstPageFails() {
        // Opened with no arguments, so no filters are preset.
        Fragment shown = ScreenHost.open(R.id.SearchMovieFragment, null);
        assertTrue(shown instanceof SearchMovieFragment);
        SearchMovieBinding b = DataBindingUtil.getBinding(shown.requireView());
        ScreenHost.await(() -> b.resultsRecycler.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, b.loadingShimmer.getVisibility());
        assertEquals(View.VISIBLE, message(b.getRoot()).getVisibility());
        // With the first page failed, the result counter stays hidden.
        assertEquals(View.GONE, b.counterText.getVisibility());
    }

    @Test
    public void searchKeepsTheQueryAndTheChosenFiltersForItsRequest() {
        // The activity is kept so the activity-scoped BaseMainViewModel can be read, which the
        // test expects the search screen to write into.
        BaseMainActivity activity = ScreenHost.launch();
        SearchMovieBinding b = DataBindingUtil.getBinding(ScreenHost.open(activity, R.id.SearchMovieFragment, null).requireView());
        BaseMainViewModel main = new ViewModelProvider(activity).get(BaseMainViewModel.class);

        // Text that is only spaces leaves getPaymentRedirectUrl null.
        b.searchInput.setText("   ");
        assertNull(main.getPaymentRedirectUrl());
        b.searchInput.setText("matrix ");
        // Other text is stored exactly as typed, trailing space included, so it is not trimmed.
        assertEquals("matrix ", main.getPaymentRedirectUrl());

        // Genre 4 goes in through setFilterSenary and id 9 through setFilterQuaternary; idling the
        // main looper lets the posted updates reach the genre field.
        main.setFilterSenary(new GeneralFilterData(4, "Drama", null, false));
        main.setFilterQuaternary(new GeneralFilterData(9, "Series", null, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), main.getProgramId());
        assertEquals("Drama", b.genreSearchView.getBinding().editText.getText().toString());
        // With a query and the two filters set, the counter reads 2 once the search has run.
        b.searchButton.performClick();
        ScreenHost.await(() -> b.counterText.getVisibility() == View.VISIBLE);
        assertEquals("2", b.counterText.getText().toString());

        // The clear icon passes one tap a second from the clock's start; Robolectric's clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Tapping the genre field's clear icon clears the program id and the field's text, but
        // leaves the other filter's id of 9 in place.
        b.genreSearchView.getBinding().imageIcon.performClick();
        assertNull(main.getProgramId());
        assertEquals("", b.genreSearchView.getBinding().editText.getText().toString());
        assertEquals(Integer.valueOf(9), main.getPackageId());
    }

    @Test
    public void aGenrePickedInItsSheetFillsTheGenreFieldAndIsSentAsTheGenre() throws Exception {
        // This server must exist before the screen opens, so the screen's first calls already
        // reach it.
        MockWebServer server = searchServer();
        Fragment shown = ScreenHost.open(R.id.SearchMovieFragment, null);
        SearchMovieBinding b = DataBindingUtil.getBinding(shown.requireView());
        // Expanding the filter section; the test then waits until the view model holds the genres.
        b.filterExpandableLayout.findViewById(R.id.title_view).performClick();
        SearchMovieViewModel search = new ViewModelProvider(shown).get(SearchMovieViewModel.class);
        ScreenHost.await(() -> search.getGenres() != null);

        // Opening the genre sheet, which becomes the first child fragment; idling lets that
        // fragment transaction run.
        b.genreSearchView.getOnLayoutClicked().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFilterBottomSheet sheet = (SearchFilterBottomSheet) shown.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = ((MediaListBinding) DataBindingUtil.getBinding(sheet.requireView())).recyclerView;
        // A manual measure and layout pass makes the RecyclerView create its rows; without it
        // getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Drama", b.genreSearchView.getBinding().editText.getText().toString());
        // Choosing a genre leaves the team field empty.
        assertEquals("", b.teamSearchView.getBinding().editText.getText().toString());

        b.searchButton.performClick();
        // The search results' rows are inflated through the mapper.
        ScreenHost.await(() -> b.resultsRecycler.getChildCount() == 1);
        HttpUrl sent = sentContents(server);
        // The chosen genre is sent as GenreId=4, and no OrderType is added.
        assertEquals("4", sent.queryParameter("GenreId"));
        assertNull(sent.queryParameter("OrderType"));
    }

    @Test
    public void aGenrePassedToTheSearchIsSelectedAndSentWithItsFirstPage() throws Exception {
        MockWebServer server = searchServer();
        Bundle args = new Bundle();
        // Genre id 4 is passed as the second constructor value under the "filterParams" key.
        args.putParcelable("filterParams", new MovieFilterParams(null, 4, null, null, null));
        SearchMovieBinding b = DataBindingUtil.getBinding(ScreenHost.open(R.id.SearchMovieFragment, args).requireView());
        // The first page is requested on open, with no tap on the search button.
        ScreenHost.await(() -> b.resultsRecycler.getChildCount() == 1);
        HttpUrl sent = sentContents(server);
        // The passed id 4 is resolved to its title from the server's genre list.
        assertEquals("Drama", b.genreSearchView.getBinding().editText.getText().toString());
        assertEquals("4", sent.queryParameter("GenreId"));
    }
}
