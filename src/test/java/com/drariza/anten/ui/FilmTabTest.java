/*
 * Opens the film list destination through ScreenHost in a new activity and checks that the
 * fragment is a MovieFragment whose list has its adapter set once its view is built.
 * ScreenHost.finish closes the activity afterwards.
 */
package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.film.MovieFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MovieListBinding;

/** The film tab opens with its film list. */
@RunWith(RobolectricTestRunner.class)
public class FilmTabTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void filmTabOpensWithItsFilmList() {
        // With null arguments the destination opens with nothing passed to it.
        Fragment fragment = ScreenHost.open(R.id.FilmListFragment, null);
        assertTrue(fragment instanceof MovieFragment);
        MovieListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.recyclerView.getAdapter());
    }
}
