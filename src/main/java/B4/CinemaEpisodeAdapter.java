/*
 * Shows Episode rows in a RecyclerView. Episodes are matched by id and compared with equals. Each
 * holder is built from an EpisodeItemBaseBinding and gets two callbacks when it is created:
 * clickListener for taps and resumeListener for long presses. Both setters must run before holders
 * are created, because onCreateViewHolder reads the fields only once per holder.
 */
package B4;

import priletec.CinemaEpisodeViewHolder;

import app.databinding.EpisodeItemBaseBinding;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.drariza.anten.data.response.film.Episode;

import java.util.Objects;

public final class CinemaEpisodeAdapter extends ListAdapter<Episode, CinemaEpisodeViewHolder> {

    /**
     * Passed to each new holder as its episode click listener; may stay null.
     */
    @Nullable
    private Function1 clickListener;
    /**
     * Passed to each new holder as its long-click listener, not as a click listener.
     */
    @Nullable
    private Function1 resumeListener;

    public CinemaEpisodeAdapter() {
        super(new DiffUtil.ItemCallback<Episode>() {

            @Override
            public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Row identity is the episode id under Objects.equals; for example, an episode
                // with id 7 in both lists stays one row even if its title changed.
                return isSameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Asked only for id-matched pairs; any field difference seen by equals triggers a
                // rebind.
                return isSameItem(oldItem, newItem);
            }

            public boolean isSameItem(@NonNull Episode oldItem, @NonNull Episode newItem) {
                return oldItem.equals(newItem);
            }

            public boolean isSameContent(@NonNull Episode oldItem, @NonNull Episode newItem) {
                return Objects.equals(newItem.getId(), oldItem.getId());
            }

        });
    }

    @NonNull
    @Override
    public CinemaEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeItemBaseBinding binding = EpisodeItemBaseBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        CinemaEpisodeViewHolder viewHolder = new CinemaEpisodeViewHolder(binding);
        viewHolder.setEpisodeClickListener(clickListener);
        // Both listeners are read at creation time, so setters called later do not reach holders
        // that already exist.
        viewHolder.setEpisodeLongClickListener(resumeListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CinemaEpisodeViewHolder holder, int position) {
        // getItem reads the list the differ last applied.
        Episode episode = getItem(position);
        holder.bind(episode);
    }

    public void setResumeListener(@Nullable Function1 resumeListener) {
        this.resumeListener = resumeListener;
    }

    public void setClickListener(@Nullable Function1 clickListener) {
        this.clickListener = clickListener;
    }

}
