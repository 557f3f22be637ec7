package ui.archive;

import R8.Intrinsics;

import android.widget.ImageView;

import app.image.ImageLoader;

public abstract class ImageBindings {
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.g(imageView, "<this>");
        Intrinsics.g(url, "url");
        ImageLoader.INSTANCE.load(imageView, url, 2131231140);
    }
}
