/*
 * Binds a FilmSlidersItem to a slider card through data binding, posts the image load so the
 * view's measured size can be used, and forwards clicks as the item's content id.
 */
package priletec;

import app.databinding.FilmSliderItemBinding;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.FilmSlidersItem;

import app.image.ImageLoader;

public final class FilmSliderViewHolder extends RecyclerView.ViewHolder {

    private final FilmSliderItemBinding binding;
    private Function1 onClickListener;

    public FilmSliderViewHolder(@NonNull final FilmSliderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static void loadImage(
        @NonNull final FilmSliderItemBinding binding,
        @NonNull final FilmSlidersItem item
    ) {
        // The width and height are read when the posted task runs, after binding has returned.
        ImageLoader.INSTANCE.loadImage(
            binding.imageView,
            item.getImage(),
            R.drawable.default_thumbnail,
            binding.imageView.getWidth(),
            binding.imageView.getHeight()
        );
    }

    public final void bind(@NonNull final FilmSlidersItem data) {
        binding.setFilmSlidersItem(data);

        // Load image
        binding.imageView.post(() -> loadImage(binding, data));

        // Set click listener
        binding.rootLayout.setOnClickListener(v -> {
            // Any Number id is converted with longValue. When the id is null or no listener is
            // set, the click does nothing.
            final Number id = data.getContentId();
            if (id != null && onClickListener != null) {
                onClickListener.invoke(id.longValue());
            }
        });
    }

    /**
     * The field is read at click time, so it can be set before or after bind.
     */
    public final void setOnItemClickListener(@Nullable final Function1 onClickListener) {
        this.onClickListener = onClickListener;
    }
}
