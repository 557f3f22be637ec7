/*
 * Holds typed references to the views of a video feed card whose root is a FrameLayout. bind looks
 * up six required children by resource id in a fixed order and builds the holder only when every
 * one is found. inflate creates the layout without attaching it, optionally adds it to the parent,
 * then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

public final class FeedNewsVideoBinding {
    public final MaterialCardView cardView;

    public final FrameLayout containerLayout;

    public final FeedNewsPlayerControlView controlView;

    public final ImageView imageView;

    public final PlayerView playerView;

    private final FrameLayout rootView;

    public final AppCompatImageView thumbnailView;

    private FeedNewsVideoBinding(FrameLayout frameLayout, ImageView imageView, FeedNewsPlayerControlView feedNewsPlayerControlView, AppCompatImageView appCompatImageView, PlayerView playerView, MaterialCardView materialCardView, FrameLayout containerLayout) {
        this.rootView = frameLayout;
        this.imageView = imageView;
        this.controlView = feedNewsPlayerControlView;
        this.thumbnailView = appCompatImageView;
        this.playerView = playerView;
        this.cardView = materialCardView;
        this.containerLayout = containerLayout;
    }

    public static FeedNewsVideoBinding bind(View view) {
        String resourceName;
        // id always holds the resource id of the view currently being looked up, so when a lookup
        // returns null the nested checks fall through with that id, and the exception names the
        // first missing view.
        int id = 2131362025;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362025);
        if (imageView != null) {
            id = 2131362135;
            FeedNewsPlayerControlView feedNewsPlayerControlView = (FeedNewsPlayerControlView) ViewBindings.findChildViewById(view, 2131362135);
            if (feedNewsPlayerControlView != null) {
                id = 2131362483;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362483);
                if (appCompatImageView != null) {
                    id = 2131362752;
                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131362752);
                    if (playerView != null) {
                        id = 2131363291;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363291);
                        if (materialCardView != null) {
                            id = 2131363293;
                            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363293);
                            if (containerLayout != null) {
                                // The root itself must be a FrameLayout; the cast throws
                                // ClassCastException for any other view type.
                                return new FeedNewsVideoBinding((FrameLayout) view, imageView, feedNewsPlayerControlView, appCompatImageView, playerView, materialCardView, containerLayout);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the image and control views exist but the thumbnail lookup fails, id still
        // holds the thumbnail's id, and getResourceName turns it into the resource name used in
        // the message.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FeedNewsVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to inflate and adding the view separately keeps the returned view as the
        // inflated root itself rather than the parent.
        View inflate = layoutInflater.inflate(2131558545, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
