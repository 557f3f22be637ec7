/*
 * Exposes a fixed list of four VideoSpeedModel entries with factors 1.0 to 4.0. A Kotlin lazy,
 * synchronized by default, builds the list once on the first getOptions call; later calls reuse
 * it.
 */
package app.image;

import kotlin.collections.CollectionsKt;

import player.VideoSpeedModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class FontSizeOptions {

    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    private static final Lazy optionsLazy = LazyKt.lazy(() -> {

        return CollectionsKt.listOf(new VideoSpeedModel[]{
                new VideoSpeedModel(2132017816, 1.0F),
                new VideoSpeedModel(2132017813, 2.0F),
                new VideoSpeedModel(2132017814, 3.0F),
                new VideoSpeedModel(2132017815, 4.0F)
        });
    });

    private FontSizeOptions() {
    }

    public final List getOptions() {
        return (List) optionsLazy.getValue();
    }

}
