/*
 * Binds one episode to a card. The layout's episode variable is set, the root layout's clicks and
 * long clicks go to two callbacks kept in the holder, and the badge image loads after layout. The
 * adapter sets the callbacks through the two setters. The listeners read the fields only when they
 * fire, so setting the callbacks before or after bind works the same.
 */
package priletec;

import app.databinding.EpisodeItemBaseBinding;

import app.image.ImageLoader;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.film.Episode;

/**
 * Episode card; a click reports only the episode id, while a long click reports the whole episode.
 */
public final class CinemaEpisodeViewHolder extends RecyclerView.ViewHolder {
    private final EpisodeItemBaseBinding binding;
    /**
     * Receives the episode id; while it is null, a click does nothing.
     */
    private Function1 onEpisodeClick;
    /**
     * Receives the whole Episode; while it is null, a long press is still consumed.
     */
    private Function1 onEpisodeLongClick;

    public CinemaEpisodeViewHolder(EpisodeItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static final void dispatchClick(CinemaEpisodeViewHolder holder, Episode episode, View view) {
        Function1 clickCallback = holder.onEpisodeClick;
        if (clickCallback != null) {
            clickCallback.invoke(episode.getId());
        }
    }

    /**
     * Returns true whether or not a listener exists, so a long press is always consumed and never
     * turns into a plain click.
     */
    private static final boolean dispatchLongClick(CinemaEpisodeViewHolder holder, Episode episode, View view) {
        Function1 clickCallback = holder.onEpisodeLongClick;
        if (clickCallback != null) {
            clickCallback.invoke(episode);
            return true;
        }
        return true;
    }

    /**
     * Loads the thumbnail into the badge view at its laid-out size; posted from bind so the size
     * is no longer zero.
     */
    private static final void loadThumbnail(EpisodeItemBaseBinding binding, Episode episode) {
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        AppCompatImageView imageView = binding.badgeIcon;
        String thumbImage = episode.getThumbImage();
        AppCompatImageView appCompatImageView = binding.badgeIcon;
        // Both sizes are read from the view the image goes into, at the moment the posted task
        // runs.
        imageLoader.loadWithSize(imageView, thumbImage, 2131231232, appCompatImageView.getWidth(), appCompatImageView.getHeight());
    }

    public final void bind(Episode data) {
        EpisodeItemBaseBinding binding = this.binding;
        binding.setEpisode(data);
        final CinemaEpisodeViewHolder holder = this;
        // setOnClickListener replaces any listener from an earlier bind, so no duplicate dispatch
        // builds up on a recycled view, and a recycled holder reports only the episode it was last
        // bound to.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CinemaEpisodeViewHolder.dispatchClick(holder, data, view);
            }
        });
        // Like the click listener, the long-click listener reads the callback field when it fires,
        // not at bind time.
        binding.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return CinemaEpisodeViewHolder.dispatchLongClick(holder, data, view);
            }
        });
        // Posted so the image view already has its measured size
        binding.badgeIcon.post(new Runnable() {
            @Override
            public final void run() {
                CinemaEpisodeViewHolder.loadThumbnail(binding, data);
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
