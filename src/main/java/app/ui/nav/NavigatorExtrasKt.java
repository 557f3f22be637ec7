package app.ui.nav;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Pair;

public abstract class NavigatorExtrasKt {
    public static final NavigationTransitions.NavigatorExtras buildNavigatorExtras(Pair... sharedElements) {
        Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
        NavigationTransitions.NavigatorExtras.Builder builder = new NavigationTransitions.NavigatorExtras.Builder();
        // Each pair maps a shared view to its transition name, in argument order; an empty array
        // yields extras with no shared elements.
        for (Pair pair : sharedElements) {
            builder.addSharedElement((View) pair.a(), (String) pair.b());
        }
        return builder.build();
    }
}
