/*
 * Shows genres in a RecyclerView list. Rows are matched by id and rebound when the genre objects
 * differ. Each holder binds one genre, and the genre click listener is passed to each holder when
 * it is created.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.GenreBinding;
import kotlin.jvm.functions.Function1;
import app.ui.viewholder.GenreViewHolder;

import com.drariza.anten.data.response.film.detail.Genre;

import kotlin.jvm.internal.Intrinsics;

public final class GenreAdapter extends ListAdapter<Genre, GenreViewHolder> {
    private Function1 listener;

    public GenreAdapter() {
        super(new DiffUtil.ItemCallback<Genre>() {
            @Override
            public boolean areItemsTheSame(Genre oldItem, Genre newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // The same id means the same row even if other fields changed; areContentsTheSame
                // then decides whether that row is rebound.
                return newItem.getId() == oldItem.getId();
            }

            @Override
            public boolean areContentsTheSame(Genre oldItem, Genre newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    public void bindItem(GenreViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
                      Genre item = this.getCurrentList().get(position);
        // Throws if the list holds null at this position instead of passing null to the holder.
        Intrinsics.checkNotNull(item);
        holder.bind(item);
    }

    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
                    GenreBinding binding = GenreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        GenreViewHolder holder = new GenreViewHolder(binding);
        // The listener is captured at creation, so holders built before a later
        // setOnGenreClickListener call keep the old value, possibly null.
        holder.setClickCallback(this.listener);
        return holder;
    }

    public final void setOnGenreClickListener(Function1<? super Genre, kotlin.Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        bindItem(holder,position);
    }
}
