/*
 * Binds an EpisodeItem through data binding, shows the watched share from an EpisodeProgress, and
 * forwards taps to the click callback. updateProgress can also be called on its own, to refresh
 * only the bar without rebinding the item.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EpisodeItemBinding4;
import app.model.EpisodeProgress;
import kotlin.jvm.functions.Function1;

import com.drariza.anten.data.response.film.detail.EpisodeItem;

/**
 * One episode of the movie detail: its item bound through the row's binding, a progress bar for
 * the part already watched, and a tap that hands the episode to the adapter's listener.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    private final EpisodeItemBinding4 binding;
    @Nullable
    private Function1 clickCallback;

    public EpisodeViewHolder(@NonNull EpisodeItemBinding4 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void setClickCallback(@Nullable Function1 clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final void bind(@NonNull EpisodeItem item, @Nullable EpisodeProgress progress) {
        binding.setItem(item);
        // executePendingBindings applies the item now, so a recycled row does not briefly show the
        // previous episode.
        binding.executePendingBindings();
        updateProgress(progress);
        // The listener captures this bind's item, while the callback field is read at tap time, so
        // a callback set after bind still receives the tap.
        binding.getRoot().setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.invoke(item);
            }
        });
    }

    /** Shows the watched share; an episode not started yet shows no bar. */
    public final void updateProgress(@Nullable EpisodeProgress progress) {
        // Example: 30,000 of 120,000 ms gives percent 25, so the bar is shown at 25. An unknown
        // length (0) gives percent 0, so the bar is hidden. percent is already clamped to 0..100.
        if (progress == null || progress.getPercent() <= 0) {
            binding.progress.setVisibility(View.GONE);
        } else {
            binding.progress.setVisibility(View.VISIBLE);
            binding.progress.setProgress(progress.getPercent());
        }
    }
}
