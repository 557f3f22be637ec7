package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.CategoryMovieBinding;
import app.databinding.SearchMovieBinding;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.data.response.GeneralFilterData;
import com.drariza.anten.data.response.film.FilterData;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.category.CategoryMovieFragment;
import com.drariza.anten.ui.film.search.SearchMovieFragment;
import com.drariza.anten.viewmodel.BaseMainViewModel;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film catalogue's category and search screens, opened through the main graph; the film server is out of reach. */
@RunWith(RobolectricTestRunner.class)
public class FilmCatalogueScreensTest {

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
        args.putParcelable("filterData", new FilterData("category", 3, "Drama"));
        Fragment shown = ScreenHost.open(R.id.CategoryMovieFragment, args);
        assertTrue(shown instanceof CategoryMovieFragment);
        CategoryMovieBinding b = DataBindingUtil.getBinding(shown.requireView());
        assertEquals(3, ((GridLayoutManager) b.list.getLayoutManager()).getSpanCount());
        ScreenHost.await(() -> b.list.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, b.shimmerLayout.getVisibility());
        assertEquals(View.VISIBLE, message(b.getRoot()).getVisibility());
    }

    @Test
    public void searchOpensAndShowsTheErrorWhenTheFirstPageFails() {
        Fragment shown = ScreenHost.open(R.id.SearchMovieFragment, null);
        assertTrue(shown instanceof SearchMovieFragment);
        SearchMovieBinding b = DataBindingUtil.getBinding(shown.requireView());
        ScreenHost.await(() -> b.resultsRecycler.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, b.loadingShimmer.getVisibility());
        assertEquals(View.VISIBLE, message(b.getRoot()).getVisibility());
        assertEquals(View.GONE, b.counterText.getVisibility());
    }

    @Test
    public void searchKeepsTheQueryAndTheChosenFiltersForItsRequest() {
        BaseMainActivity activity = ScreenHost.launch();
        SearchMovieBinding b = DataBindingUtil.getBinding(ScreenHost.open(activity, R.id.SearchMovieFragment, null).requireView());
        BaseMainViewModel main = new ViewModelProvider(activity).get(BaseMainViewModel.class);

        b.searchInput.setText("   ");
        assertNull(main.getPaymentRedirectUrl());
        b.searchInput.setText("matrix ");
        assertEquals("matrix ", main.getPaymentRedirectUrl());

        main.setFilterSenary(new GeneralFilterData(4, "Drama", null, false));
        main.setFilterQuaternary(new GeneralFilterData(9, "Series", null, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), main.getProgramId());
        assertEquals("Drama", b.genreSearchView.getBinding().editText.getText().toString());
        b.searchButton.performClick();
        ScreenHost.await(() -> b.counterText.getVisibility() == View.VISIBLE);
        assertEquals("2", b.counterText.getText().toString());

        // The clear icon passes one tap a second from the clock's start; Robolectric's clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        b.genreSearchView.getBinding().imageIcon.performClick();
        assertNull(main.getProgramId());
        assertEquals("", b.genreSearchView.getBinding().editText.getText().toString());
        assertEquals(Integer.valueOf(9), main.getPackageId());
    }
}
