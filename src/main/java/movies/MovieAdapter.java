/*
 * Shows Episode items in a RecyclerView; ListAdapter compares each submitted list with the
 * previous one using the callback built in the constructor and updates only the rows that differ.
 * Each holder gets two listeners when it is created, and they forward to the adapter's
 * onMovieClick and onInfoClick.
 */
package movies;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Objects;

import app.databinding.EpisodeItemBinding;
import com.drariza.anten.data.response.film.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import priletec.EpisodeViewHolder;

/**
 * Movie cards of the category and search result lists. A tap hands the movie id to onMovieClick;
 * a long press hands the whole item to onInfoClick.
 */
public final class MovieAdapter extends ListAdapter<Episode, EpisodeViewHolder> {

    @Nullable
    private Function1<? super Long, Unit> onMovieClick;
    @Nullable
    private Function1<? super Episode, Unit> onInfoClick;

    public MovieAdapter() {
        // Rows are matched by id, so an episode whose fields change keeps its row and is only
        // rebound; equals decides whether that rebind is needed.
        super(new DiffUtil.ItemCallback<Episode>() {
            @Override
            public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                // Objects.equals treats two null ids as the same item.
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeViewHolder holder = new EpisodeViewHolder(
                EpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The holder reads these fields at tap time, so listeners set after creation still apply.
        holder.setOnEpisodeClickListener(id -> {
            // With no listener set the tap is dropped; Unit is returned because the listener is a
            // Kotlin function type.
            if (onMovieClick != null) onMovieClick.invoke((Long) id);
            return Unit.INSTANCE;
        });
        holder.setOnEpisodeLongClickListener(item -> {
            if (onInfoClick != null) onInfoClick.invoke((Episode) item);
            return Unit.INSTANCE;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // getItem reads the last submitted list, so position must lie within its current size.
        holder.bind(getItem(position));
    }

    @Nullable
    public Function1<? super Long, Unit> getOnMovieClick() {
        return onMovieClick;
    }

    public void setOnMovieClick(@Nullable Function1<? super Long, Unit> onMovieClick) {
        this.onMovieClick = onMovieClick;
    }

    @Nullable
    public Function1<? super Episode, Unit> getOnInfoClick() {
        return onInfoClick;
    }

    public void setOnInfoClick(@Nullable Function1<? super Episode, Unit> onInfoClick) {
        this.onInfoClick = onInfoClick;
    }
}
