/*
 * Binds one episode tile: bind stores the episode and a watched flag on the binding, wires click
 * and long-click on the container, and loads the thumbnail after layout. A click passes only the
 * episode id to its callback, while a long click passes the whole episode. Both callbacks are read
 * when the event happens, so they may be set before or after bind.
 */
package priletec;

import app.databinding.EpisodeBinding;

import app.image.ImageLoader;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.AppFlags;
import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.ui.film.category.LayeredImageView;

public final class LayeredEpisodeViewHolder extends RecyclerView.ViewHolder {
    private final EpisodeBinding binding;
    private Function1 onEpisodeClick;
    private Function1 onEpisodeLongClick;

    public LayeredEpisodeViewHolder(EpisodeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static final void dispatchClick(LayeredEpisodeViewHolder holder, Episode episode, View view) {
        Function1 clickCallback = holder.onEpisodeClick;
        if (clickCallback != null) {
            clickCallback.invoke(episode.getId());
        }
    }

    /**
     * Returns true whether or not a long-click callback is set, so the long press is always
     * consumed and no plain click follows it.
     */
    private static final boolean dispatchLongClick(LayeredEpisodeViewHolder holder, Episode episode, View view) {
        Function1 clickCallback = holder.onEpisodeLongClick;
        if (clickCallback != null) {
            clickCallback.invoke(episode);
            return true;
        }
        return true;
    }

    /**
     * The loading path is chosen by AppFlags.isEnabled(). When it is enabled, the shared loader
     * gets the layered placeholder and the view's measured size; otherwise the image view loads
     * the URL itself and is told whether the content type equals 2.
     */
    private static final void loadThumbnail(EpisodeBinding binding, Episode episode) {
        if (AppFlags.isEnabled()) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            LayeredImageView imageView = binding.layeredImage;
            String thumbImage = episode.getThumbImage();
            ImageLoader instance = ImageLoader.INSTANCE;
            LayeredImageView layeredImageView = binding.layeredImage;
            imageLoader.load(imageView, thumbImage, 2131231152, instance.layeredPlaceholder(), layeredImageView.getWidth(), layeredImageView.getHeight());
            return;
        }
        LayeredImageView layeredImageView2 = binding.layeredImage;
        String thumbImage2 = episode.getThumbImage();
        // A null content type counts as not 2, so the flag passed to setImageUrl is false.
        Integer contentType = episode.getContentType();
        boolean isContentTypeTwo = false;
        if (contentType != null && contentType.intValue() == 2) {
            isContentTypeTwo = true;
        }
        layeredImageView2.setImageUrl(thumbImage2, isContentTypeTwo, 2131231152, binding.layeredImage.getWidth(), binding.layeredImage.getHeight(), true);
    }

    public final void bind(Episode data) {
        EpisodeBinding binding = this.binding;
        binding.setEpisode(data);
        // The watched flag is the inverse of AppFlags.isEnabled(). It is set on every bind, so a
        // recycled tile does not keep the value from its previous episode.
        binding.setWatched(!AppFlags.isEnabled());
        final LayeredEpisodeViewHolder holder = this;
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LayeredEpisodeViewHolder.dispatchClick(holder, data, view);
            }
        });
        binding.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return LayeredEpisodeViewHolder.dispatchLongClick(holder, data, view);
            }
        });
        // Posted so the image view already has its measured size
        binding.layeredImage.post(new Runnable() {
            @Override
            public final void run() {
                LayeredEpisodeViewHolder.loadThumbnail(binding, data);
            }
        });
    }

    public final void setEpisodeClickListener(Function1 callback) {
        this.onEpisodeClick = callback;
    }

    public final void setEpisodeLongClickListener(Function1 callback) {
        this.onEpisodeLongClick = callback;
    }
}
