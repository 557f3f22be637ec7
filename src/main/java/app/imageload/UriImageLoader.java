/*
 * Builder-style loader: call create, then with and setPlaceholders, then load, which sets the
 * image directly on the calling thread. A zero placeholder or error resource means that step is
 * skipped.
 */
package app.imageload;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads a local image address (content:, file:, android.resource:) straight into a view, without
 * Glide: the placeholder shows first, the error drawable when the address gives no image.
 */
public final class UriImageLoader {

    private Context context;
    private int placeholder;
    private int error;

    private UriImageLoader() {
    }

    public static UriImageLoader create() {
        return new UriImageLoader();
    }

    public UriImageLoader with(Context context) {
        this.context = context;
        return this;
    }

    public UriImageLoader setPlaceholders(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
        return this;
    }

    public void load(Uri uri, ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        try {
            // Clearing first makes setImageURI open the address again, even when the view already
            // holds this same one.
            view.setImageURI(null);
            view.setImageURI(uri);
        } catch (RuntimeException e) {
            // A RuntimeException from opening the address leaves no drawable, so the error check
            // below applies.
            view.setImageDrawable(null);
        }
        if (view.getDrawable() == null && error != 0) view.setImageResource(error);
    }
}
