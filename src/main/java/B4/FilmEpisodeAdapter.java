/*
 * Shows Episode rows through LayeredEpisodeViewHolder, each built from an EpisodeBinding.
 * ListAdapter matches episodes by id and uses equals to decide whether a matched row needs
 * rebinding. The two stored callbacks are given to each holder when it is created: clickListener
 * for taps and resumeListener for long presses. Set both before the list first shows rows.
 */
package B4;

import priletec.LayeredEpisodeViewHolder;

import app.databinding.EpisodeBinding;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.drariza.anten.data.response.film.Episode;

import java.util.Objects;

public final class FilmEpisodeAdapter extends ListAdapter<Episode, LayeredEpisodeViewHolder> {

    /**
     * Given to every new holder as its episode click listener; null is passed on unchanged.
     */
    @Nullable
    private Function1 clickListener;
    /**
     * Used for long presses: onCreateViewHolder passes it to setEpisodeLongClickListener.
     */
    @Nullable
    private Function1 resumeListener;

    public FilmEpisodeAdapter() {
        super(new DiffUtil.ItemCallback<Episode>() {

            @Override
            public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Episodes with equal ids, both null included, count as one row, so a changed
                // title updates that row in place.
                return isSameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Reached only for id-matched pairs; if equals is false, DiffUtil rebinds that
                // row.
                return isSameItem(oldItem, newItem);
            }

            public boolean isSameItem(@NonNull Episode oldItem, @NonNull Episode newItem) {
                return oldItem.equals(newItem);
            }

            public boolean isSameContent(@NonNull Episode oldItem, @NonNull Episode newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

        });
    }

    @NonNull
    @Override
    public LayeredEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeBinding binding = EpisodeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        LayeredEpisodeViewHolder viewHolder = new LayeredEpisodeViewHolder(binding);
        viewHolder.setEpisodeClickListener(clickListener);
        // The fields are read once per holder here, so setter calls made afterwards reach only
        // holders created later.
        viewHolder.setEpisodeLongClickListener(resumeListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LayeredEpisodeViewHolder holder, int position) {
        // The position indexes the list the differ last applied.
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
