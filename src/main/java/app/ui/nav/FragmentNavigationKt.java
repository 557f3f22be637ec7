/*
 * Finds the NavController that manages a fragment placed inside a navigation host.
 */
package app.ui.nav;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public abstract class FragmentNavigationKt {
    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Looks up the fragment's hosting NavHostFragment and throws IllegalStateException if the
        // fragment has no navigation host.
        return NavHostFragment.Companion.findNavController(fragment);
    }
}
