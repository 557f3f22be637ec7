package app.ui.nav;

import R8.j_2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public abstract class FragmentNavigationKt {
    public static final NavController findNavController(Fragment fragment) {
        j_2.g(fragment, "<this>");
        // Looks up the NavController that owns this fragment through its enclosing navigation
        // host.
        return NavHostFragment.i0.c(fragment);
    }
}
