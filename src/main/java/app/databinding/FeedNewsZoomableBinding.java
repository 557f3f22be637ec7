/*
 * View binding for the feed_news_zoomable layout: a FrameLayout root holding an image button and a
 * zoomable image view. bind looks up both children and throws if either is missing, and inflate
 * creates the layout and then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.drariza.anten.R;
import com.drariza.anten.ui.feed.news.FeedNewsZoomableImageView;

public final class FeedNewsZoomableBinding {

    public final ImageButton button;
    public final FeedNewsZoomableImageView image;

    private final FrameLayout rootView;

    private FeedNewsZoomableBinding(FrameLayout rootView2, ImageButton button2, FeedNewsZoomableImageView image2) {
        this.rootView = rootView2;
        this.button = button2;
        this.image = image2;
    }

    @NonNull
    public static FeedNewsZoomableBinding bind(@NonNull View view) {
        // The button is checked first, so when both views are missing only the button's id appears
        // in the error.
        ImageButton button2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button2 != null) {
            FeedNewsZoomableImageView image2 = (FeedNewsZoomableImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image2 != null) {
                // The cast requires that the view passed in is the layout's FrameLayout root, not
                // its parent.
                return new FeedNewsZoomableBinding((FrameLayout) view, button2, image2);
            }
            // The message carries the resource name of the id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
    }

    @NonNull
    public static FeedNewsZoomableBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating without attaching makes the inflater return the new layout root rather than
        // the parent; attaching is then done by hand, so bind always receives that root.
        View item = layoutInflater.inflate(R.layout.feed_news_zoomable, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(item);
        }
        return bind(item);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
