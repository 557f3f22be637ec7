/*
 * Holds two fixed lookup tables keyed by PublicApiComponent, both built once in the static
 * initializer: whether each component is enabled, and which request policy it uses. isEnabled and
 * getPolicy only read these maps, so changing a component's behaviour means editing the entries
 * here.
 */
package network.api;

import com.drariza.anten.network.PublicApiComponent;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentPolicies {
    public static final ComponentPolicies INSTANCE = new ComponentPolicies();

    private static final Map<PublicApiComponent, Boolean> enabledComponents;
    private static final Map<PublicApiComponent, PublicApiPolicy> policies;

    private ComponentPolicies() {
    }
    static {
        // LIVESCORE, SUBSCRIPTION and DALMEFEN are switched off here; a component missing from
        // this map also counts as disabled.
        enabledComponents = MapsKt.mapOf(
                TuplesKt.to(PublicApiComponent.CONFIG, true),
                TuplesKt.to(PublicApiComponent.LIVE, true),
                TuplesKt.to(PublicApiComponent.PROGRAM, true),
                TuplesKt.to(PublicApiComponent.ARCHIVE, true),
                TuplesKt.to(PublicApiComponent.LIVESCORE, false),
                TuplesKt.to(PublicApiComponent.CHANNEL, true),
                TuplesKt.to(PublicApiComponent.SUBSCRIPTION, false),
                TuplesKt.to(PublicApiComponent.MOVIE, true),
                TuplesKt.to(PublicApiComponent.DALMEFEN, false),
                TuplesKt.to(PublicApiComponent.MATCH_DETAIL, true),
                TuplesKt.to(PublicApiComponent.PASSWORD_CONFIG, true),
                TuplesKt.to(PublicApiComponent.FAVORITE, true)
        );

        // Mask 31 sets bits 1 through 16, so the five false flags become their defaults: cp, store
        // and vc query parameters on, av off, authorization stripped; only the header set is used
        // as passed.
        policies = MapsKt.mapOf(
                TuplesKt.to(PublicApiComponent.MOVIE,
                        new PublicApiPolicy(
                                false, false, false, false, false,
                                SetsKt.setOf("X-Api-Version", "X-Platform"), 31, null
                        )
                ),
                TuplesKt.to(PublicApiComponent.DALMEFEN,
                        new PublicApiPolicy(
                                false, false, false, false, false,
                                SetsKt.setOf("X-Api-Version"), 31, null
                        )
                )
        );
    }

    public final boolean isEnabled(PublicApiComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        return Intrinsics.areEqual(enabledComponents.get(component), true);
    }

    public final PublicApiPolicy getPolicy(PublicApiComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        PublicApiPolicy policy = policies.get(component);
        // Mask 63 also swaps in an empty header set, so unlisted components get cp, store and vc
        // added, av left off and every rewritable header removed; a new instance is built per
        // call, but equals compares by value.
        return policy != null ? policy : new PublicApiPolicy(false, false, false, false, false, null, 63, null);
    }
}
