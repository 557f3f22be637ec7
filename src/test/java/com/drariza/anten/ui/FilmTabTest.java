package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.film.MovieFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MovieListBinding;

/** The film tab opens with its film list. */
@RunWith(RobolectricTestRunner.class)
public class FilmTabTest {

    @Test
    public void filmTabOpensWithItsFilmList() {
        BaseMainActivity activity = Robolectric.buildActivity(BaseMainActivity.class).setup().get();
        activity.navController.navigate(R.id.FilmListFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(fragment instanceof MovieFragment);
        MovieListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.recyclerView.getAdapter());
    }
}
