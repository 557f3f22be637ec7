/*
 * Binds a Genre to its chip through data binding and sets a new click listener on each bind, so a
 * recycled holder reports the genre it currently shows. executePendingBindings applies the genre
 * at once instead of on the next frame.
 */
package app.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GenreBinding;
import kotlin.jvm.functions.Function1;

import com.drariza.anten.data.response.film.detail.Genre;

/**
 * One genre chip of the movie detail; a tap hands the genre to the adapter's listener.
 */
public final class GenreViewHolder extends RecyclerView.ViewHolder {
    private final GenreBinding binding;
    @Nullable
    private Function1 clickCallback;

    public GenreViewHolder(@NonNull GenreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void setClickCallback(@Nullable Function1 clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final void bind(@NonNull Genre genre) {
        binding.setGenre(genre);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            // The callback is read when the tap happens. If none has been set, the tap does
            // nothing.
            if (clickCallback != null) {
                clickCallback.invoke(genre);
            }
        });
    }
}
