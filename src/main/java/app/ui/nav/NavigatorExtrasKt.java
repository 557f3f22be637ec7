/*
 * Turns pairs of a view and a transition name into FragmentNavigator extras, which map shared
 * elements for transition animations during navigation.
 */
package app.ui.nav;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Pair;

import androidx.navigation.fragment.FragmentNavigator;

public abstract class NavigatorExtrasKt {
    public static final FragmentNavigator.Extras buildNavigatorExtras(Pair... sharedElements) {
        Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
        FragmentNavigator.Extras.Builder builder = new FragmentNavigator.Extras.Builder();
        // Each pair must hold a View first and a String second, or the casts throw; an empty array
        // builds extras with no shared elements.
        for (Pair pair : sharedElements) {
            builder.addSharedElement((View) pair.getFirst(), (String) pair.getSecond());
        }
        return builder.build();
    }
}
