/*
 * Binds an Episode to an episode row through data binding, loads its thumbnail after the view is
 * laid out, and forwards clicks. AppFlags.isEnabled() picks the image path: ImageLoader's layered
 * load with the loader's corner radius, or the layered view's own setImageUrl. The same flag,
 * inverted, sets the binding's favorite variable. Clicks pass only the episode id to the click
 * callback, while long clicks pass the whole Episode.
 */
package priletec;

import app.databinding.EpisodeItemBinding;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.AppFlags;
import com.drariza.anten.R;
import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.ui.film.category.LayeredImageView;

import app.image.ImageLoader;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    private final EpisodeItemBinding binding;
    /**
     * Both listener fields are read at click time, so setting them after bind still takes effect.
     * When one is null, that gesture is ignored.
     */
    private Function1 onClickListener;
    private Function1 onLongClickListener;

    public EpisodeViewHolder(@NonNull final EpisodeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static void loadCover(
        @NonNull final EpisodeItemBinding binding,
        @NonNull final Episode item
    ) {
        if (AppFlags.isEnabled()) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            LayeredImageView ivCover = binding.layeredImage;
            imageLoader.loadLayeredImage(ivCover,
                item.getThumbImage(),
                R.drawable.default_thumbnail_episodes,
                imageLoader.getCornerRadius(),
                binding.layeredImage.getWidth(),
                binding.layeredImage.getHeight());
        } else {
            // The null check must come first, because comparing the boxed content type with 2
            // unboxes it. The flag passed is true only for content type 2.
            binding.layeredImage.setImageUrl(
                item.getThumbImage(),
                item.getContentType() != null && item.getContentType() == 2,
                R.drawable.default_thumbnail_episodes,
                binding.layeredImage.getWidth(),
                binding.layeredImage.getHeight(),
                true
            );
        }
    }

    public final void bind(@NonNull final Episode data) {
        binding.setEpisode(data);
        // The favorite variable is always the inverse of the flag that chooses the image path.
        binding.setFavorite(!AppFlags.isEnabled());

        // Posting defers loadCover until the view can report a real width and height.
        binding.layeredImage.post(() -> {
            loadCover(binding, data);
        });

        binding.rootLayout.setOnClickListener(v -> notifyClick(data));
        binding.rootLayout.setOnLongClickListener(v -> notifyLongClick(data));
    }

    public final void setOnEpisodeLongClickListener(@Nullable final Function1 onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public final void setOnEpisodeClickListener(@Nullable final Function1 onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void notifyClick(@NonNull final Episode data) {
        if (onClickListener != null) {
            onClickListener.invoke(data.getId());
        }
    }

    private boolean notifyLongClick(@NonNull final Episode data) {
        if (onLongClickListener != null) {
            onLongClickListener.invoke(data);
        }
        // Always true, so the long press is consumed even when no listener is set.
        return true;
    }

}
