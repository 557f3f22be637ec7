/*
 * Loads a URL into an ImageView through ImageLoader.loadWithPlaceholder with a fixed resource id;
 * a null view or url throws before any loading.
 */
package ui.archive;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import app.image.ImageLoader;

public abstract class ImageBindings {
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        ImageLoader.INSTANCE.loadWithPlaceholder(imageView, url, 2131231140);
    }
}
