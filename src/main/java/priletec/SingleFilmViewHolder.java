/*
 * Binds SingleFilmData to a film card: data-binding variables, click callbacks, title visibility
 * and a cover load deferred until the view has a size. AppFlags.isEnabled() picks the image path,
 * either ImageLoader's layered load with the loader's corner radius or the layered view's
 * setImageUrl default-argument variant. The inverse of the flag is bound as isSelected. Clicks
 * forward the movie id as a long, and long clicks pass the whole SingleFilmData.
 */
package priletec;

import app.databinding.FilmCategoryBinding;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.AppFlags;
import com.drariza.anten.R;
import com.drariza.anten.data.response.film.SingleFilmData;
import com.drariza.anten.ui.film.category.LayeredImageView;

import app.image.ImageLoader;

import extensions.ViewExtensionsKt;

public final class SingleFilmViewHolder extends RecyclerView.ViewHolder {

    private final FilmCategoryBinding binding;
    private Function1 onClickListener;
    private Function1 onLongClickListener;

    public SingleFilmViewHolder(@NonNull final FilmCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static void loadCover(
        @NonNull final FilmCategoryBinding binding,
        @NonNull final SingleFilmData data
    ) {
        // Both paths use the vertical movie placeholder, and both read the view's size when the
        // posted task runs.
        if (AppFlags.isEnabled()) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            LayeredImageView ivCover = binding.layeredImage;
            imageLoader.loadLayeredImage(ivCover,
                data.getMovieDataInfo().getThumbImage(),
                R.drawable.default_thumbnail_movie_vertical,
                imageLoader.getCornerRadius(),
                binding.layeredImage.getWidth(),
                binding.layeredImage.getHeight());
        } else {
            // Mask 32 leaves the last option at its default value
            LayeredImageView.setImageUrl$default(
                binding.layeredImage,
                data.getMovieDataInfo().getThumbImage(),
                data.getMovieDataInfo().getContentType() == 2,
                R.drawable.default_thumbnail_movie_vertical,
                binding.layeredImage.getWidth(),
                binding.layeredImage.getHeight(),
                false,
                32,
                null
            );
        }
    }

    public final void bind(@NonNull final SingleFilmData data) {
        binding.setFilm(data);
        // isSelected is always the opposite of the flag that chooses the image path.
        binding.setIsSelected(!AppFlags.isEnabled());

        binding.rootLayout.setOnClickListener(v -> {
            // A null id or a missing listener makes the click a no-op. Otherwise any Number id is
            // passed on as a long.
            final Number id = data.getMovieDataInfo().getId();
            if (id != null && onClickListener != null) {
                onClickListener.invoke(id.longValue());
            }
        });

        binding.rootLayout.setOnLongClickListener(v -> {
            if (onLongClickListener != null) {
                onLongClickListener.invoke(data);
            }

            // Always true, so the long press is consumed even when no listener is set.
            return true;
        });

        // A null isTitleHidden counts as not hidden, so the title is shown unless the value is
        // explicitly true.
        if (Boolean.TRUE.equals(data.isTitleHidden())) {
            // Mask 1 leaves the flag at its default value
            ViewExtensionsKt.setVisible(binding.subtitleText);
        } else {
            // The text is set only on this branch, right before the view is shown.
            binding.subtitleText.setText(data.getTitle());
            ViewExtensionsKt.show(binding.subtitleText);
        }

        // Load image
        binding.layeredImage.post(() -> loadCover(binding, data));
    }

    public final void setOnLongClickListener(@Nullable final Function1 onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Read at click time, so setting it after bind still takes effect.
     */
    public final void setOnClickListener(@Nullable final Function1 onClickListener) {
        this.onClickListener = onClickListener;
    }

}
